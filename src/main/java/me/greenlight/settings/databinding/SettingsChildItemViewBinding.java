/*
 * Wraps a ConstraintLayout-rooted layout with six children (a CardView, an AppCompatImageView, a
 * ShapeableImageView, an AppCompatTextView and two TextViews) in typed final references. inflate
 * builds the tree and hands it to bind, which finds every child by id in a fixed order and throws
 * a NullPointerException naming the first missing id before any instance is made.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import me.greenlight.settings.R;

public final class SettingsChildItemViewBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, which returns it typed as ConstraintLayout and not as a plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewChildItemContainer;

  @NonNull
  public final AppCompatImageView imageViewMaxPlanRightIcon;

  /**
   * Typed as the Material ShapeableImageView, so callers can use its shape APIs without a cast.
   */
  @NonNull
  public final ShapeableImageView imageViewPicture;

  @NonNull
  public final TextView textViewAge;

  /**
   * Typed as AppCompatTextView while textViewAge and textViewUserFullName are plain TextView, so
   * each lookup must match the class declared for that id in the layout.
   */
  @NonNull
  public final AppCompatTextView textViewInitials;

  @NonNull
  public final TextView textViewUserFullName;

  /**
   * Called only from bind, after each argument has been checked for null.
   */
  private SettingsChildItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewChildItemContainer,
      @NonNull AppCompatImageView imageViewMaxPlanRightIcon,
      @NonNull ShapeableImageView imageViewPicture, @NonNull TextView textViewAge,
      @NonNull AppCompatTextView textViewInitials, @NonNull TextView textViewUserFullName) {
    this.rootView = rootView;
    this.cardViewChildItemContainer = cardViewChildItemContainer;
    this.imageViewMaxPlanRightIcon = imageViewMaxPlanRightIcon;
    this.imageViewPicture = imageViewPicture;
    this.textViewAge = textViewAge;
    this.textViewInitials = textViewInitials;
    this.textViewUserFullName = textViewUserFullName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsChildItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsChildItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the result is the layout root even when a parent is given,
    // and the parent is used only to build layout params.
    View root = inflater.inflate(R.layout.settings_child_item_view, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsChildItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out to the throw below, and id still holds the id that failed.
    missingId: {
      id = R.id.cardView_childItemContainer;
      CardView cardViewChildItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewChildItemContainer == null) {
        break missingId;
      }

      id = R.id.imageView_maxPlanRightIcon;
      AppCompatImageView imageViewMaxPlanRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMaxPlanRightIcon == null) {
        break missingId;
      }

      id = R.id.imageView_picture;
      ShapeableImageView imageViewPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPicture == null) {
        break missingId;
      }

      id = R.id.textView_age;
      TextView textViewAge = ViewBindings.findChildViewById(rootView, id);
      if (textViewAge == null) {
        break missingId;
      }

      id = R.id.textView_initials;
      AppCompatTextView textViewInitials = ViewBindings.findChildViewById(rootView, id);
      if (textViewInitials == null) {
        break missingId;
      }

      id = R.id.textView_userFullName;
      TextView textViewUserFullName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserFullName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new SettingsChildItemViewBinding((ConstraintLayout) rootView,
          cardViewChildItemContainer, imageViewMaxPlanRightIcon, imageViewPicture, textViewAge,
          textViewInitials, textViewUserFullName);
    }
    // Builds the message from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
