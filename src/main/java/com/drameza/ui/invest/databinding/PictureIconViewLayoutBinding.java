/*
 * Binds the picture_icon_view_layout layout to a ConstraintLayout, an ImageView and a TextView,
 * with the layout's contents inflated straight into a parent the caller supplies. There is no
 * standalone inflate: the parent must exist, the layout is attached to it, and the parent itself
 * becomes the root. bind then searches that root for the three IDs. It throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

public final class PictureIconViewLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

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
    // Checked explicitly despite the annotation, so a null parent fails here with the message
    // parent before any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why the following
    // bind can find their IDs under parent.
    inflater.inflate(R.layout.picture_icon_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PictureIconViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // No cast is made, so bind accepts a root of any View type as long as the three children are
      // found under it.
      return new PictureIconViewLayoutBinding(rootView, constraintLayoutCardViewRoot,
          imageViewProfilePicture, textViewLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
