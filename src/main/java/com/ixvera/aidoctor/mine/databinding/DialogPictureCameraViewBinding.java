/*
 * Inflates the dialog_picture_camera_view layout and exposes five of its descendant views as final
 * fields, with a ConstraintLayout root returned by getRoot. Both inflate overloads end in bind.
 * bind looks up each id in order and throws naming the first one missing, so a returned binding
 * never holds a null view.
 */
package com.ixvera.aidoctor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.aidoctor.mine.R;

public final class DialogPictureCameraViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editPictures;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View linePictures;

  @NonNull
  public final TextView selectCancel;

  @NonNull
  public final TextView selectPhoto;

  @NonNull
  public final TextView takePictures;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private DialogPictureCameraViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editPictures, @NonNull View linePictures, @NonNull TextView selectCancel,
      @NonNull TextView selectPhoto, @NonNull TextView takePictures) {
    this.rootView = rootView;
    this.editPictures = editPictures;
    this.linePictures = linePictures;
    this.selectCancel = selectCancel;
    this.selectPhoto = selectPhoto;
    this.takePictures = takePictures;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPictureCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root has no parent-derived layout params until it
    // is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_picture_camera_view, parent, false);
    // A non-null parent is required when attaching, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureCameraViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.edit_pictures;
      TextView editPictures = ViewBindings.findChildViewById(rootView, id);
      if (editPictures == null) {
        break missingId;
      }

      id = R.id.line_pictures;
      View linePictures = ViewBindings.findChildViewById(rootView, id);
      if (linePictures == null) {
        break missingId;
      }

      id = R.id.select_cancel;
      TextView selectCancel = ViewBindings.findChildViewById(rootView, id);
      if (selectCancel == null) {
        break missingId;
      }

      id = R.id.select_photo;
      TextView selectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoto == null) {
        break missingId;
      }

      id = R.id.take_pictures;
      TextView takePictures = ViewBindings.findChildViewById(rootView, id);
      if (takePictures == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding any other root type throws
      // ClassCastException after all five lookups pass.
      return new DialogPictureCameraViewBinding((ConstraintLayout) rootView, editPictures,
          linePictures, selectCancel, selectPhoto, takePictures);
    }
    // id holds the lookup that failed; e.g. a missing select_cancel stops the checks there, and
    // select_photo and take_pictures are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
