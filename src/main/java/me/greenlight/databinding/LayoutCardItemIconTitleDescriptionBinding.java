/*
 * Binds the three child views of the card-item layout (an icon image, a description text and a
 * title text) to typed public fields under a ConstraintLayout root. Both inflate methods end in
 * bind, and callers that already hold an inflated view can call bind directly. bind resolves each
 * child by id in a fixed order and throws on the first one that is absent, so any binding it
 * returns holds all three views. Other bindings, such as the recurring-investment info card, call
 * this bind on views included in their own layouts.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

/**
 * The constructor is private, so instances come only from bind, which has already checked every
 * view.
 */
public final class LayoutCardItemIconTitleDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewItemIcon;

  @NonNull
  public final TextView textViewItemDescription;

  @NonNull
  public final TextView textViewItemTitle;

  private LayoutCardItemIconTitleDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewItemIcon, @NonNull TextView textViewItemDescription,
      @NonNull TextView textViewItemTitle) {
    this.rootView = rootView;
    this.imageViewItemIcon = imageViewItemIcon;
    this.textViewItemDescription = textViewItemDescription;
    this.textViewItemTitle = textViewItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardItemIconTitleDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached, for the
    // caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardItemIconTitleDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView attaches afterwards, so bind always receives
    // the layout's own root rather than the parent. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_card_item_icon_title_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardItemIconTitleDescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // Checks run in sequence, so if both the icon and the title are missing, only the icon's id is
    // reported.
    missingId: {
      id = R.id.imageView_item_icon;
      AppCompatImageView imageViewItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemIcon == null) {
        break missingId;
      }

      id = R.id.textView_item_description;
      TextView textViewItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemDescription == null) {
        break missingId;
      }

      id = R.id.textView_item_title;
      TextView textViewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemTitle == null) {
        break missingId;
      }

      // The cast runs only after all three children were found, and throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutCardItemIconTitleDescriptionBinding((ConstraintLayout) rootView,
          imageViewItemIcon, textViewItemDescription, textViewItemTitle);
    }
    // Reached only through a break, so id holds the failed lookup: for example, a missing title
    // means the icon and description passed and the message names textView_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
