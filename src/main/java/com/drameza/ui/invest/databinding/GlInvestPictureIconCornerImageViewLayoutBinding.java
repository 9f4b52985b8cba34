/*
 * Binds the gl_invest_picture_icon_corner_image_view_layout layout, inflated into a
 * caller-supplied parent, exposing a PictureIconView for the profile picture and an ImageView for
 * the corner image. inflate attaches the views to parent and binds parent as the root. bind finds
 * the corner image first, then the picture icon, and throws naming whichever one is missing first.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;
import com.drameza.ui.invest.view.profilepicture.PictureIconView;

public final class GlInvestPictureIconCornerImageViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageViewCornerImage;

  /**
   * Typed as PictureIconView, so the view with this id must be that class or a subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PictureIconView pictureIconViewProfilePicture;

  private GlInvestPictureIconCornerImageViewLayoutBinding(@NonNull View rootView,
      @NonNull ImageView imageViewCornerImage,
      @NonNull PictureIconView pictureIconViewProfilePicture) {
    this.rootView = rootView;
    this.imageViewCornerImage = imageViewCornerImage;
    this.pictureIconViewProfilePicture = pictureIconViewProfilePicture;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GlInvestPictureIconCornerImageViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // An explicit runtime null check, because the annotation alone does not enforce it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.gl_invest_picture_icon_corner_image_view_layout, parent);
    // parent, now holding the inflated views, is what gets bound and what getRoot returns.
    return bind(parent);
  }

  @NonNull
  public static GlInvestPictureIconCornerImageViewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.imageView_cornerImage;
      ImageView imageViewCornerImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCornerImage == null) {
        break missingId;
      }

      id = R.id.pictureIconView_profilePicture;
      PictureIconView pictureIconViewProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (pictureIconViewProfilePicture == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new GlInvestPictureIconCornerImageViewLayoutBinding(rootView, imageViewCornerImage,
          pictureIconViewProfilePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
