/*
 * Binds the safety_deep_link_host_fragment layout, whose root is a FrameLayout, exposing that root
 * both through getRoot() and through the public root field. inflate() inflates first and attaches
 * afterwards. bind() looks up no child ids; it only checks for null and casts.
 */
package me.greenlight.safety.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.greenlight.safety.profile.R;

public final class SafetyDeepLinkHostFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  private SafetyDeepLinkHostFragmentBinding(@NonNull FrameLayout rootView,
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
  public static SafetyDeepLinkHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyDeepLinkHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.safety_deep_link_host_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyDeepLinkHostFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Reports the null root by name, since no child lookup would otherwise fail first.
      throw new NullPointerException("rootView");
    }

    // rootID and rootView are the same object, so the root field and getRoot() return one
    // FrameLayout. A view that is not a FrameLayout throws ClassCastException here.
    FrameLayout rootID = (FrameLayout) rootView;

    return new SafetyDeepLinkHostFragmentBinding((FrameLayout) rootView, rootID);
  }
}
