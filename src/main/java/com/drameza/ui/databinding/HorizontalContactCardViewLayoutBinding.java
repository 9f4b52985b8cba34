/*
 * Binds the horizontal contact card layout: a ConstraintLayout holding a
 * PictureIconCornerImageView plus title and subtitle text views. The inflate overloads create the
 * root and pass it to bind. bind looks up the three children by ID in order and builds the binding
 * only when all are present. Otherwise it throws with the first missing ID's resource name.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;
import com.drameza.ui.view.profilepicture.PictureIconCornerImageView;

public final class HorizontalContactCardViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view type from this project. The lookup returns it typed as this field, so the layout must
   * declare this class or a subclass at this ID, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final PictureIconCornerImageView pictureIconCornerImageViewProfilePicture;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private HorizontalContactCardViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PictureIconCornerImageView pictureIconCornerImageViewProfilePicture,
      @NonNull AppCompatTextView textViewSubtitle, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.pictureIconCornerImageViewProfilePicture = pictureIconCornerImageViewProfilePicture;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalContactCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and its layout_ attributes are not applied
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalContactCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.horizontal_contact_card_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalContactCardViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: a layout lacking textView_title passes the first two lookups and leaves id at
    // textView_title's ID, so the message names it.
    missingId: {
      id = R.id.pictureIconCornerImageView_profilePicture;
      PictureIconCornerImageView pictureIconCornerImageViewProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (pictureIconCornerImageViewProfilePicture == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a non-ConstraintLayout root fails
      // with ClassCastException.
      return new HorizontalContactCardViewLayoutBinding((ConstraintLayout) rootView,
          pictureIconCornerImageViewProfilePicture, textViewSubtitle, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
