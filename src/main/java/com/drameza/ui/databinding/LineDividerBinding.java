/*
 * Wraps the inflated line_divider layout, which has no id-bound children, so the binding holds
 * only its root view. Both inflate overloads inflate the layout detached, add it to the parent
 * only when asked, and then hand it to bind, which checks for null and wraps it.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drameza.ui.R;

public final class LineDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int resId = R.layout.line_divider;
    // Passing the parent with attachToParent false lets the parent supply layout params without
    // attaching; attaching happens separately below, so a true flag needs a non-null parent.
    View root = inflater.inflate(resId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineDividerBinding(rootView);
  }
}
