/*
 * Wraps a rounded grey-bordered text input whose ConstraintLayout root holds a text container, a
 * helper-message Group, a helper image, a helper text and a TextInputLayout with its edit text.
 * Both inflate overloads inflate the layout without attaching it, attach it only on request, and
 * pass the root to bind. bind resolves all six children by id in declaration order. It constructs
 * the binding only when every child is present. Otherwise it throws a NullPointerException naming
 * the first id that was not found.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drameza.ui.invest.R;

public final class InputRoundedGreyBorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutTextContainer;

  /**
   * A ConstraintLayout Group, so setting its visibility changes the visibility of every view it
   * references together.
   */
  @NonNull
  public final Group groupHelperMessage;

  @NonNull
  public final AppCompatImageView imageViewHelperImage;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final AppCompatTextView textViewHelperText;

  private InputRoundedGreyBorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutTextContainer,
      @NonNull Group groupHelperMessage, @NonNull AppCompatImageView imageViewHelperImage,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull AppCompatTextView textViewHelperText) {
    this.rootView = rootView;
    this.constraintLayoutTextContainer = constraintLayoutTextContainer;
    this.groupHelperMessage = groupHelperMessage;
    this.imageViewHelperImage = imageViewHelperImage;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.textViewHelperText = textViewHelperText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputRoundedGreyBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputRoundedGreyBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater, but attaching is left to the addView call
    // so bind always gets this layout's own root.
    View root = inflater.inflate(R.layout.input_rounded_grey_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputRoundedGreyBorderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so at most one missing id is ever
    // reported.
    missingId: {
      id = R.id.constraintLayout_textContainer;
      ConstraintLayout constraintLayoutTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTextContainer == null) {
        break missingId;
      }

      id = R.id.group_helperMessage;
      // A Group is itself a View in the hierarchy, so it is found by id like any other child.
      Group groupHelperMessage = ViewBindings.findChildViewById(rootView, id);
      if (groupHelperMessage == null) {
        break missingId;
      }

      id = R.id.imageView_helperImage;
      AppCompatImageView imageViewHelperImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHelperImage == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView_helperText;
      AppCompatTextView textViewHelperText = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelperText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked, and a root of another type throws
      // ClassCastException.
      return new InputRoundedGreyBorderBinding((ConstraintLayout) rootView,
          constraintLayoutTextContainer, groupHelperMessage, imageViewHelperImage,
          textInputEditText, textInputLayout, textViewHelperText);
    }
    // id holds the last id tried. For example, if the first three lookups succeed and
    // textInputEditText is missing, the message names textInputEditText and the later two ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
