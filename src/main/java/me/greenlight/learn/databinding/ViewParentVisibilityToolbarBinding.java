/*
 * Binds the views of the view_parent_visibility_toolbar layout. inflate builds the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up four children by id
 * and stores them with the root in final fields. The constructor is private and only bind calls
 * it, after every lookup has succeeded, so a holder never has a null view. A missing child makes
 * bind throw a NullPointerException naming that child's id.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class ViewParentVisibilityToolbarBinding implements ViewBinding {
  /**
   * Cast from the View given to bind, so that View must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final AppCompatTextView textViewInitial;

  @NonNull
  public final AppCompatTextView textViewName;

  private ViewParentVisibilityToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewBack, @NonNull AppCompatImageView imgProfile,
      @NonNull AppCompatTextView textViewInitial, @NonNull AppCompatTextView textViewName) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imgProfile = imgProfile;
    this.textViewInitial = textViewInitial;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParentVisibilityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout parameters of the layout root have no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewParentVisibilityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: the parent only shapes layout parameters, and the view is
    // added by hand below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_parent_visibility_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewParentVisibilityToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.imageView_back;
      AppCompatImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.textViewInitial;
      AppCompatTextView textViewInitial = ViewBindings.findChildViewById(rootView, id);
      if (textViewInitial == null) {
        break missingId;
      }

      id = R.id.textViewName;
      AppCompatTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // Only the children were checked; this cast throws ClassCastException if the root is some
      // other type.
      return new ViewParentVisibilityToolbarBinding((ConstraintLayout) rootView, imageViewBack,
          imgProfile, textViewInitial, textViewName);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
