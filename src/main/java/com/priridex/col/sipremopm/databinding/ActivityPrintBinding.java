/*
 * Binds the print screen's layout to typed references for its app bar, toolbar, print, test and
 * refresh buttons, model spinner, alert text and state-aware list. A caller either inflates the
 * layout through one of the inflate overloads or passes an already inflated tree to bind. Both
 * paths end in bind, which looks up all eight views and builds the instance only if every one is
 * found. The instance holds no state beyond these final references, so it can be read freely once
 * built, and getRoot gives the view to hand to setContentView or a container.
 */
package com.priridex.col.sipremopm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.priridex.col.sipremopm.R;

import sas.sipremcol.co.utils.ui.views.recyclerWithStates.RecyclerViewWithStates;

public final class ActivityPrintBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton buttonPrint;

  @NonNull
  public final ImageButton buttonRefresh;

  @NonNull
  public final MaterialButton buttonTest;

  @NonNull
  public final RecyclerViewWithStates recyclerViewWithStates;

  @NonNull
  public final Spinner spinnerModel;

  @NonNull
  public final TextView textAlert;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton buttonPrint,
      @NonNull ImageButton buttonRefresh, @NonNull MaterialButton buttonTest,
      @NonNull RecyclerViewWithStates recyclerViewWithStates, @NonNull Spinner spinnerModel,
      @NonNull TextView textAlert, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonPrint = buttonPrint;
    this.buttonRefresh = buttonRefresh;
    this.buttonTest = buttonTest;
    this.recyclerViewWithStates = recyclerViewWithStates;
    this.spinnerModel = spinnerModel;
    this.textAlert = textAlert;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container and
    // stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it, and attaching
    // is done here by hand. As a result, attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a null result breaks out with id still naming
    // that view. The error therefore reports the first missing view in this order, for example
    // text_alert when every view before it was found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_print;
      MaterialButton buttonPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrint == null) {
        break missingId;
      }

      id = R.id.button_refresh;
      ImageButton buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = R.id.button_test;
      MaterialButton buttonTest = ViewBindings.findChildViewById(rootView, id);
      if (buttonTest == null) {
        break missingId;
      }

      id = R.id.recyclerViewWithStates;
      RecyclerViewWithStates recyclerViewWithStates = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWithStates == null) {
        break missingId;
      }

      id = R.id.spinner_model;
      Spinner spinnerModel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerModel == null) {
        break missingId;
      }

      id = R.id.text_alert;
      TextView textAlert = ViewBindings.findChildViewById(rootView, id);
      if (textAlert == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityPrintBinding((ConstraintLayout) rootView, appBarLayout, buttonPrint,
          buttonRefresh, buttonTest, recyclerViewWithStates, spinnerModel, textAlert, toolbar);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
