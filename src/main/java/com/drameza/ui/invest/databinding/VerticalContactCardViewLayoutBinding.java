/*
 * Gives typed access to the vertical contact card layout, whose root is a CardView holding a
 * profile picture view, a title and a subtitle. Callers either inflate a fresh card, optionally
 * adding it to a parent, or bind an already inflated card; both paths end in bind, which returns a
 * binding only when all three children are found.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;
import com.drameza.ui.invest.view.profilepicture.GLPictureIconCornerImageView;

public final class VerticalContactCardViewLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GLPictureIconCornerImageView pictureIconCornerImageViewProfilePicture;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private VerticalContactCardViewLayoutBinding(@NonNull CardView rootView,
      @NonNull GLPictureIconCornerImageView pictureIconCornerImageViewProfilePicture,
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
    // Shortcut for a detached card: with no parent, the inflated view gets no parent layout params
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalContactCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and attaching is
    // done separately below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.vertical_contact_card_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalContactCardViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it pointing at the missing view,
    // whose resource name goes into the exception.
    missingId: {
      id = R.id.pictureIconCornerImageView_profilePicture;
      GLPictureIconCornerImageView pictureIconCornerImageViewProfilePicture = ViewBindings.findChildViewById(rootView, id);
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

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException here, after all three children were found.
      return new VerticalContactCardViewLayoutBinding((CardView) rootView,
          pictureIconCornerImageViewProfilePicture, textViewSubtitle, textViewTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
