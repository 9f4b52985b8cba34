/*
 * Binds a layout made of a single LinearLayout that serves as both root and pinLayout. inflate
 * loads R.layout.pin_authentication_view, and bind only null-checks and casts it. Anything done
 * through pinLayout is done to getRoot(), since both are the same object.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.greenlight.R;

public final class PinAuthenticationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pinLayout;

  private PinAuthenticationViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pinLayout) {
    this.rootView = rootView;
    this.pinLayout = pinLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinAuthenticationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinAuthenticationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pin_authentication_view, parent, false);
    // parent is given to inflate only for layout params, and it must be non-null here when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinAuthenticationViewBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root would otherwise pass through the casts and be stored, so
    // it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout pinLayout = (LinearLayout) rootView;

    return new PinAuthenticationViewBinding((LinearLayout) rootView, pinLayout);
  }
}
