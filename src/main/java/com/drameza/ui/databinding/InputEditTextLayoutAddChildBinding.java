/*
 * Binds the add-child input layout, giving typed access to its Material text field and the
 * TextInputLayout that wraps it. The inflate overloads build the view and hand the root to bind,
 * which resolves both children by id and throws if either is missing. bind looks up the edit text
 * before its wrapping layout, so if both are absent the error names the edit text.
 */
package com.drameza.ui.databinding;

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
import com.drameza.ui.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputEditTextLayoutAddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. addView below does the attaching so that it follows
    // attachToParent, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.input_edit_text_layout_add_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputEditTextLayoutAddChildBinding bind(@NonNull View rootView) {
    int id;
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

      // The root cast throws ClassCastException if the layout's outer view is not a
      // ConstraintLayout.
      return new InputEditTextLayoutAddChildBinding((ConstraintLayout) rootView,
          textInputEditTextAddChild, textInputLayoutAddChild);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
