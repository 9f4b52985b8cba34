/*
 * Binds one charity row: a ConstraintLayout root holding a title, an icon, an arrow image and a
 * bottom divider view. Either inflate overload hands the new root to bind, which finds the four
 * children in name order and throws at the first one missing. On success the holder keeps them in
 * final fields.
 */
package com.drameza.ui.invest.databinding;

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

import com.drameza.ui.invest.R;

public final class CharityItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
    // Creates a detached row with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharityItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent's layout params. Attaching
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.charity_item_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharityItemViewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step records id before searching. If only the arrow is missing, the first three
      // lookups succeed and the message names imageView_arrow.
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

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // surfaces as ClassCastException, not as a missing-id error.
      return new CharityItemViewHolderBinding((ConstraintLayout) rootView, bottomDivider,
          charityTitle, icon, imageViewArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
