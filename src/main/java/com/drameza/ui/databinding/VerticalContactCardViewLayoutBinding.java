/*
 * Connects the vertical contact card layout to typed fields. inflate builds the view tree, then
 * bind finds the profile picture and the two text views under the root. bind passes them, with the
 * root cast to CardView, to the private constructor. Callers either inflate a fresh view or call
 * bind on a root that was inflated elsewhere. Both paths end in bind, which throws rather than
 * returning a partly filled binding.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;
import com.drameza.ui.view.profilepicture.PictureIconCornerImageView;

/**
 * A view binding for {@code R.layout.vertical_contact_card_view_layout}.
 */
public final class VerticalContactCardViewLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the incoming view to CardView, so
   * a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final PictureIconCornerImageView pictureIconCornerImageViewProfilePicture;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private VerticalContactCardViewLayoutBinding(@NonNull CardView rootView,
      @NonNull PictureIconCornerImageView pictureIconCornerImageViewProfilePicture,
      @NonNull AppCompatTextView textViewSubtitle, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.pictureIconCornerImageViewProfilePicture = pictureIconCornerImageViewProfilePicture;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalContactCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalContactCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent, so bind receives the card itself. The parent, if given, only supplies
    // layout parameters. When attachToParent is true, parent must not be null, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.vertical_contact_card_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalContactCardViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches. When a break leaves the block, id therefore names the
    // first view that was missing, checked in the order picture, subtitle, title.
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

      return new VerticalContactCardViewLayoutBinding((CardView) rootView,
          pictureIconCornerImageViewProfilePicture, textViewSubtitle, textViewTitle);
    }
    // getResourceName turns the numeric id back into its resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
