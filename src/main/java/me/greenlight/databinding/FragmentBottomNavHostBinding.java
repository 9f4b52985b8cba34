/*
 * Wraps the bottom navigation host layout, exposing a ComposeView and a FrameLayout found by id
 * under a ConstraintLayout root. inflate builds the layout and hands its root to bind; bind
 * returns a binding only after both children are found, and otherwise throws naming the missing
 * id. getRoot gives the host the outer ConstraintLayout.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class FragmentBottomNavHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView bottomNavContainer;

  @NonNull
  public final FrameLayout frameLayoutNavigationContainer;

  /**
   * Private, so the only path to an instance is bind, which supplies views it has already located.
   */
  private FragmentBottomNavHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView bottomNavContainer,
      @NonNull FrameLayout frameLayoutNavigationContainer) {
    this.rootView = rootView;
    this.bottomNavContainer = bottomNavContainer;
    this.frameLayoutNavigationContainer = frameLayoutNavigationContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomNavHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomNavHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.fragment_bottom_nav_host, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up bottomNavContainer first, then frameLayout_navigationContainer. If the first is
   * missing, the second is never searched for and the message names the first.
   */
  @NonNull
  public static FragmentBottomNavHostBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.bottomNavContainer;
      ComposeView bottomNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavContainer == null) {
        break missingId;
      }

      id = R.id.frameLayout_navigationContainer;
      FrameLayout frameLayoutNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutNavigationContainer == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new FragmentBottomNavHostBinding((ConstraintLayout) rootView, bottomNavContainer,
          frameLayoutNavigationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
