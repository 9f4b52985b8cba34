/*
 * Gives typed access to the views of the onboarding screen: a FrameLayout root containing a
 * ConstraintLayout, a loading FrameLayout, a TabLayout, a Toolbar, a ViewPager2 and a next button.
 * inflate inflates the layout and passes its root to bind. bind looks up the six views in a fixed
 * order and creates the binding only if all of them are found. Container views are bound in the
 * same way as leaf views.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.drameza.ui.view.toolbar.Toolbar;

import me.greenlight.safety.R;

public final class SafetyFragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final ConstraintLayout constraintLayoutOnboarding;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final TabLayout tabLayoutSafetyOnboarding;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPagerSafetyOnboarding;

  private SafetyFragmentOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonNext,
      @NonNull ConstraintLayout constraintLayoutOnboarding,
      @NonNull FrameLayout frameLayoutLoading, @NonNull TabLayout tabLayoutSafetyOnboarding,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPagerSafetyOnboarding) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.constraintLayoutOnboarding = constraintLayoutOnboarding;
    this.frameLayoutLoading = frameLayoutLoading;
    this.tabLayoutSafetyOnboarding = tabLayoutSafetyOnboarding;
    this.toolbar = toolbar;
    this.viewPagerSafetyOnboarding = viewPagerSafetyOnboarding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyFragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyFragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always returns the layout root; the parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.safety_fragment_onboarding, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyFragmentOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are six lookups, and the first one that returns null ends the block with id still set
    // to that view's id; for example, a missing tabLayout_safetyOnboarding means the toolbar and
    // view pager are never searched.
    missingId: {
      id = R.id.button_next;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.constraintLayout_onboarding;
      // The ConstraintLayout is located by its own id, so code that depends on its presence fails
      // here when the layout lacks it.
      ConstraintLayout constraintLayoutOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOnboarding == null) {
        break missingId;
      }

      id = R.id.frameLayout_loading;
      // This child is a FrameLayout, like the root, but it is a separate view identified by
      // frameLayout_loading; the root itself is passed to bind and is not looked up.
      FrameLayout frameLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutLoading == null) {
        break missingId;
      }

      id = R.id.tabLayout_safetyOnboarding;
      TabLayout tabLayoutSafetyOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSafetyOnboarding == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is assigned to the imported Toolbar class, so a view with this id of any other
      // toolbar class throws ClassCastException here.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager_safetyOnboarding;
      ViewPager2 viewPagerSafetyOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSafetyOnboarding == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is called with a root that is not a FrameLayout.
      return new SafetyFragmentOnboardingBinding((FrameLayout) rootView, buttonNext,
          constraintLayoutOnboarding, frameLayoutLoading, tabLayoutSafetyOnboarding, toolbar,
          viewPagerSafetyOnboarding);
    }
    // Resolves the leftover id to its full resource name so that the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
