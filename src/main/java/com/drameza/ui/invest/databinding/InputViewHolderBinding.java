/*
 * Wraps an input row whose LinearLayout root stacks a TextInputLayout with its TextInputEditText,
 * an error text and two help-text lines. Inflation always ends in bind. bind resolves the five
 * children in a fixed order and builds the binding only when all are present. If any is missing,
 * the resource name of the first failing id is thrown as a NullPointerException.
 */
package com.drameza.ui.invest.databinding;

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
import com.drameza.ui.invest.R;

public final class InputViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputError;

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
    // No parent is given, so the root receives no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build layout params while
    // still returning this layout's root for bind. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.input_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Breaking out of this labelled block skips the constructor and leaves id set to the lookup
    // that failed.
    missingId: {
      id = R.id.input_error;
      TextView inputError = ViewBindings.findChildViewById(rootView, id);
      if (inputError == null) {
        break missingId;
      }

      id = R.id.input_field;
      // The same id name input_field is bound as a TextInputEditText here, while
      // InputEditTextViewHolderBinding binds it as a plain EditText.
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

      // An unchecked cast: a root that is not a LinearLayout throws ClassCastException.
      return new InputViewHolderBinding((LinearLayout) rootView, inputError, inputField,
          inputHelpLineOne, inputHelpLineTwo, inputLayout);
    }
    // For example, if input_error and input_field are found but input_help_line_one is missing,
    // the exception names input_help_line_one and the last two ids are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
