/*
 * Wraps a layout whose linear-layout root is the only view the binding exposes; no children are
 * looked up by id. Because of that, neither inflate nor bind can fail on a missing view. bind only
 * rejects a null root and casts the root.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.greenlight.onboarding.R;

public final class OnboardingViewParentGuardianViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OnboardingViewParentGuardianViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingViewParentGuardianViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingViewParentGuardianViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_view_parent_guardian_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingViewParentGuardianViewBinding bind(@NonNull View rootView) {
    // The explicit check is needed because @NonNull is not enforced at run time. A null root gives
    // a NullPointerException whose message is just "rootView", instead of failing later at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OnboardingViewParentGuardianViewBinding((LinearLayout) rootView);
  }
}
