/*
 * Connects picture_icon_view_layout to typed fields for a card container, a profile picture
 * ImageView and a letter TextView, all placed inside a parent the caller supplies. inflate
 * attaches the layout's views to parent and then binds against parent, which becomes the root that
 * getRoot returns. bind requires all three ids and reports the first one that is missing.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

public final class PictureIconViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This ConstraintLayout is a child found by id, not the root; the root is whatever View was
   * passed to bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutCardViewRoot;

  @NonNull
  public final ImageView imageViewProfilePicture;

  @NonNull
  public final TextView textViewLetter;

  private PictureIconViewLayoutBinding(@NonNull View rootView,
      @NonNull ConstraintLayout constraintLayoutCardViewRoot,
      @NonNull ImageView imageViewProfilePicture, @NonNull TextView textViewLetter) {
    this.rootView = rootView;
    this.constraintLayoutCardViewRoot = constraintLayoutCardViewRoot;
    this.imageViewProfilePicture = imageViewProfilePicture;
    this.textViewLetter = textViewLetter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureIconViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because the annotation does not stop a null at runtime, and the views
    // below must be added to a real parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.picture_icon_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PictureIconViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named below.
    int id;
    // Lookups run container first, then image, then letter, and that order decides which id a
    // failure names.
    missingId: {
      id = R.id.constraintLayout_cardViewRoot;
      ConstraintLayout constraintLayoutCardViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCardViewRoot == null) {
        break missingId;
      }

      id = R.id.imageView_profilePicture;
      ImageView imageViewProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfilePicture == null) {
        break missingId;
      }

      id = R.id.textView_letter;
      TextView textViewLetter = ViewBindings.findChildViewById(rootView, id);
      if (textViewLetter == null) {
        break missingId;
      }

      return new PictureIconViewLayoutBinding(rootView, constraintLayoutCardViewRoot,
          imageViewProfilePicture, textViewLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
