/*
 * Binds the toolbar_view content, which is inflated directly into a parent the caller supplies.
 * inflate attaches the layout's views to parent and binds parent itself, so getRoot returns that
 * container rather than a view created here. bind requires five children: a ConstraintLayout
 * Barrier, two image views, a PictureIconView and a title text view. It throws, naming the first
 * id it cannot find.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;
import com.drameza.ui.view.profilepicture.PictureIconView;

public final class ToolbarViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the caller's container, not a view
   * made by this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * A Barrier draws nothing and takes its position from the views it references; bind still
   * requires it like any visible child.
   */
  @NonNull
  public final Barrier barrierRightOptions;

  @NonNull
  public final ImageView imageViewNavigateBackIcon;

  @NonNull
  public final ImageView imageViewRightOptionIcon;

  /**
   * A view type from this project's profilepicture package, looked up and cast like the platform
   * views.
   */
  @NonNull
  public final PictureIconView pictureIconViewProfilePicture;

  @NonNull
  public final TextView textViewToolBarTitle;

  private ToolbarViewBinding(@NonNull View rootView, @NonNull Barrier barrierRightOptions,
      @NonNull ImageView imageViewNavigateBackIcon, @NonNull ImageView imageViewRightOptionIcon,
      @NonNull PictureIconView pictureIconViewProfilePicture, @NonNull TextView textViewToolBarTitle) {
    this.rootView = rootView;
    this.barrierRightOptions = barrierRightOptions;
    this.imageViewNavigateBackIcon = imageViewNavigateBackIcon;
    this.imageViewRightOptionIcon = imageViewRightOptionIcon;
    this.pictureIconViewProfilePicture = pictureIconViewProfilePicture;
    this.textViewToolBarTitle = textViewToolBarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent because the content is attached to it at once and the parent itself is
   * bound.
   */
  @NonNull
  public static ToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time; this check fails early with the message
    // parent instead of later inside the lookups.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflater call attaches to parent, so its return value is not needed; bind
    // then searches parent for the new children.
    inflater.inflate(R.layout.toolbar_view, parent);
    return bind(parent);
  }

  /**
   * Ids go into id before each lookup, so at a break id holds the first missing one. For example,
   * with barrier_rightOptions present and imageView_navigateBackIcon absent, the message names
   * imageView_navigateBackIcon.
   */
  @NonNull
  public static ToolbarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.barrier_rightOptions;
      Barrier barrierRightOptions = ViewBindings.findChildViewById(rootView, id);
      if (barrierRightOptions == null) {
        break missingId;
      }

      id = R.id.imageView_navigateBackIcon;
      ImageView imageViewNavigateBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNavigateBackIcon == null) {
        break missingId;
      }

      id = R.id.imageView_rightOptionIcon;
      ImageView imageViewRightOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRightOptionIcon == null) {
        break missingId;
      }

      id = R.id.pictureIconView_profilePicture;
      PictureIconView pictureIconViewProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (pictureIconViewProfilePicture == null) {
        break missingId;
      }

      id = R.id.textView_toolBar_title;
      TextView textViewToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolBarTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; rootView is stored as a plain View, so no
      // cast can fail here.
      return new ToolbarViewBinding(rootView, barrierRightOptions, imageViewNavigateBackIcon,
          imageViewRightOptionIcon, pictureIconViewProfilePicture, textViewToolBarTitle);
    }
    // getResourceName converts the id left by the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
