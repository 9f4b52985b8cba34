/*
 * Holds typed references to the root CardView and ten child views of the max rewards and perks
 * layout, so callers can reach them without their own id lookups. The constructor is private, so
 * bind is the only way to build an instance, and both inflate overloads end in it. bind looks up
 * each required child in a fixed order. It either returns a binding with every child field set, or
 * it throws naming the first view it could not find.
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

public final class PlanLayoutPlanDetailsGreenlightMaxRewardsAndPerksBinding implements ViewBinding {
  /**
   * The top view of the layout; bind fills it by casting the view it is given, and getRoot returns
   * it typed as CardView.
   */
  private final CardView rootView;

  /**
   * A ConstraintLayout Group, so a visibility set on it applies to every view it references in the
   * layout.
   */
  public final Group groupMaxBlackCardRow;

  public final ImageView imageViewCashRewards;

  public final ImageView imageViewMaxBlackCard;

  public final ImageView imageViewMaxPriorityCustomerSupport;

  public final TextView textViewMaxBlackCardDescription;

  public final TextView textViewMaxBlackCardTitle;

  public final TextView textViewMaxCashRewardsSubtitle;

  public final TextView textViewMaxCashRewardsTitle;

  public final TextView textViewMaxPriorityCustomerSupportTitle;

  public final TextView textViewMaxRewardsAndPerksTitle;

  private PlanLayoutPlanDetailsGreenlightMaxRewardsAndPerksBinding(CardView rootView,
      Group groupMaxBlackCardRow, ImageView imageViewCashRewards, ImageView imageViewMaxBlackCard,
      ImageView imageViewMaxPriorityCustomerSupport, TextView textViewMaxBlackCardDescription,
      TextView textViewMaxBlackCardTitle, TextView textViewMaxCashRewardsSubtitle,
      TextView textViewMaxCashRewardsTitle, TextView textViewMaxPriorityCustomerSupportTitle,
      TextView textViewMaxRewardsAndPerksTitle) {
    this.rootView = rootView;
    this.groupMaxBlackCardRow = groupMaxBlackCardRow;
    this.imageViewCashRewards = imageViewCashRewards;
    this.imageViewMaxBlackCard = imageViewMaxBlackCard;
    this.imageViewMaxPriorityCustomerSupport = imageViewMaxPriorityCustomerSupport;
    this.textViewMaxBlackCardDescription = textViewMaxBlackCardDescription;
    this.textViewMaxBlackCardTitle = textViewMaxBlackCardTitle;
    this.textViewMaxCashRewardsSubtitle = textViewMaxCashRewardsSubtitle;
    this.textViewMaxCashRewardsTitle = textViewMaxCashRewardsTitle;
    this.textViewMaxPriorityCustomerSupportTitle = textViewMaxPriorityCustomerSupportTitle;
    this.textViewMaxRewardsAndPerksTitle = textViewMaxRewardsAndPerksTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanLayoutPlanDetailsGreenlightMaxRewardsAndPerksBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanLayoutPlanDetailsGreenlightMaxRewardsAndPerksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent supply layout params. The
    // call still returns the layout's own root, which bind must cast; with true, LayoutInflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.plan_layout_plan_details_greenlight_max_rewards_and_perks, parent, false);
    // Attaching happens here instead, so when attachToParent is true, parent must be non-null or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanLayoutPlanDetailsGreenlightMaxRewardsAndPerksBinding bind(@NonNull View view) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break carries exactly the id that failed.
    // For example, if the first three views exist but imageView_maxPriorityCustomerSupport does
    // not, id holds that id when control reaches the throw, and the later lookups never run.
    missingId: {
      id = R.id.group_maxBlackCardRow;
      // Searches the views under the given view for this id; a null result is the only thing that
      // breaks out of the block.
      Group groupMaxBlackCardRow = ViewBindings.findChildViewById(view, id);
      if (groupMaxBlackCardRow == null) {
        break missingId;
      }

      id = R.id.imageView_cashRewards;
      ImageView imageViewCashRewards = ViewBindings.findChildViewById(view, id);
      if (imageViewCashRewards == null) {
        break missingId;
      }

      id = R.id.imageView_maxBlackCard;
      ImageView imageViewMaxBlackCard = ViewBindings.findChildViewById(view, id);
      if (imageViewMaxBlackCard == null) {
        break missingId;
      }

      id = R.id.imageView_maxPriorityCustomerSupport;
      ImageView imageViewMaxPriorityCustomerSupport = ViewBindings.findChildViewById(view, id);
      if (imageViewMaxPriorityCustomerSupport == null) {
        break missingId;
      }

      id = R.id.textView_maxBlackCardDescription;
      TextView textViewMaxBlackCardDescription = ViewBindings.findChildViewById(view, id);
      if (textViewMaxBlackCardDescription == null) {
        break missingId;
      }

      id = R.id.textView_maxBlackCardTitle;
      TextView textViewMaxBlackCardTitle = ViewBindings.findChildViewById(view, id);
      if (textViewMaxBlackCardTitle == null) {
        break missingId;
      }

      id = R.id.textView_maxCashRewardsSubtitle;
      TextView textViewMaxCashRewardsSubtitle = ViewBindings.findChildViewById(view, id);
      if (textViewMaxCashRewardsSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_maxCashRewardsTitle;
      TextView textViewMaxCashRewardsTitle = ViewBindings.findChildViewById(view, id);
      if (textViewMaxCashRewardsTitle == null) {
        break missingId;
      }

      id = R.id.textView_maxPriorityCustomerSupportTitle;
      TextView textViewMaxPriorityCustomerSupportTitle = ViewBindings.findChildViewById(view, id);
      if (textViewMaxPriorityCustomerSupportTitle == null) {
        break missingId;
      }

      id = R.id.textView_maxRewardsAndPerksTitle;
      TextView textViewMaxRewardsAndPerksTitle = ViewBindings.findChildViewById(view, id);
      if (textViewMaxRewardsAndPerksTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the given view must be a CardView, or this
      // cast throws ClassCastException.
      return new PlanLayoutPlanDetailsGreenlightMaxRewardsAndPerksBinding((CardView) view,
          groupMaxBlackCardRow, imageViewCashRewards, imageViewMaxBlackCard,
          imageViewMaxPriorityCustomerSupport, textViewMaxBlackCardDescription,
          textViewMaxBlackCardTitle, textViewMaxCashRewardsSubtitle, textViewMaxCashRewardsTitle,
          textViewMaxPriorityCustomerSupportTitle, textViewMaxRewardsAndPerksTitle);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // exception message names the absent view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
