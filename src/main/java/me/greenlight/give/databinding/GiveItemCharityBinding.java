/*
 * Holds typed references to the child views of one give_item_charity row, whose root is a
 * ConstraintLayout. inflate builds the row and passes its root to bind. bind finds the divider,
 * title, icon and arrow by id in that order and stops at the first missing one with its resource
 * name. Otherwise it returns the filled binding.
 */
package me.greenlight.give.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.give.R;

public final class GiveItemCharityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View because only its presence is checked, not a widget class.
   */
  public final View bottomDivider;

  public final TextView charityTitle;

  public final ImageView icon;

  public final ImageView imageViewArrow;

  private GiveItemCharityBinding(ConstraintLayout rootView, View bottomDivider,
      TextView charityTitle, ImageView icon, ImageView imageViewArrow) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.charityTitle = charityTitle;
    this.icon = icon;
    this.imageViewArrow = imageViewArrow;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GiveItemCharityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GiveItemCharityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaches manually after inflating, so bind always receives the row's own root. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.give_item_charity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GiveItemCharityBinding bind(View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Order matters only for the error: if several views are absent, bottom_divider is reported
      // before charity_title, and so on.
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.charity_title;
      TextView charityTitle = ViewBindings.findChildViewById(rootView, id);
      if (charityTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView_arrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      // Casting assumes the row's root is a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new GiveItemCharityBinding((ConstraintLayout) rootView, bottomDivider, charityTitle,
          icon, imageViewArrow);
    }
    // id still holds the failed lookup, so the message names that view, for example
    // package:id/charity_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
