/*
 * Binds the standard_input_grey_layout layout: a LinearLayout root with a Material TextInputLayout
 * and TextInputEditText resolved by id. inflate builds the tree and passes its root to bind, which
 * builds the holder only when both views are present.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drameza.ui.R;

public final class StandardInputGreyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText textInputEt;

  @NonNull
  public final TextInputLayout textInputLayout;

  private StandardInputGreyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText textInputEt, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.textInputEt = textInputEt;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandardInputGreyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandardInputGreyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only layout params here. attachToParent true adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.standard_input_grey_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandardInputGreyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The edit text is looked up before its layout, so if both are missing, only text_input_et is
    // reported.
    missingId: {
      id = R.id.text_input_et;
      // The search runs through every descendant of each of the root's children, so the edit text
      // is found even when it is nested inside the TextInputLayout.
      TextInputEditText textInputEt = ViewBindings.findChildViewById(rootView, id);
      if (textInputEt == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise it throws ClassCastException.
      return new StandardInputGreyLayoutBinding((LinearLayout) rootView, textInputEt,
          textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
