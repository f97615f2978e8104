/*
 * Binds the client list fragment's layout: a FrameLayout root containing a RecyclerView for the
 * clients and a LinearLayout used while they load. The fragment inflates through the
 * three-argument overload or binds an existing view. bind checks both views and throws if either
 * is missing. Callers can toggle the two views between the loading and the loaded state.
 */
package com.priridex.col.sipremopm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.col.sipremopm.R;

public final class FragmentClientesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutCargandoClientes;

  @NonNull
  public final RecyclerView recyclerviewClientes;

  private FragmentClientesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutCargandoClientes, @NonNull RecyclerView recyclerviewClientes) {
    this.rootView = rootView;
    this.layoutCargandoClientes = layoutCargandoClientes;
    this.recyclerviewClientes = recyclerviewClientes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when no container exists yet; the caller must add getRoot to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // In a fragment, the container is usually passed here with attachToParent false, because the
    // fragment system adds the returned root itself.
    View root = inflater.inflate(R.layout.fragment_clientes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The loading layout is looked up first, so its id is the one reported when both views are
      // missing.
      id = R.id.layout_cargando_clientes;
      LinearLayout layoutCargandoClientes = ViewBindings.findChildViewById(rootView, id);
      if (layoutCargandoClientes == null) {
        break missingId;
      }

      id = R.id.recyclerview_clientes;
      RecyclerView recyclerviewClientes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewClientes == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException rather
      // than the missing-view error.
      return new FragmentClientesBinding((FrameLayout) rootView, layoutCargandoClientes,
          recyclerviewClientes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
