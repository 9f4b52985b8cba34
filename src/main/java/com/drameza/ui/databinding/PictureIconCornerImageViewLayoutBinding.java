/*
 * Binds a corner ImageView and a PictureIconView that picture_icon_corner_image_view_layout
 * inflates straight into a parent the caller supplies. Unlike a binding with its own root, inflate
 * adds the layout's children to parent and binds against parent, so getRoot returns the parent the
 * caller passed in.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;
import com.drameza.ui.view.profilepicture.PictureIconView;

public final class PictureIconCornerImageViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageViewCornerImage;

  @NonNull
  public final PictureIconView pictureIconViewProfilePicture;

  private PictureIconCornerImageViewLayoutBinding(@NonNull View rootView,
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
  public static PictureIconCornerImageViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check fails fast with a named
    // exception before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, which
    // is why parent itself is then passed to bind.
    inflater.inflate(R.layout.picture_icon_corner_image_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PictureIconCornerImageViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named below.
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

      // rootView is kept as the plain View given to bind, with no cast, so the root here may be
      // any container.
      return new PictureIconCornerImageViewLayoutBinding(rootView, imageViewCornerImage,
          pictureIconViewProfilePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
