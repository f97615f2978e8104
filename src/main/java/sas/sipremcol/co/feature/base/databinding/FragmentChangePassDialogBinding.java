/*
 * Binds the views of fragment_change_pass_dialog into typed fields. Both inflate overloads hand
 * the new root to bind, which looks up chipStep1, chipStep2, toolbar and viewPager2 in that order
 * and stops at the first one missing. Only when all four are found does bind build the binding,
 * casting the root to LinearLayout. The private constructor is reachable only through bind, so
 * every instance holds four non-null views.
 */
package sas.sipremcol.co.feature.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.Chip;

import sas.sipremcol.co.feature.base.R;

/**
 * Binds the views of fragment_change_pass_dialog. The root is a LinearLayout, and the four views
 * below must be present or bind throws.
 */
public final class FragmentChangePassDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip chipStep1;

  @NonNull
  public final Chip chipStep2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentChangePassDialogBinding(@NonNull LinearLayout rootView, @NonNull Chip chipStep1,
      @NonNull Chip chipStep2, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.chipStep1 = chipStep1;
    this.chipStep2 = chipStep2;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so parent only supplies layout params, and
    // it is added by hand just after; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_change_pass_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePassDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.chipStep1;
      Chip chipStep1 = ViewBindings.findChildViewById(rootView, id);
      if (chipStep1 == null) {
        break missingId;
      }

      id = R.id.chipStep2;
      Chip chipStep2 = ViewBindings.findChildViewById(rootView, id);
      if (chipStep2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all four children are found.
      return new FragmentChangePassDialogBinding((LinearLayout) rootView, chipStep1, chipStep2,
          toolbar, viewPager2);
    }
    // Reached only through a break, with id holding the id that failed; getResourceName gives the
    // "package:id/name" form, so a missing toolbar ends the message in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
