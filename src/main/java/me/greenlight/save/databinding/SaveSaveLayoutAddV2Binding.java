/*
 * Holds typed references to the views of the save_save_layout_add_v2 layout, rooted in a
 * ConstraintLayout. Unlike the other bindings here, one field, constraintLayoutModuleContainer, is
 * the root view itself rather than a child found by id. The inflate overloads build the tree and
 * pass it to bind, which checks the three remaining ids in order and throws with the first missing
 * one's resource name.
 */
package me.greenlight.save.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import me.greenlight.save.R;

public final class SaveSaveLayoutAddV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCreateSavingsGoal;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutModuleContainer;

  @NonNull
  public final ShapeableImageView shapeableImageViewBackground;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private SaveSaveLayoutAddV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCreateSavingsGoal,
      @NonNull ConstraintLayout constraintLayoutModuleContainer,
      @NonNull ShapeableImageView shapeableImageViewBackground,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCreateSavingsGoal = buttonCreateSavingsGoal;
    this.constraintLayoutModuleContainer = constraintLayoutModuleContainer;
    this.shapeableImageViewBackground = shapeableImageViewBackground;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveSaveLayoutAddV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching is done by hand, so parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static SaveSaveLayoutAddV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.save_save_layout_add_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveSaveLayoutAddV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_createSavingsGoal;
      AppCompatButton buttonCreateSavingsGoal = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateSavingsGoal == null) {
        break missingId;
      }

      // No lookup is made here because this view is the root itself, so id is not changed. A root
      // that is not a ConstraintLayout throws ClassCastException at this cast, before the later
      // lookups run.
      ConstraintLayout constraintLayoutModuleContainer = (ConstraintLayout) rootView;

      id = R.id.shapeableImageView_background;
      ShapeableImageView shapeableImageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageViewBackground == null) {
        break missingId;
      }

      // If this lookup fails, id holds R.id.textView_title, and the message after the block names
      // that id.
      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast again for the constructor; both casts yield the same object, so rootView
      // and constraintLayoutModuleContainer end up equal.
      return new SaveSaveLayoutAddV2Binding((ConstraintLayout) rootView, buttonCreateSavingsGoal,
          constraintLayoutModuleContainer, shapeableImageViewBackground, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
