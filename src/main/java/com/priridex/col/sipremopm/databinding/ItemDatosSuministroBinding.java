/*
 * Binds a title and content row in a LinearLayout root, used for label and value pairs. The
 * inflate overloads build the row and call bind, which requires both text fields. A missing field
 * throws a NullPointerException that names its id.
 */
package com.priridex.col.sipremopm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.col.sipremopm.R;

public final class ItemDatosSuministroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtItemContenido;

  @NonNull
  public final TextView txtItemTitulo;

  private ItemDatosSuministroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtItemContenido, @NonNull TextView txtItemTitulo) {
    this.rootView = rootView;
    this.txtItemContenido = txtItemContenido;
    this.txtItemTitulo = txtItemTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatosSuministroBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatosSuministroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so the caller must supply a parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_datos_suministro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatosSuministroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The content field is checked before the title, so a layout missing both reports
      // txt_item_contenido.
      id = R.id.txt_item_contenido;
      TextView txtItemContenido = ViewBindings.findChildViewById(rootView, id);
      if (txtItemContenido == null) {
        break missingId;
      }

      id = R.id.txt_item_titulo;
      TextView txtItemTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitulo == null) {
        break missingId;
      }

      // Requires a LinearLayout root for the cast to succeed.
      return new ItemDatosSuministroBinding((LinearLayout) rootView, txtItemContenido,
          txtItemTitulo);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
