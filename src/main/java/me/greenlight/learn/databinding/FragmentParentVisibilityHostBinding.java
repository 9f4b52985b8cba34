/*
 * Binds the fragment_parent_visibility_host layout: a ConstraintLayout root holding a back image,
 * a FragmentContainerView and a ParentVisibilityToolbar. An instance is created by going from
 * inflate to bind to the private constructor. bind checks the three ids in the order
 * imageViewBack, navHostFragment, parentVisibilityToolbar and reports the first one it cannot
 * find. The toolbar id has the same name as the one in the details layout, but each binding
 * searches only its own root.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;
import me.greenlight.learn.ui.view.parentvisibilitytoolbar.ParentVisibilityToolbar;

public final class FragmentParentVisibilityHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ParentVisibilityToolbar parentVisibilityToolbar;

  private FragmentParentVisibilityHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewBack,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull ParentVisibilityToolbar parentVisibilityToolbar) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.navHostFragment = navHostFragment;
    this.parentVisibilityToolbar = parentVisibilityToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentVisibilityHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attaching; the root is returned detached and carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentVisibilityHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so the value passed to bind is always the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_parent_visibility_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentVisibilityHostBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If imageViewBack is missing, the other two views are never searched, so each call reports
    // only one missing id even when several are absent.
    missingId: {
      id = R.id.imageViewBack;
      AppCompatImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.parentVisibilityToolbar;
      ParentVisibilityToolbar parentVisibilityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (parentVisibilityToolbar == null) {
        break missingId;
      }

      // All three views were found; the root must be a ConstraintLayout or the cast throws.
      return new FragmentParentVisibilityHostBinding((ConstraintLayout) rootView, imageViewBack,
          navHostFragment, parentVisibilityToolbar);
    }
    // Converts the id of the first missing view into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
