/*
 * Holds direct references to the avatar, title, subtitle, right icon and bottom divider views of
 * one inflated list-item layout, so callers avoid repeated ID lookups. Either inflate builds the
 * view tree from the layout resource and hands it to bind, or bind is called on a tree that
 * already exists. bind resolves every child once and fails fast if any is absent. The fields are
 * final and set only in the private constructor, so a binding always reflects the views found at
 * bind time.
 */
package me.greenlight.useraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.profilepicture.PictureIconCornerImageView;

import me.greenlight.useraction.R;

public final class UserActionChildrenCompletedIndicatorItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewRightIcon;

  @NonNull
  public final PictureIconCornerImageView pictureIconViewAvatar;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewBottomDivider;

  private UserActionChildrenCompletedIndicatorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewRightIcon,
      @NonNull PictureIconCornerImageView pictureIconViewAvatar,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.imageViewRightIcon = imageViewRightIcon;
    this.pictureIconViewAvatar = pictureIconViewAvatar;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActionChildrenCompletedIndicatorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActionChildrenCompletedIndicatorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // without adding the view. Attaching is then done explicitly below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_action_children_completed_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActionChildrenCompletedIndicatorItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so after a break id names the first missing
    // child. For example, if the title view is absent, the icon, avatar and subtitle lookups
    // succeed and the exception reports the title's resource name.
    missingId: {
      id = R.id.imageView_rightIcon;
      ImageView imageViewRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRightIcon == null) {
        break missingId;
      }

      id = R.id.pictureIconView_avatar;
      PictureIconCornerImageView pictureIconViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (pictureIconViewAvatar == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_bottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new UserActionChildrenCompletedIndicatorItemBinding((ConstraintLayout) rootView,
          imageViewRightIcon, pictureIconViewAvatar, textViewSubtitle, textViewTitle,
          viewBottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
