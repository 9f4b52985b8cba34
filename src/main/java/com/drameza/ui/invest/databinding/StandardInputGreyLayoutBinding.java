/*
 * Binds the standard_input_grey_layout layout, a LinearLayout holding a Material TextInputLayout
 * and a TextInputEditText, and exposes both as fields. Inflation always ends in bind, which
 * searches for the edit text first and then the layout. It fails with the resource name of the
 * first id it cannot find.
 */
package com.drameza.ui.invest.databinding;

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
import com.drameza.ui.invest.R;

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

  /**
   * The parent only lends layout params to the LinearLayout root while inflating; the root is
   * added to it through addView and only when attachToParent is true.
   */
  @NonNull
  public static StandardInputGreyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.standard_input_grey_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandardInputGreyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The edit text is searched before the layout, so if both ids are absent the error names
      // text_input_et.
      id = R.id.text_input_et;
      TextInputEditText textInputEt = ViewBindings.findChildViewById(rootView, id);
      if (textInputEt == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children were found, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view error.
      return new StandardInputGreyLayoutBinding((LinearLayout) rootView, textInputEt,
          textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
