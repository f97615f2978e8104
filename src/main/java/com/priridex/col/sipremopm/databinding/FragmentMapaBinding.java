/*
 * Binds the map fragment's client details panel: a FrameLayout root with a description layout, a
 * vertical divider view and six text fields for client, debt, address, amount, meter and the field
 * named nic. Inflation goes through bind, which looks up the eight views in a fixed order and
 * throws on the first one missing. The resulting object holds only final references, so the
 * fragment can fill the texts whenever the selected client changes. getRoot returns the
 * FrameLayout to hand back to the fragment system.
 */
package com.priridex.col.sipremopm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.col.sipremopm.R;

public final class FragmentMapaBinding implements ViewBinding {
  /**
   * Root of the bound tree; private, so callers reach it only as the FrameLayout returned by
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutDescripcionClienteMapa;

  @NonNull
  public final View lineaVerticalMapa;

  @NonNull
  public final TextView txtMapaCliente;

  @NonNull
  public final TextView txtMapaDeuda;

  @NonNull
  public final TextView txtMapaDireccion;

  @NonNull
  public final TextView txtMapaImporte;

  @NonNull
  public final TextView txtMapaMedidor;

  @NonNull
  public final TextView txtMapaNic;

  private FragmentMapaBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutDescripcionClienteMapa, @NonNull View lineaVerticalMapa,
      @NonNull TextView txtMapaCliente, @NonNull TextView txtMapaDeuda,
      @NonNull TextView txtMapaDireccion, @NonNull TextView txtMapaImporte,
      @NonNull TextView txtMapaMedidor, @NonNull TextView txtMapaNic) {
    this.rootView = rootView;
    this.layoutDescripcionClienteMapa = layoutDescripcionClienteMapa;
    this.lineaVerticalMapa = lineaVerticalMapa;
    this.txtMapaCliente = txtMapaCliente;
    this.txtMapaDeuda = txtMapaDeuda;
    this.txtMapaDireccion = txtMapaDireccion;
    this.txtMapaImporte = txtMapaImporte;
    this.txtMapaMedidor = txtMapaMedidor;
    this.txtMapaNic = txtMapaNic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller is responsible for placing getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply its layout params, while attaching stays under
    // the flag below. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_mapa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapaBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first null. If both txt_mapa_deuda and
    // txt_mapa_nic were absent, for example, the exception names only txt_mapa_deuda.
    missingId: {
      id = R.id.layout_descripcion_cliente_mapa;
      LinearLayout layoutDescripcionClienteMapa = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescripcionClienteMapa == null) {
        break missingId;
      }

      id = R.id.linea_vertical_mapa;
      View lineaVerticalMapa = ViewBindings.findChildViewById(rootView, id);
      if (lineaVerticalMapa == null) {
        break missingId;
      }

      id = R.id.txt_mapa_cliente;
      TextView txtMapaCliente = ViewBindings.findChildViewById(rootView, id);
      if (txtMapaCliente == null) {
        break missingId;
      }

      id = R.id.txt_mapa_deuda;
      TextView txtMapaDeuda = ViewBindings.findChildViewById(rootView, id);
      if (txtMapaDeuda == null) {
        break missingId;
      }

      id = R.id.txt_mapa_direccion;
      TextView txtMapaDireccion = ViewBindings.findChildViewById(rootView, id);
      if (txtMapaDireccion == null) {
        break missingId;
      }

      id = R.id.txt_mapa_importe;
      TextView txtMapaImporte = ViewBindings.findChildViewById(rootView, id);
      if (txtMapaImporte == null) {
        break missingId;
      }

      id = R.id.txt_mapa_medidor;
      TextView txtMapaMedidor = ViewBindings.findChildViewById(rootView, id);
      if (txtMapaMedidor == null) {
        break missingId;
      }

      id = R.id.txt_mapa_nic;
      TextView txtMapaNic = ViewBindings.findChildViewById(rootView, id);
      if (txtMapaNic == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here even though every child
      // lookup succeeded.
      return new FragmentMapaBinding((FrameLayout) rootView, layoutDescripcionClienteMapa,
          lineaVerticalMapa, txtMapaCliente, txtMapaDeuda, txtMapaDireccion, txtMapaImporte,
          txtMapaMedidor, txtMapaNic);
    }
    // id still holds the failing lookup's resource id, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
