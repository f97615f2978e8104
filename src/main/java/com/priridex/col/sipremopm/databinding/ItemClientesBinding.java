/*
 * Binds one row of the client list, a LinearLayout root with a vertical divider and six text
 * fields for meter, client, debt, address, amount and the field named nic. A list adapter would
 * inflate it per row through the three-argument overload and fill the fields. bind treats the root
 * itself as the row layout and looks up only the seven children. A missing child throws a
 * NullPointerException naming its id.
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

public final class ItemClientesBinding implements ViewBinding {
  /**
   * Holds the same object as layoutItemCliente, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItemCliente;

  @NonNull
  public final View lineaVertical;

  @NonNull
  public final TextView textItemMedidor;

  @NonNull
  public final TextView txtItemCliente;

  @NonNull
  public final TextView txtItemDeuda;

  @NonNull
  public final TextView txtItemDireccion;

  @NonNull
  public final TextView txtItemImporte;

  @NonNull
  public final TextView txtItemNic;

  private ItemClientesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItemCliente, @NonNull View lineaVertical,
      @NonNull TextView textItemMedidor, @NonNull TextView txtItemCliente,
      @NonNull TextView txtItemDeuda, @NonNull TextView txtItemDireccion,
      @NonNull TextView txtItemImporte, @NonNull TextView txtItemNic) {
    this.rootView = rootView;
    this.layoutItemCliente = layoutItemCliente;
    this.lineaVertical = lineaVertical;
    this.textItemMedidor = textItemMedidor;
    this.txtItemCliente = txtItemCliente;
    this.txtItemDeuda = txtItemDeuda;
    this.txtItemDireccion = txtItemDireccion;
    this.txtItemImporte = txtItemImporte;
    this.txtItemNic = txtItemNic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no layout params from a list, so list rows normally use the
    // three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list rows the parent is passed with attachToParent false, because the list adds the row
    // itself. Passing true would add it here as well.
    View root = inflater.inflate(R.layout.item_clientes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup because it is itself the item layout. A root that is not a
      // LinearLayout throws ClassCastException here, before any child is checked.
      LinearLayout layoutItemCliente = (LinearLayout) rootView;

      // The first real lookup sets id, so the break paths below always carry the id of a searched
      // child, never the root's.
      id = R.id.linea_vertical;
      View lineaVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineaVertical == null) {
        break missingId;
      }

      id = R.id.text_item_medidor;
      TextView textItemMedidor = ViewBindings.findChildViewById(rootView, id);
      if (textItemMedidor == null) {
        break missingId;
      }

      id = R.id.txt_item_cliente;
      TextView txtItemCliente = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCliente == null) {
        break missingId;
      }

      id = R.id.txt_item_deuda;
      TextView txtItemDeuda = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDeuda == null) {
        break missingId;
      }

      id = R.id.txt_item_direccion;
      TextView txtItemDireccion = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDireccion == null) {
        break missingId;
      }

      id = R.id.txt_item_importe;
      TextView txtItemImporte = ViewBindings.findChildViewById(rootView, id);
      if (txtItemImporte == null) {
        break missingId;
      }

      id = R.id.txt_item_nic;
      TextView txtItemNic = ViewBindings.findChildViewById(rootView, id);
      if (txtItemNic == null) {
        break missingId;
      }

      // The same root is passed twice, as the private rootView and as the public
      // layoutItemCliente.
      return new ItemClientesBinding((LinearLayout) rootView, layoutItemCliente, lineaVertical,
          textItemMedidor, txtItemCliente, txtItemDeuda, txtItemDireccion, txtItemImporte,
          txtItemNic);
    }
    // Resolves the failing child's id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
