/*
 * Binds an input row made of a Material text field in its wrapping layout, an error line and two
 * help lines, all under a LinearLayout. Either inflate overload builds the layout and forwards its
 * root to bind, and bind can also work on a row inflated elsewhere. Every child must be present or
 * bind throws before any binding exists, so callers can use the fields without null checks.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drameza.ui.R;

public final class InputViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputError;

  /**
   * Uses the same input_field id as the plain EditText in InputEditTextViewHolderBinding, but is
   * typed as TextInputEditText. The view with this id in this layout must therefore be one.
   */
  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextView inputHelpLineOne;

  @NonNull
  public final TextView inputHelpLineTwo;

  @NonNull
  public final TextInputLayout inputLayout;

  private InputViewHolderBinding(@NonNull LinearLayout rootView, @NonNull TextView inputError,
      @NonNull TextInputEditText inputField, @NonNull TextView inputHelpLineOne,
      @NonNull TextView inputHelpLineTwo, @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.inputError = inputError;
    this.inputField = inputField;
    this.inputHelpLineOne = inputHelpLineOne;
    this.inputHelpLineTwo = inputHelpLineTwo;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. Attaching is left to addView below, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.input_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: error, field, help line one, help line two, then layout. If
      // several are missing, the message names the earliest of these.
      id = R.id.input_error;
      TextView inputError = ViewBindings.findChildViewById(rootView, id);
      if (inputError == null) {
        break missingId;
      }

      id = R.id.input_field;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.input_help_line_one;
      TextView inputHelpLineOne = ViewBindings.findChildViewById(rootView, id);
      if (inputHelpLineOne == null) {
        break missingId;
      }

      id = R.id.input_help_line_two;
      TextView inputHelpLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputHelpLineTwo == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the outer view is not a LinearLayout.
      return new InputViewHolderBinding((LinearLayout) rootView, inputError, inputField,
          inputHelpLineOne, inputHelpLineTwo, inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
