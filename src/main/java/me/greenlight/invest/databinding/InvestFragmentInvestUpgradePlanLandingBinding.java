/*
 * Exposes the views of the upgrade plan landing layout, which is rooted in a LinearLayout, to the
 * code that shows it. Three of its entries are included layouts, wrapped in their own binding
 * classes as bind reaches them, and the rest are plain views or a constraint Group. Both inflate
 * overloads end in bind, which checks every required ID in the order listed and returns a complete
 * instance or throws for the first one missing.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

/**
 * Has no public constructor; every instance comes out of bind after all nine references were
 * resolved.
 */
public final class InvestFragmentInvestUpgradePlanLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding for an included button layout, not a button view, so its inner views
   * are reached through its own fields.
   */
  @NonNull
  public final InvestRoundedButtonGreenMintEastArrowBinding buttonExploreInvest;

  @NonNull
  public final AppCompatButton buttonInvestUpgradeUpgradeOptions;

  /**
   * This is a ConstraintLayout Group, whose visibility and elevation settings apply to every view
   * it references. This field lets callers show or hide that set as a single unit.
   */
  @NonNull
  public final Group groupCheckInvest;

  @NonNull
  public final InvestHowParentInvestWorksLayoutBinding layoutInvestUpgradeHowInvestWorks;

  @NonNull
  public final InvestGlUiKidTitleViewBinding layoutInvestUpgradeTitleView;

  @NonNull
  public final TextView textViewInvestUpgradeCheckInvest;

  @NonNull
  public final TextView textViewInvestUpgradeCheckInvestAdvice;

  @NonNull
  public final TextView textViewInvestUpgradeGetStarted;

  /**
   * Typed as plain View, so bind accepts whatever view type the layout places under
   * R.id.view_checkOutInvest.
   */
  @NonNull
  public final View viewCheckOutInvest;

  private InvestFragmentInvestUpgradePlanLandingBinding(@NonNull LinearLayout rootView,
      @NonNull InvestRoundedButtonGreenMintEastArrowBinding buttonExploreInvest,
      @NonNull AppCompatButton buttonInvestUpgradeUpgradeOptions, @NonNull Group groupCheckInvest,
      @NonNull InvestHowParentInvestWorksLayoutBinding layoutInvestUpgradeHowInvestWorks,
      @NonNull InvestGlUiKidTitleViewBinding layoutInvestUpgradeTitleView,
      @NonNull TextView textViewInvestUpgradeCheckInvest,
      @NonNull TextView textViewInvestUpgradeCheckInvestAdvice,
      @NonNull TextView textViewInvestUpgradeGetStarted, @NonNull View viewCheckOutInvest) {
    this.rootView = rootView;
    this.buttonExploreInvest = buttonExploreInvest;
    this.buttonInvestUpgradeUpgradeOptions = buttonInvestUpgradeUpgradeOptions;
    this.groupCheckInvest = groupCheckInvest;
    this.layoutInvestUpgradeHowInvestWorks = layoutInvestUpgradeHowInvestWorks;
    this.layoutInvestUpgradeTitleView = layoutInvestUpgradeTitleView;
    this.textViewInvestUpgradeCheckInvest = textViewInvestUpgradeCheckInvest;
    this.textViewInvestUpgradeCheckInvestAdvice = textViewInvestUpgradeCheckInvestAdvice;
    this.textViewInvestUpgradeGetStarted = textViewInvestUpgradeGetStarted;
    this.viewCheckOutInvest = viewCheckOutInvest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, which leaves layout parameters from the root element
   * unresolved.
   */
  @NonNull
  public static InvestFragmentInvestUpgradePlanLandingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced for addView.
   */
  @NonNull
  public static InvestFragmentInvestUpgradePlanLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.invest_fragment_invest_upgrade_plan_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestFragmentInvestUpgradePlanLandingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_exploreInvest;
      // Looked up as a plain View because its binding class, not a view type, is what gets stored.
      // The next line wraps it before the remaining lookups run.
      View buttonExploreInvest = ViewBindings.findChildViewById(rootView, id);
      if (buttonExploreInvest == null) {
        break missingId;
      }
      InvestRoundedButtonGreenMintEastArrowBinding binding_buttonExploreInvest = InvestRoundedButtonGreenMintEastArrowBinding.bind(buttonExploreInvest);

      id = R.id.button_investUpgrade_upgradeOptions;
      AppCompatButton buttonInvestUpgradeUpgradeOptions = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvestUpgradeUpgradeOptions == null) {
        break missingId;
      }

      id = R.id.group_checkInvest;
      Group groupCheckInvest = ViewBindings.findChildViewById(rootView, id);
      if (groupCheckInvest == null) {
        break missingId;
      }

      id = R.id.layout_investUpgrade_howInvestWorks;
      View layoutInvestUpgradeHowInvestWorks = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvestUpgradeHowInvestWorks == null) {
        break missingId;
      }
      // Each nested bind sits right after its own null check. A failure inside the included layout
      // is thrown from that binding's bind, and the remaining IDs here are never checked.
      InvestHowParentInvestWorksLayoutBinding binding_layoutInvestUpgradeHowInvestWorks = InvestHowParentInvestWorksLayoutBinding.bind(layoutInvestUpgradeHowInvestWorks);

      id = R.id.layout_investUpgrade_titleView;
      View layoutInvestUpgradeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvestUpgradeTitleView == null) {
        break missingId;
      }
      InvestGlUiKidTitleViewBinding binding_layoutInvestUpgradeTitleView = InvestGlUiKidTitleViewBinding.bind(layoutInvestUpgradeTitleView);

      id = R.id.textView_investUpgrade_checkInvest;
      TextView textViewInvestUpgradeCheckInvest = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestUpgradeCheckInvest == null) {
        break missingId;
      }

      id = R.id.textView_investUpgrade_checkInvestAdvice;
      TextView textViewInvestUpgradeCheckInvestAdvice = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestUpgradeCheckInvestAdvice == null) {
        break missingId;
      }

      id = R.id.textView_investUpgrade_getStarted;
      TextView textViewInvestUpgradeGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestUpgradeGetStarted == null) {
        break missingId;
      }

      id = R.id.view_checkOutInvest;
      View viewCheckOutInvest = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckOutInvest == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here. A root of another type that still has every
      // child fails at this cast rather than with the missing ID message.
      return new InvestFragmentInvestUpgradePlanLandingBinding((LinearLayout) rootView,
          binding_buttonExploreInvest, buttonInvestUpgradeUpgradeOptions, groupCheckInvest,
          binding_layoutInvestUpgradeHowInvestWorks, binding_layoutInvestUpgradeTitleView,
          textViewInvestUpgradeCheckInvest, textViewInvestUpgradeCheckInvestAdvice,
          textViewInvestUpgradeGetStarted, viewCheckOutInvest);
    }
    // Reached only through a break, with id holding the first ID whose lookup returned null; the
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
