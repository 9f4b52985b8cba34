/*
 * Binds the invest_activity_refresh layout to typed fields: a CoordinatorLayout root, a
 * FrameLayout container and a Toolbar. inflate() builds the view tree and hands it to bind().
 * bind() looks up each required child and, if one is absent, throws with that view's resource
 * name.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.view.toolbar.Toolbar;

import me.greenlight.invest.R;

public final class InvestActivityRefreshBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutRefreshRoot;

  @NonNull
  public final FrameLayout frameLayoutRefreshContainer;

  @NonNull
  public final Toolbar toolbarNavigation;

  private InvestActivityRefreshBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayoutRefreshRoot,
      @NonNull FrameLayout frameLayoutRefreshContainer, @NonNull Toolbar toolbarNavigation) {
    this.rootView = rootView;
    this.coordinatorLayoutRefreshRoot = coordinatorLayoutRefreshRoot;
    this.frameLayoutRefreshContainer = frameLayoutRefreshContainer;
    this.toolbarNavigation = toolbarNavigation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestActivityRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestActivityRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout parameters apply, and
    // the view is then added by hand. If attachToParent is true while parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.invest_activity_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestActivityRefreshBinding bind(@NonNull View rootView) {
    // The root itself is the coordinator field, so this cast throws ClassCastException before any
    // child lookup if the layout root is of another type.
    CoordinatorLayout coordinatorLayoutRefreshRoot = (CoordinatorLayout) rootView;

    int id;
    // id is set before each lookup, so a break carries the failing id to the exception. For
    // example, if the container is found but toolbar_navigation is not, the message names
    // toolbar_navigation.
    missingId: {
      id = me.greenlight.invest.R.id.frameLayout_refresh_container;
      FrameLayout frameLayoutRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutRefreshContainer == null) {
        break missingId;
      }

      id = me.greenlight.invest.R.id.toolbar_navigation;
      Toolbar toolbarNavigation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavigation == null) {
        break missingId;
      }

      return new InvestActivityRefreshBinding((CoordinatorLayout) rootView,
          coordinatorLayoutRefreshRoot, frameLayoutRefreshContainer, toolbarNavigation);
    }

    throw new NullPointerException("Missing required view with ID: "
    .concat(rootView.getResources().getResourceName(id)));
  }
}
