/*
 * Wraps the add-child text input layout: a ConstraintLayout root with a TextInputLayout and its
 * TextInputEditText, both exposed as typed fields. Inflation always goes through bind. bind finds
 * the edit text first and then the layout. The binding is created only if both are present, and
 * otherwise the resource name of the first missing id is thrown.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drameza.ui.invest.R;

public final class InputEditTextLayoutAddChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText textInputEditTextAddChild;

  @NonNull
  public final TextInputLayout textInputLayoutAddChild;

  private InputEditTextLayoutAddChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText textInputEditTextAddChild,
      @NonNull TextInputLayout textInputLayoutAddChild) {
    this.rootView = rootView;
    this.textInputEditTextAddChild = textInputEditTextAddChild;
    this.textInputLayoutAddChild = textInputLayoutAddChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputEditTextLayoutAddChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached, so the caller
    // adds it to a view tree later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputEditTextLayoutAddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards lets bind work on the
    // inflated root instead of the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.input_edit_text_layout_add_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputEditTextLayoutAddChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed.
    missingId: {
      id = R.id.textInputEditText_addChild;
      TextInputEditText textInputEditTextAddChild = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextAddChild == null) {
        break missingId;
      }

      id = R.id.textInputLayout_addChild;
      TextInputLayout textInputLayoutAddChild = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAddChild == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is unchecked and throws ClassCastException for any other root
      // type.
      return new InputEditTextLayoutAddChildBinding((ConstraintLayout) rootView,
          textInputEditTextAddChild, textInputLayoutAddChild);
    }
    // Reached only through a break. For example, if the edit text is found but
    // textInputLayout_addChild is not, id still holds the layout's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
