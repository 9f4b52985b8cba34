/*
 * Wraps the onboarding_fragment_login_v2_integration layout, a bare FrameLayout with no required
 * children, so bind does no id lookups and cannot report a missing view.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.greenlight.onboarding.R;

public final class OnboardingFragmentLoginV2IntegrationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  private OnboardingFragmentLoginV2IntegrationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentLoginV2IntegrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentLoginV2IntegrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_fragment_login_v2_integration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentLoginV2IntegrationBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail first, this explicit check is what turns a null
    // rootView into an error naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // root and rootView end up as the same object, so the public root field and getRoot() return
    // one FrameLayout; a root of any other class throws ClassCastException here.
    FrameLayout root = (FrameLayout) rootView;

    return new OnboardingFragmentLoginV2IntegrationBinding((FrameLayout) rootView, root);
  }
}
