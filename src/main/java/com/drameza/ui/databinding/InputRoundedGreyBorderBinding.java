/*
 * Binds the rounded grey-bordered input layout. It holds a text container, the Material input and
 * its wrapper, and a helper message made of an icon, a text and a ConstraintLayout Group. The
 * inflate overloads build the layout and give its root to bind, which looks up all six children in
 * a fixed order. bind returns a binding only when every one was found. The Group is looked up by
 * id like the drawn views, so it too must exist in the layout for bind to succeed.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drameza.ui.R;

public final class InputRoundedGreyBorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutTextContainer;

  /**
   * A ConstraintLayout Group passes its visibility to every view it references. Setting it changes
   * all of those views together.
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
    // Inflating against parent without attaching gives the root that container's layout params.
    // addView then attaches only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.input_rounded_grey_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputRoundedGreyBorderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing child breaks out with id left on that child, so lookup order decides which id is
      // reported when several are absent. The text container is checked first.
      id = R.id.constraintLayout_textContainer;
      ConstraintLayout constraintLayoutTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTextContainer == null) {
        break missingId;
      }

      id = R.id.group_helperMessage;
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

      // The outer cast throws ClassCastException, not the missing-view exception, if the root is
      // some other view type.
      return new InputRoundedGreyBorderBinding((ConstraintLayout) rootView,
          constraintLayoutTextContainer, groupHelperMessage, imageViewHelperImage, textInputEditText,
          textInputLayout, textViewHelperText);
    }
    // getResourceName turns the failed id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
