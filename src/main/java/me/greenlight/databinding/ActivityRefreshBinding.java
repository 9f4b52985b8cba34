/*
 * Wraps the activity_refresh layout so callers reach its root coordinator, its refresh container
 * and its navigation toolbar through typed fields instead of repeated lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each required child and
 * throws if one is absent; otherwise it builds a binding whose final fields never change
 * afterwards.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.toolbar.Toolbar;

import me.greenlight.R;

public final class ActivityRefreshBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the layout root itself rather than
   * searching for a child with this id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutRefreshRoot;

  @NonNull
  public final FrameLayout frameLayoutRefreshContainer;

  @NonNull
  public final Toolbar toolbarNavigation;

  /**
   * The constructor is private and is called only from bind after every lookup has succeeded, so
   * none of its arguments is null.
   */
  private ActivityRefreshBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root take its layout params from it, but the view is never
    // attached here. Attaching happens below only when asked, so a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefreshBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // After each assignment, id holds the last id tried, so after a break it names the first view
    // found missing. For example, a missing refresh container reports a name of the form
    // package:id/frameLayout_refresh_container.
    missingId: {
      // The root must itself be a CoordinatorLayout; any other type throws ClassCastException
      // before any child is searched.
      CoordinatorLayout coordinatorLayoutRefreshRoot = (CoordinatorLayout) rootView;

      id = R.id.frameLayout_refresh_container;
      FrameLayout frameLayoutRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutRefreshContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_navigation;
      Toolbar toolbarNavigation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavigation == null) {
        break missingId;
      }

      return new ActivityRefreshBinding((CoordinatorLayout) rootView, coordinatorLayoutRefreshRoot,
          frameLayoutRefreshContainer, toolbarNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
