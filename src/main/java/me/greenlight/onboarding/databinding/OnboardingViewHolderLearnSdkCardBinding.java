/*
 * Binds a card view-holder layout whose frame root contains one material card container. bind
 * looks the card up by id beneath the root and throws if it is absent. Both inflate overloads
 * therefore either return a complete binding or fail.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import me.greenlight.onboarding.R;

public final class OnboardingViewHolderLearnSdkCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView learnSDKCardContainer;

  private OnboardingViewHolderLearnSdkCardBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView learnSDKCardContainer) {
    this.rootView = rootView;
    this.learnSDKCardContainer = learnSDKCardContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingViewHolderLearnSdkCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingViewHolderLearnSdkCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attach is false. Whether the
    // view is actually added depends on attachToParent.
    View root = inflater.inflate(R.layout.onboarding_view_holder_learn_sdk_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingViewHolderLearnSdkCardBinding bind(@NonNull View rootView) {
    // With a single required child there is only one id that can be missing. It is checked and
    // named directly in the exception, without the labeled block.
    int id = R.id.learnSDKCardContainer;
    MaterialCardView learnSDKCardContainer = ViewBindings.findChildViewById(rootView, id);
    if (learnSDKCardContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast means the root must be a FrameLayout. Any other root type throws a
    // ClassCastException even when the card was found.
    return new OnboardingViewHolderLearnSdkCardBinding((FrameLayout) rootView,
        learnSDKCardContainer);
  }
}
