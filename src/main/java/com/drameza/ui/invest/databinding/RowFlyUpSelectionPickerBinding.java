/*
 * Binds the row_fly_up_selection_picker layout, a ConstraintLayout row, to a check image and a
 * category name text view. Rows are built through inflate, optionally attached to a parent, and
 * then passed to bind. bind requires both children and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.drameza.ui.invest.databinding;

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

import com.drameza.ui.invest.R;

public final class RowFlyUpSelectionPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
    // No parent is given, so the row is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFlyUpSelectionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root's layout params be generated for that
    // parent's type, while the attach decision is left to attachToParent.
    View root = inflater.inflate(R.layout.row_fly_up_selection_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFlyUpSelectionPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If imageView_check is missing, id stays at that value and the category name is never looked
    // up; if only textView_categoryName is missing, id ends on it.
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

      // The root cast requires a ConstraintLayout; both children are known to be non-null at this
      // point.
      return new RowFlyUpSelectionPickerBinding((ConstraintLayout) rootView, imageViewCheck,
          textViewCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
