/*
 * Binds the engagement card layout to typed fields. inflate builds the view tree from
 * R.layout.layout_ri_engagement_card_view and passes it to bind. bind looks up one CardView, two
 * ImageViews and two TextViews below the root and hands them, with the root, to the private
 * constructor. Callers then reach the child views through the public final fields and getRoot,
 * with no further lookups.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

/**
 * Instances come only from bind, because the constructor is private, and every reference is fixed
 * at construction.
 */
public final class LayoutRiEngagementCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewExpandable;

  @NonNull
  public final ImageView imageViewBulbIcon;

  @NonNull
  public final ImageView imageViewCardChevron;

  @NonNull
  public final TextView textViewCardDescription;

  @NonNull
  public final TextView textViewCardTitle;

  private LayoutRiEngagementCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewExpandable, @NonNull ImageView imageViewBulbIcon,
      @NonNull ImageView imageViewCardChevron, @NonNull TextView textViewCardDescription,
      @NonNull TextView textViewCardTitle) {
    this.rootView = rootView;
    this.cardViewExpandable = cardViewExpandable;
    this.imageViewBulbIcon = imageViewBulbIcon;
    this.imageViewCardChevron = imageViewCardChevron;
    this.textViewCardDescription = textViewCardDescription;
    this.textViewCardTitle = textViewCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRiEngagementCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRiEngagementCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are generated from it, and attachToRoot is
    // always false so the call returns this layout's own root. Attaching is done below by addView,
    // so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ri_engagement_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRiEngagementCardViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, if imageView_cardChevron is absent, the card and bulb lookups pass, id is left at
    // R.id.imageView_cardChevron, and the two text views are never searched.
    missingId: {
      id = R.id.cardView_expandable;
      CardView cardViewExpandable = ViewBindings.findChildViewById(rootView, id);
      if (cardViewExpandable == null) {
        break missingId;
      }

      id = R.id.imageView_bulbIcon;
      ImageView imageViewBulbIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBulbIcon == null) {
        break missingId;
      }

      id = R.id.imageView_cardChevron;
      ImageView imageViewCardChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCardChevron == null) {
        break missingId;
      }

      id = R.id.textView_cardDescription;
      TextView textViewCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardDescription == null) {
        break missingId;
      }

      id = R.id.textView_cardTitle;
      TextView textViewCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new LayoutRiEngagementCardViewBinding((ConstraintLayout) rootView, cardViewExpandable,
          imageViewBulbIcon, imageViewCardChevron, textViewCardDescription, textViewCardTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows a readable view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
