/*
 * Holds a linear-layout root and two linear-layout children, fdicLayout and secureBarLayout, that
 * are found by id. Both inflate overloads end in bind. bind returns a binding only when both
 * children exist beneath the root and otherwise throws an exception naming the first one it could
 * not find.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.onboarding.R;

public final class OnboardingViewSslSecureBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fdicLayout;

  @NonNull
  public final LinearLayout secureBarLayout;

  private OnboardingViewSslSecureBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fdicLayout, @NonNull LinearLayout secureBarLayout) {
    this.rootView = rootView;
    this.fdicLayout = fdicLayout;
    this.secureBarLayout = secureBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingViewSslSecureBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingViewSslSecureBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root layout params for that parent.
    // The view is added afterwards only if attachToParent is true, and then it is bound like a
    // detached one.
    View root = inflater.inflate(R.layout.onboarding_view_ssl_secure_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingViewSslSecureBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // fdic_layout is checked first, so when both children are absent the message names
    // fdic_layout. If only secure_bar_layout is absent, id has already moved on and that name is
    // reported.
    missingId: {
      id = R.id.fdic_layout;
      LinearLayout fdicLayout = ViewBindings.findChildViewById(rootView, id);
      if (fdicLayout == null) {
        break missingId;
      }

      id = R.id.secure_bar_layout;
      LinearLayout secureBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (secureBarLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws a ClassCastException even
      // after both children are found.
      return new OnboardingViewSslSecureBarBinding((LinearLayout) rootView, fdicLayout,
          secureBarLayout);
    }
    // getResourceName maps the failing int id back to its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
