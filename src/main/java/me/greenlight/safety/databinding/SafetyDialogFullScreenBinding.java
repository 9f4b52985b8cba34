/*
 * Binds the safety_dialog_full_screen layout, whose root is itself the container exposed to
 * callers. inflate inflates and optionally attaches the layout, then calls bind. bind performs no
 * child lookups and only casts the root.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.greenlight.safety.R;

public final class SafetyDialogFullScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as rootView, so views added here go directly into the
   * root.
   */
  @NonNull
  public final FrameLayout dialogFullScreenContainer;

  private SafetyDialogFullScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dialogFullScreenContainer) {
    this.rootView = rootView;
    this.dialogFullScreenContainer = dialogFullScreenContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyDialogFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyDialogFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.safety_dialog_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyDialogFullScreenBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and be stored in the binding. The
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a FrameLayout.
    FrameLayout dialogFullScreenContainer = (FrameLayout) rootView;

    return new SafetyDialogFullScreenBinding((FrameLayout) rootView, dialogFullScreenContainer);
  }
}
