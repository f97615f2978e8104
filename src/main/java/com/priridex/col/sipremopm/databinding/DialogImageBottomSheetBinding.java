/*
 * Binds a bottom sheet layout whose LinearLayout root holds two tappable rows, one for the camera
 * and one for the gallery. Inflating the layout and binding it both go through bind. bind returns
 * an instance only if both rows are present, and otherwise throws with the missing id. Callers
 * attach click listeners to the two fields to choose the image source.
 */
package com.priridex.col.sipremopm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.col.sipremopm.R;

public final class DialogImageBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutCamera;

  @NonNull
  public final LinearLayout linearLayoutGallery;

  private DialogImageBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutCamera, @NonNull LinearLayout linearLayoutGallery) {
    this.rootView = rootView;
    this.linearLayoutCamera = linearLayoutCamera;
    this.linearLayoutGallery = linearLayoutGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the view added exactly once. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_image_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, with id
    // left at that lookup's value.
    missingId: {
      id = R.id.linear_layout_camera;
      LinearLayout linearLayoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCamera == null) {
        break missingId;
      }

      id = R.id.linear_layout_gallery;
      LinearLayout linearLayoutGallery = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGallery == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; the two rows found above are children inside it,
      // not the root.
      return new DialogImageBottomSheetBinding((LinearLayout) rootView, linearLayoutCamera,
          linearLayoutGallery);
    }
    // A missing camera row is reported before the gallery row is even looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
