/*
 * Gives typed access to the fragment_invest_upgrade_plan_landing layout, whose root is a
 * LinearLayout. bind finds each required view by ID beneath the root. Three of them, the explore
 * button, the how-it-works section and the title, are included layouts that bind wraps in their
 * own binding classes before handing everything to the private constructor. The fields are final
 * and set once, and the root is reached through getRoot.
 */
package me.greenlight.databinding;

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

import com.drameza.ui.databinding.GlUiKidTitleViewBinding;

import me.greenlight.R;
import me.greenlight.dtc.common_widgets.databinding.HowParentInvestWorksLayoutBinding;
import me.greenlight.dtc.common_widgets.databinding.RoundedButtonGreenMintEastArrowBinding;

public final class FragmentInvestUpgradePlanLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedButtonGreenMintEastArrowBinding buttonExploreInvest;

  @NonNull
  public final AppCompatButton buttonInvestUpgradeUpgradeOptions;

  /**
   * A ConstraintLayout Group drives the visibility of the views it references, so setting
   * visibility on it affects those views together.
   */
  @NonNull
  public final Group groupCheckInvest;

  @NonNull
  public final HowParentInvestWorksLayoutBinding layoutInvestUpgradeHowInvestWorks;

  @NonNull
  public final GlUiKidTitleViewBinding layoutInvestUpgradeTitleView;

  @NonNull
  public final TextView textViewInvestUpgradeCheckInvest;

  @NonNull
  public final TextView textViewInvestUpgradeCheckInvestAdvice;

  @NonNull
  public final TextView textViewInvestUpgradeGetStarted;

  /**
   * Typed as a plain View, so only View methods are available without a cast; it is still required
   * like the others.
   */
  @NonNull
  public final View viewCheckOutInvest;

  /**
   * Receives three nested bindings in place of their root views, in the same order as the fields.
   */
  private FragmentInvestUpgradePlanLandingBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedButtonGreenMintEastArrowBinding buttonExploreInvest,
      @NonNull AppCompatButton buttonInvestUpgradeUpgradeOptions, @NonNull Group groupCheckInvest,
      @NonNull HowParentInvestWorksLayoutBinding layoutInvestUpgradeHowInvestWorks,
      @NonNull GlUiKidTitleViewBinding layoutInvestUpgradeTitleView,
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

  @NonNull
  public static FragmentInvestUpgradePlanLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestUpgradePlanLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate; the parent only supplies layout params. Attachment
    // happens through addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invest_upgrade_plan_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestUpgradePlanLandingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, then breaks out here on null. For example, with
    // button_exploreInvest present and button_investUpgrade_upgradeOptions absent, the block exits
    // with id still set to the latter.
    missingId: {
      id = R.id.button_exploreInvest;
      // Found as a plain View and then wrapped, since the explore button is an included layout
      // whose own binding exposes its parts.
      View buttonExploreInvest = ViewBindings.findChildViewById(rootView, id);
      if (buttonExploreInvest == null) {
        break missingId;
      }
      // Nested binds run as soon as their root is found, before later IDs are checked.
      RoundedButtonGreenMintEastArrowBinding binding_buttonExploreInvest = RoundedButtonGreenMintEastArrowBinding.bind(buttonExploreInvest);

      id = R.id.button_investUpgrade_upgradeOptions;
      AppCompatButton buttonInvestUpgradeUpgradeOptions = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvestUpgradeUpgradeOptions == null) {
        break missingId;
      }

      id = R.id.group_checkInvest;
      // Group is a ConstraintHelper and therefore a View in the hierarchy, which is why it can be
      // found by ID like the others.
      Group groupCheckInvest = ViewBindings.findChildViewById(rootView, id);
      if (groupCheckInvest == null) {
        break missingId;
      }

      id = R.id.layout_investUpgrade_howInvestWorks;
      View layoutInvestUpgradeHowInvestWorks = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvestUpgradeHowInvestWorks == null) {
        break missingId;
      }
      HowParentInvestWorksLayoutBinding binding_layoutInvestUpgradeHowInvestWorks = HowParentInvestWorksLayoutBinding.bind(layoutInvestUpgradeHowInvestWorks);

      id = R.id.layout_investUpgrade_titleView;
      View layoutInvestUpgradeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvestUpgradeTitleView == null) {
        break missingId;
      }
      GlUiKidTitleViewBinding binding_layoutInvestUpgradeTitleView = GlUiKidTitleViewBinding.bind(layoutInvestUpgradeTitleView);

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

      // The root is cast to LinearLayout only after all IDs resolve; a layout with another root
      // type would fail here with ClassCastException.
      return new FragmentInvestUpgradePlanLandingBinding((LinearLayout) rootView,
          binding_buttonExploreInvest, buttonInvestUpgradeUpgradeOptions, groupCheckInvest,
          binding_layoutInvestUpgradeHowInvestWorks, binding_layoutInvestUpgradeTitleView,
          textViewInvestUpgradeCheckInvest, textViewInvestUpgradeCheckInvestAdvice,
          textViewInvestUpgradeGetStarted, viewCheckOutInvest);
    }
    // Resolves the ID left from the failed lookup to its resource name, which forms the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name so the missing view can be located in the
    // layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
