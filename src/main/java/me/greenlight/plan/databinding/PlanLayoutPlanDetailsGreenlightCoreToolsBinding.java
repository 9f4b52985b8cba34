/*
 * Binds the core tools card layout to typed final fields: a CardView root holding one
 * ConstraintLayout section, nine ImageViews, one ImageButton and ten TextViews. The inflate
 * overloads create the view tree and hand it to bind. Bind looks up all twenty-one children in a
 * fixed order and stops at the first absent one with a NullPointerException naming that ID. Only
 * when every lookup succeeds does bind call the private constructor, so callers never get a partly
 * filled binding. The binding keeps no state beyond the references found at bind time.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.plan.R;

/**
 * A view binding can be used to reference a layout in code. This provides type-safe
 * access to views.
 */
public final class PlanLayoutPlanDetailsGreenlightCoreToolsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which overrides the ViewBinding method with the
   * narrower CardView return type.
   */
  @NonNull
  private final CardView rootView;

  /** The collapsible section of the Greenlight Core Tools card view. */
  @NonNull
  public final ConstraintLayout greenlightCoreToolsCollapsibleSection;

  /** An image view that displays an allowance icon. */
  @NonNull
  public final ImageView imageViewAllowance;

  /** An image view that displays a chore management icon. */
  @NonNull
  public final ImageView imageViewChoreManagement;

  /** Displays a cash rewards icon. */
  @NonNull
  public final ImageView imageViewCoreCashRewards;

  /** Displays plus icon. */
  @NonNull
  public final ImageView imageViewCoreToolsPlusIcon;

  /** The toggle button of the collapsible section. */
  @NonNull
  public final ImageButton imageViewCoreToolsSelectorSouth;

  /** Displays a direct deposit icon. */
  @NonNull
  public final ImageView imageViewDirectDeposit;

  /** The instant money icon. */
  @NonNull
  public final ImageView imageViewInstantMoneyIcon;

  /** An image view that displays a paid interest icon. */
  @NonNull
  public final ImageView imageViewPaidInterest;

  /** An image view that displays a savings goals icon. */
  @NonNull
  public final ImageView imageViewSavingsGoals;

  /** Displays a spend controls icon. */
  @NonNull
  public final ImageView imageViewSpendControls;

  /** An attribute text of the Greenlight Core Tools card view. */
  @NonNull
  public final TextView textViewAllowanceTitle;

  /** An attribute text of the Greenlight Core Tools card view. */
  @NonNull
  public final TextView textViewCashRewardsSubtitle;

  /** An attribute text of the Greenlight Core Tools card view. */
  @NonNull
  public final TextView textViewCashRewardsTitle;

  /** An attribute text of the Greenlight Core Tools card view. */
  @NonNull
  public final TextView textViewChoreManagementTitle;

  /** An attribute text of the Greenlight Core Tools card view. */
  @NonNull
  public final TextView textViewDirectDepositTitle;

  /** The title of the Greenlight Core Tools card view. */
  @NonNull
  public final TextView textViewGreenlightCoreToolsTitle;

  /** The title of the instant money field. */
  @NonNull
  public final TextView textViewInstantMoneyTitle;

  /** An attribute text of the Greenlight Core Tools card view. */
  @NonNull
  public final TextView textViewPaidInterestTitle;

  /** An attribute text of the Greenlight Core Tools card view. */
  @NonNull
  public final TextView textViewSavingsGoalsTitle;

  /** An attribute text of the Greenlight Core Tools card view. */
  @NonNull
  public final TextView textViewSpendControlsTitle;

  /**
   * Arguments arrive in the order bind passes them. Many share a type, so swapping two ImageViews
   * or two TextViews here or in the call would still compile yet point fields at the wrong views.
   */
  private PlanLayoutPlanDetailsGreenlightCoreToolsBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout greenlightCoreToolsCollapsibleSection,
      @NonNull ImageView imageViewAllowance, @NonNull ImageView imageViewChoreManagement,
      @NonNull ImageView imageViewCoreCashRewards, @NonNull ImageView imageViewCoreToolsPlusIcon,
      @NonNull ImageButton imageViewCoreToolsSelectorSouth,
      @NonNull ImageView imageViewDirectDeposit, @NonNull ImageView imageViewInstantMoneyIcon,
      @NonNull ImageView imageViewPaidInterest, @NonNull ImageView imageViewSavingsGoals,
      @NonNull ImageView imageViewSpendControls, @NonNull TextView textViewAllowanceTitle,
      @NonNull TextView textViewCashRewardsSubtitle, @NonNull TextView textViewCashRewardsTitle,
      @NonNull TextView textViewChoreManagementTitle,
      @NonNull TextView textViewDirectDepositTitle,
      @NonNull TextView textViewGreenlightCoreToolsTitle,
      @NonNull TextView textViewInstantMoneyTitle,
      @NonNull TextView textViewPaidInterestTitle, @NonNull TextView textViewSavingsGoalsTitle,
      @NonNull TextView textViewSpendControlsTitle) {
    // Each assignment only stores a reference; no checks run here because bind, the only caller,
    // has already rejected nulls.
    this.rootView = rootView;
    this.greenlightCoreToolsCollapsibleSection = greenlightCoreToolsCollapsibleSection;
    this.imageViewAllowance = imageViewAllowance;
    this.imageViewChoreManagement = imageViewChoreManagement;
    this.imageViewCoreCashRewards = imageViewCoreCashRewards;
    this.imageViewCoreToolsPlusIcon = imageViewCoreToolsPlusIcon;
    this.imageViewCoreToolsSelectorSouth = imageViewCoreToolsSelectorSouth;
    this.imageViewDirectDeposit = imageViewDirectDeposit;
    this.imageViewInstantMoneyIcon = imageViewInstantMoneyIcon;
    this.imageViewPaidInterest = imageViewPaidInterest;
    this.imageViewSavingsGoals = imageViewSavingsGoals;
    this.imageViewSpendControls = imageViewSpendControls;
    this.textViewAllowanceTitle = textViewAllowanceTitle;
    this.textViewCashRewardsSubtitle = textViewCashRewardsSubtitle;
    this.textViewCashRewardsTitle = textViewCashRewardsTitle;
    this.textViewChoreManagementTitle = textViewChoreManagementTitle;
    this.textViewDirectDepositTitle = textViewDirectDepositTitle;
    this.textViewGreenlightCoreToolsTitle = textViewGreenlightCoreToolsTitle;
    this.textViewInstantMoneyTitle = textViewInstantMoneyTitle;
    this.textViewPaidInterestTitle = textViewPaidInterestTitle;
    this.textViewSavingsGoalsTitle = textViewSavingsGoalsTitle;
    this.textViewSpendControlsTitle = textViewSpendControlsTitle;
  }

  /**
   * Returns the same CardView on every call, the one bind received.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the card is created detached and without parent-derived
   * layout parameters, and the caller must attach it.
   */
  @NonNull
  public static PlanLayoutPlanDetailsGreenlightCoreToolsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching, if asked, happens after inflation but before bind runs, so a failed bind still
   * leaves the card added to parent.
   */
  @NonNull
  public static PlanLayoutPlanDetailsGreenlightCoreToolsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the card root itself rather than
    // parent; a non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.plan_layout_plan_details_greenlight_core_tools, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated card root, which must be a CardView containing all twenty-one IDs
   * or bind throws.
   */
  @NonNull
  public static PlanLayoutPlanDetailsGreenlightCoreToolsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path,
    // with id still holding the ID whose lookup returned null.
    missingId: {
      // The section is checked first, so if it is missing the message names it even when later
      // children are also absent.
      id = R.id.greenlightCoreToolsCollapsibleSection;
      ConstraintLayout greenlightCoreToolsCollapsibleSection = ViewBindings.findChildViewById(rootView, id);
      if (greenlightCoreToolsCollapsibleSection == null) {
        break missingId;
      }

      id = R.id.imageView_allowance;
      ImageView imageViewAllowance = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAllowance == null) {
        break missingId;
      }

      id = R.id.imageView_choreManagement;
      ImageView imageViewChoreManagement = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChoreManagement == null) {
        break missingId;
      }

      id = R.id.imageView_coreCashRewards;
      ImageView imageViewCoreCashRewards = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCoreCashRewards == null) {
        break missingId;
      }

      id = R.id.imageView_coreToolsPlusIcon;
      ImageView imageViewCoreToolsPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCoreToolsPlusIcon == null) {
        break missingId;
      }

      // The declared type is ImageButton, and the generic lookup result is cast on assignment. A
      // view of another type under this ID therefore throws ClassCastException instead of the
      // missing-view error.
      id = R.id.imageView_coreToolsSelectorSouth;
      ImageButton imageViewCoreToolsSelectorSouth = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCoreToolsSelectorSouth == null) {
        break missingId;
      }

      id = R.id.imageView_directDeposit;
      ImageView imageViewDirectDeposit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDirectDeposit == null) {
        break missingId;
      }

      id = R.id.imageView_instantMoneyIcon;
      ImageView imageViewInstantMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInstantMoneyIcon == null) {
        break missingId;
      }

      id = R.id.imageView_paidInterest;
      ImageView imageViewPaidInterest = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPaidInterest == null) {
        break missingId;
      }

      id = R.id.imageView_savingsGoals;
      ImageView imageViewSavingsGoals = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSavingsGoals == null) {
        break missingId;
      }

      id = R.id.imageView_spendControls;
      ImageView imageViewSpendControls = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSpendControls == null) {
        break missingId;
      }

      // The ten TextView lookups follow the image lookups, in the same order as the fields and
      // constructor parameters.
      id = R.id.textView_allowanceTitle;
      TextView textViewAllowanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllowanceTitle == null) {
        break missingId;
      }

      id = R.id.textView_cashRewardsSubtitle;
      TextView textViewCashRewardsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashRewardsSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_cashRewardsTitle;
      TextView textViewCashRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashRewardsTitle == null) {
        break missingId;
      }

      id = R.id.textView_choreManagementTitle;
      TextView textViewChoreManagementTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewChoreManagementTitle == null) {
        break missingId;
      }

      id = R.id.textView_directDepositTitle;
      TextView textViewDirectDepositTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDirectDepositTitle == null) {
        break missingId;
      }

      id = R.id.textView_greenlightCoreToolsTitle;
      TextView textViewGreenlightCoreToolsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGreenlightCoreToolsTitle == null) {
        break missingId;
      }

      id = R.id.textView_instantMoneyTitle;
      TextView textViewInstantMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInstantMoneyTitle == null) {
        break missingId;
      }

      id = R.id.textView_paidInterestTitle;
      TextView textViewPaidInterestTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaidInterestTitle == null) {
        break missingId;
      }

      id = R.id.textView_savingsGoalsTitle;
      TextView textViewSavingsGoalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSavingsGoalsTitle == null) {
        break missingId;
      }

      id = R.id.textView_spendControlsTitle;
      TextView textViewSpendControlsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpendControlsTitle == null) {
        break missingId;
      }

      // Reached only when none of the twenty-one lookups returned null; the cast throws
      // ClassCastException if the root is some other view type.
      return new PlanLayoutPlanDetailsGreenlightCoreToolsBinding((CardView) rootView,
          greenlightCoreToolsCollapsibleSection, imageViewAllowance, imageViewChoreManagement,
          imageViewCoreCashRewards, imageViewCoreToolsPlusIcon, imageViewCoreToolsSelectorSouth,
          imageViewDirectDeposit, imageViewInstantMoneyIcon, imageViewPaidInterest,
          imageViewSavingsGoals, imageViewSpendControls, textViewAllowanceTitle,
          textViewCashRewardsSubtitle, textViewCashRewardsTitle, textViewChoreManagementTitle,
          textViewDirectDepositTitle, textViewGreenlightCoreToolsTitle, textViewInstantMoneyTitle,
          textViewPaidInterestTitle, textViewSavingsGoalsTitle, textViewSpendControlsTitle);
    }
    // The numeric ID is resolved to its full resource name so the message names the view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure; the message is a fixed prefix followed by the name from the
    // previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
