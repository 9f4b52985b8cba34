/*
 * Binds a layout whose ConstraintLayout root contains an expandable CardView, two icons and two
 * text views. Both inflate overloads inflate the layout detached, add it to a parent only when
 * asked, and then delegate to bind. bind looks up the five children in a fixed order, and the
 * first one missing aborts with an exception that names its id. The root is cast to
 * ConstraintLayout only once every lookup has passed.
 */
package me.greenlight.invest.databinding;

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

import me.greenlight.invest.R;

/**
 * cardViewExpandable is a descendant of the root, not the root itself. The binding exposes both
 * the outer ConstraintLayout and that inner card.
 */
public final class InvestLayoutRiEngagementCardViewBinding implements ViewBinding {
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

  private InvestLayoutRiEngagementCardViewBinding(@NonNull ConstraintLayout rootView,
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
  public static InvestLayoutRiEngagementCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses a null parent and no attachment. The caller is left to add getRoot() to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestLayoutRiEngagementCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the root is added exactly
    // once, by the addView call below.
    View root = inflater.inflate(R.layout.invest_layout_ri_engagement_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the subtree below rootView. Views nested inside the expandable card
   * are still found, as long as they sit somewhere under the root.
   */
  @NonNull
  public static InvestLayoutRiEngagementCardViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    missingId: {
      // The card is checked first, so if the whole card subtree were absent, the error would name
      // cardView_expandable rather than any of its inner views.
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

      // Reached only when all five views exist. A root that is not a ConstraintLayout fails at
      // this cast with ClassCastException instead of the missing-id exception.
      return new InvestLayoutRiEngagementCardViewBinding((ConstraintLayout) rootView,
          cardViewExpandable, imageViewBulbIcon, imageViewCardChevron, textViewCardDescription,
          textViewCardTitle);
    }
    // getResourceName turns the failed id into its full resource name for the message. Only one id
    // is ever reported, even if several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
