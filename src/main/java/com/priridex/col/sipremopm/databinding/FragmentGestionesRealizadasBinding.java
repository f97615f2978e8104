/*
 * Binds the completed-tasks fragment layout, whose FrameLayout root holds a single RecyclerView.
 * The inflate overloads and bind follow the same path: build or accept the tree, find the list,
 * then wrap it with the root. A layout without the list throws a NullPointerException that names
 * the missing id.
 */
package com.priridex.col.sipremopm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.col.sipremopm.R;

public final class FragmentGestionesRealizadasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewGestionesRealizadas;

  private FragmentGestionesRealizadasBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerviewGestionesRealizadas) {
    this.rootView = rootView;
    this.recyclerviewGestionesRealizadas = recyclerviewGestionesRealizadas;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGestionesRealizadasBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent gives a detached root with no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGestionesRealizadasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gestiones_realizadas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGestionesRealizadasBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the labeled block has just one exit to the error path.
    missingId: {
      id = R.id.recyclerview_gestiones_realizadas;
      RecyclerView recyclerviewGestionesRealizadas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewGestionesRealizadas == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentGestionesRealizadasBinding((FrameLayout) rootView,
          recyclerviewGestionesRealizadas);
    }
    // Builds the message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
