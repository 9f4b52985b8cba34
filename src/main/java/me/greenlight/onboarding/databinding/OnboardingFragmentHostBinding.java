/*
 * Holds typed references to the host screen's app bar, toolbar, content container and root
 * coordinator layout. The inflate overloads build the tree and pass its root to bind. bind
 * resolves three child ids in order and throws, naming the first one not found, so an instance
 * exists only with every field set.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.drameza.ui.view.toolbar.Toolbar;

import me.greenlight.onboarding.R;

public final class OnboardingFragmentHostBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutRegistration;

  /**
   * Refers to the same object as rootView, because bind fills both from the passed view; anything
   * done through either reference affects one view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutWelcomeRoot;

  @NonNull
  public final FrameLayout frameLayoutRegistrationContainer;

  @NonNull
  public final Toolbar toolbarNavigation;

  private OnboardingFragmentHostBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayoutRegistration,
      @NonNull CoordinatorLayout coordinatorLayoutWelcomeRoot,
      @NonNull FrameLayout frameLayoutRegistrationContainer, @NonNull Toolbar toolbarNavigation) {
    this.rootView = rootView;
    this.appBarLayoutRegistration = appBarLayoutRegistration;
    this.coordinatorLayoutWelcomeRoot = coordinatorLayoutWelcomeRoot;
    this.frameLayoutRegistrationContainer = frameLayoutRegistrationContainer;
    this.toolbarNavigation = toolbarNavigation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached tree, which the caller must add to a container through getRoot.
   */
  @NonNull
  public static OnboardingFragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToParent is forced false here.
    // The parent, when given, only supplies layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_fragment_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentHostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the last id looked up, so a break carries the first one missing, in the
    // order appBarLayout_registration, frameLayout_registration_container, toolbar_navigation.
    missingId: {
      id = R.id.appBarLayout_registration;
      AppBarLayout appBarLayoutRegistration = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutRegistration == null) {
        break missingId;
      }

      // The root is taken directly instead of looked up, because findChildViewById searches only
      // below rootView and would not match the root's own id. A root that is not a
      // CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout coordinatorLayoutWelcomeRoot = (CoordinatorLayout) rootView;

      id = R.id.frameLayout_registration_container;
      FrameLayout frameLayoutRegistrationContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutRegistrationContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_navigation;
      // This assignment is typed as the imported Toolbar class, so a view with this id that has
      // another class fails with a ClassCastException instead of being stored.
      Toolbar toolbarNavigation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavigation == null) {
        break missingId;
      }

      return new OnboardingFragmentHostBinding((CoordinatorLayout) rootView,
          appBarLayoutRegistration, coordinatorLayoutWelcomeRoot,
          frameLayoutRegistrationContainer, toolbarNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The name comes from getResourceName, so a missing toolbar produces a message ending in
    // id/toolbar_navigation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
