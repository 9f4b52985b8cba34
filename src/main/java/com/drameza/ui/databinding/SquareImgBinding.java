/*
 * Binds the square_img layout, whose whole content is one AppCompatImageView serving as root, so
 * the holder exposes only getRoot and looks up no children.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.drameza.ui.R;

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
    // Inflates unattached. attachToParent true then adds the view via addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.square_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareImgBinding bind(@NonNull View rootView) {
    // No child lookup would reject null, so the root is checked explicitly before the cast. The
    // cast throws ClassCastException for any root that is not an AppCompatImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SquareImgBinding((AppCompatImageView) rootView);
  }
}
