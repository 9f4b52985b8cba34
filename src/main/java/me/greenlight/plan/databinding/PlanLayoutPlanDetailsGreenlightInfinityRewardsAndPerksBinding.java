/*
 * Binds the rewards and perks card layout to typed final fields: a CardView root holding a
 * ConstraintLayout Group, three ImageViews and five TextViews. Inflate creates the tree and passes
 * it to bind. Bind checks the nine children in declaration order and throws at the first absent
 * one, and only a full set reaches the private constructor. The Group field is a ConstraintLayout
 * helper that applies its visibility to the views it references, so callers can show or hide that
 * row as one unit.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.plan.R;

/**
 * A view binding can be used to reference a layout in code. This provides type-safe
 * access to views.
 */
public final class PlanLayoutPlanDetailsGreenlightInfinityRewardsAndPerksBinding implements ViewBinding {
  /**
   * Stored privately and handed out by getRoot typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  /** Groups the views of the infinity black card row. */
  @NonNull
  public final Group groupInfinityBlackCardRow;

  /** Displays a higher rewards icon. */
  @NonNull
  public final ImageView imageViewHigherRewards;

  /** Displays an infinity black card icon. */
  @NonNull
  public final ImageView imageViewInfinityBlackCard;

  /** Displays a priority customer support icon. */
  @NonNull
  public final ImageView imageViewPriorityCustomerSupport;

  /** A description of the black card. */
  @NonNull
  public final TextView textViewBackCardInfinityDescription;

  /** The title of the black card. */
  @NonNull
  public final TextView textViewBlackCardInfinityTitle;

  /** The higher rewards text. */
  @NonNull
  public final TextView textViewHigherRewards;

  /** The title of the customer support icon. */
  @NonNull
  public final TextView textViewPriorityCustomerSupportTitle;

  /** The title of the card view. */
  @NonNull
  public final TextView textViewRewardsAndPerksTitle;

  /**
   * The parameters must stay in the order bind passes them; swapping two of the same type still
   * compiles but binds the fields to the wrong views.
   */
  private PlanLayoutPlanDetailsGreenlightInfinityRewardsAndPerksBinding(@NonNull CardView rootView,
      @NonNull Group groupInfinityBlackCardRow, @NonNull ImageView imageViewHigherRewards,
      @NonNull ImageView imageViewInfinityBlackCard,
      @NonNull ImageView imageViewPriorityCustomerSupport,
      @NonNull TextView textViewBackCardInfinityDescription,
      @NonNull TextView textViewBlackCardInfinityTitle,
      @NonNull TextView textViewHigherRewards,
      @NonNull TextView textViewPriorityCustomerSupportTitle,
      @NonNull TextView textViewRewardsAndPerksTitle) {
    // Plain stores; null checks have already happened in bind, the only caller of this private
    // constructor.
    this.rootView = rootView;
    this.groupInfinityBlackCardRow = groupInfinityBlackCardRow;
    this.imageViewHigherRewards = imageViewHigherRewards;
    this.imageViewInfinityBlackCard = imageViewInfinityBlackCard;
    this.imageViewPriorityCustomerSupport = imageViewPriorityCustomerSupport;
    this.textViewBackCardInfinityDescription = textViewBackCardInfinityDescription;
    this.textViewBlackCardInfinityTitle = textViewBlackCardInfinityTitle;
    this.textViewHigherRewards = textViewHigherRewards;
    this.textViewPriorityCustomerSupportTitle = textViewPriorityCustomerSupportTitle;
    this.textViewRewardsAndPerksTitle = textViewRewardsAndPerksTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Creates the card detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static PlanLayoutPlanDetailsGreenlightInfinityRewardsAndPerksBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached so the returned view is the card itself; a non-null
   * parent still shapes its layout parameters.
   */
  @NonNull
  public static PlanLayoutPlanDetailsGreenlightInfinityRewardsAndPerksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_layout_plan_details_greenlight_infinity_rewards_and_perks, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: with attachToParent true and a null parent, this line throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated instance of this card layout, as long as the root is a CardView.
   */
  @NonNull
  public static PlanLayoutPlanDetailsGreenlightInfinityRewardsAndPerksBinding bind(
      @NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null result breaks out with id naming the failing view. For example, if only the higher
    // rewards text is missing, id holds R.id.textView_higherRewards when the block exits.
    missingId: {
      // The Group is looked up like any other child, so a layout without this ID fails here even
      // if every visible child is present.
      id = R.id.group_infinityBlackCardRow;
      Group groupInfinityBlackCardRow = ViewBindings.findChildViewById(rootView, id);
      if (groupInfinityBlackCardRow == null) {
        break missingId;
      }

      id = R.id.imageView_higherRewards;
      ImageView imageViewHigherRewards = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHigherRewards == null) {
        break missingId;
      }

      id = R.id.imageView_infinityBlackCard;
      ImageView imageViewInfinityBlackCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfinityBlackCard == null) {
        break missingId;
      }

      id = R.id.imageView_priorityCustomerSupport;
      ImageView imageViewPriorityCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPriorityCustomerSupport == null) {
        break missingId;
      }

      id = R.id.textView_backCardInfinityDescription;
      TextView textViewBackCardInfinityDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewBackCardInfinityDescription == null) {
        break missingId;
      }

      id = R.id.textView_blackCardInfinityTitle;
      TextView textViewBlackCardInfinityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBlackCardInfinityTitle == null) {
        break missingId;
      }

      id = R.id.textView_higherRewards;
      TextView textViewHigherRewards = ViewBindings.findChildViewById(rootView, id);
      if (textViewHigherRewards == null) {
        break missingId;
      }

      id = R.id.textView_priorityCustomerSupportTitle;
      TextView textViewPriorityCustomerSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriorityCustomerSupportTitle == null) {
        break missingId;
      }

      id = R.id.textView_rewardsAndPerksTitle;
      TextView textViewRewardsAndPerksTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRewardsAndPerksTitle == null) {
        break missingId;
      }

      // All nine references are non-null at this point; the cast throws ClassCastException if the
      // root is not a CardView.
      return new PlanLayoutPlanDetailsGreenlightInfinityRewardsAndPerksBinding((CardView) rootView,
          groupInfinityBlackCardRow, imageViewHigherRewards, imageViewInfinityBlackCard,
          imageViewPriorityCustomerSupport, textViewBackCardInfinityDescription,
          textViewBlackCardInfinityTitle, textViewHigherRewards,
          textViewPriorityCustomerSupportTitle, textViewRewardsAndPerksTitle);
    }
    // Converts the ID left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
