/*
 * Holds typed references to a ConstraintLayout-rooted card layout that combines a custom
 * profile-picture image view with two AppCompat text views. The one-argument inflate delegates
 * with no parent and no attach. The three-argument form inflates detached, optionally adds the
 * root to parent, and calls bind. bind resolves the three children in order, picture first, and
 * throws a NullPointerException naming the first ID that is absent.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;
import com.drameza.ui.invest.view.profilepicture.GLPictureIconCornerImageView;

public final class HorizontalContactCardViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its type is a view class from this module; the lookup casts to it, so the layout must declare
   * that class or a subclass of it for this ID.
   */
  @NonNull
  public final GLPictureIconCornerImageView pictureIconCornerImageViewProfilePicture;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private HorizontalContactCardViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GLPictureIconCornerImageView pictureIconCornerImageViewProfilePicture,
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalContactCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root gets parent's layout params but is added only by the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.horizontal_contact_card_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalContactCardViewLayoutBinding bind(@NonNull View rootView) {
    int id;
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

      // Reached only after all three lookups succeed; the root is then cast to ConstraintLayout.
      return new HorizontalContactCardViewLayoutBinding((ConstraintLayout) rootView,
          pictureIconCornerImageViewProfilePicture, textViewSubtitle, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
