/*
 * Binds one row of the row_fly_up_selection_picker layout: a check image and a category-name text
 * inside a ConstraintLayout root. Both inflate overloads produce a tree that bind checks for the
 * imageView_check and textView_categoryName ids. It returns a binding only when both are found.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

public final class RowFlyUpSelectionPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The check image is bound whenever it is present; bind does not read or change its visibility,
   * so showing or hiding it is up to the caller.
   */
  @NonNull
  public final AppCompatImageView imageViewCheck;

  @NonNull
  public final AppCompatTextView textViewCategoryName;

  private RowFlyUpSelectionPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewCheck,
      @NonNull AppCompatTextView textViewCategoryName) {
    this.rootView = rootView;
    this.imageViewCheck = imageViewCheck;
    this.textViewCategoryName = textViewCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFlyUpSelectionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFlyUpSelectionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only supplies layout params here; when attachToParent is true the row is
    // added below, and parent must not be null.
    View root = inflater.inflate(R.layout.row_fly_up_selection_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFlyUpSelectionPickerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named below.
    int id;
    // imageView_check is checked first, so a row lacking both views reports imageView_check.
    missingId: {
      id = R.id.imageView_check;
      AppCompatImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.textView_categoryName;
      AppCompatTextView textViewCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryName == null) {
        break missingId;
      }

      return new RowFlyUpSelectionPickerBinding((ConstraintLayout) rootView, imageViewCheck,
          textViewCategoryName);
    }
    // Only a break from the block above reaches here, with id holding the resource that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
