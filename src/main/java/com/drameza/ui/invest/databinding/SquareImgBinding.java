/*
 * Wraps the square_img layout, whose root is itself an AppCompatImageView, so the binding exposes
 * no child fields and getRoot is the image view.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.drameza.ui.invest.R;

public final class SquareImgBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private SquareImgBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.square_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareImgBinding bind(@NonNull View rootView) {
    // With no children to look up, this null test and the cast below are the only checks made; a
    // root of any other type throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SquareImgBinding((AppCompatImageView) rootView);
  }
}
