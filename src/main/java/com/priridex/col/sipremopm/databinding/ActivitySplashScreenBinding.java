/*
 * Binds the splash screen layout, a CoordinatorLayout root holding a status progress bar and a
 * status text. The inflate overloads build the tree and pass it to bind, which requires both views
 * before it creates the instance. Callers keep the returned object to update the progress and
 * message while the screen is shown.
 */
package com.priridex.col.sipremopm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.col.sipremopm.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressBarStatus;

  @NonNull
  public final TextView textViewStatus;

  private ActivitySplashScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar progressBarStatus, @NonNull TextView textViewStatus) {
    this.rootView = rootView;
    this.progressBarStatus = progressBarStatus;
    this.textViewStatus = textViewStatus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; adding to it happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    int id;
    // The progress bar is checked first, so if both views are absent the exception names
    // progressBar_status.
    missingId: {
      id = R.id.progressBar_status;
      ProgressBar progressBarStatus = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStatus == null) {
        break missingId;
      }

      id = R.id.textView_status;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, or a ClassCastException is
      // thrown instead.
      return new ActivitySplashScreenBinding((CoordinatorLayout) rootView, progressBarStatus,
          textViewStatus);
    }
    // id holds the resource id of the lookup that failed, which is resolved to a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
