/*
 * Binds charity_item_view_holder, a ConstraintLayout row with an icon, a title, a trailing arrow
 * and a bottom divider, to typed fields. The inflate overloads create the row and pass it to bind.
 * bind finds the four children by id and throws a NullPointerException naming the first one it
 * cannot find. The root is cast to ConstraintLayout only when the binding is built, after every
 * lookup has succeeded.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

public final class CharityItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with the bottom_divider id satisfies the lookup.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView charityTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageViewArrow;

  private CharityItemViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull TextView charityTitle, @NonNull ImageView icon,
      @NonNull ImageView imageViewArrow) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.charityTitle = charityTitle;
    this.icon = icon;
    this.imageViewArrow = imageViewArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharityItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharityItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout parameters for that parent.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.charity_item_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharityItemViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run divider, title, icon, then arrow, so a row missing both icon and arrow reports
    // icon.
    missingId: {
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

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // lookups succeed.
      return new CharityItemViewHolderBinding((ConstraintLayout) rootView, bottomDivider,
          charityTitle, icon, imageViewArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
