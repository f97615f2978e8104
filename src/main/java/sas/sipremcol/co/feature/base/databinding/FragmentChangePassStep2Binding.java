/*
 * Wraps the root of fragment_change_pass_step2 with no child fields; both inflate overloads end in
 * bind, which only casts the root.
 */
package sas.sipremcol.co.feature.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sas.sipremcol.co.feature.base.R;

/**
 * Binds fragment_change_pass_step2 by its LinearLayout root only; the fragment looks its views up
 * by id.
 */
public final class FragmentChangePassStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentChangePassStep2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePassStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePassStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only when attachToParent is true, which
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_pass_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePassStep2Binding bind(@NonNull View rootView) {
    // No child is looked up, so bind cannot fail on a missing view; a root that is not a
    // LinearLayout fails the cast instead.
    return new FragmentChangePassStep2Binding((LinearLayout) rootView);
  }
}
