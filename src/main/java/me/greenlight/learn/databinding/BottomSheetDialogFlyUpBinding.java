/*
 * Binds the bottom_sheet_dialog_fly_up layout, whose root is a single FrameLayout exposed both as
 * the root and as frameFlyUpContent. Callers inflate, or pass an already inflated view to bind,
 * which rejects null and casts.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.greenlight.learn.R;

public final class BottomSheetDialogFlyUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameFlyUpContent;

  private BottomSheetDialogFlyUpBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameFlyUpContent) {
    this.rootView = rootView;
    this.frameFlyUpContent = frameFlyUpContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFlyUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFlyUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation by addView, so a true value with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_fly_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFlyUpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting fails with ClassCastException if the root is not a FrameLayout; both fields then
    // hold this one view.
    FrameLayout frameFlyUpContent = (FrameLayout) rootView;

    return new BottomSheetDialogFlyUpBinding((FrameLayout) rootView, frameFlyUpContent);
  }
}
