/*
 * Holds typed references to the views of the cashback-options screen layout, so callers can reach
 * them without repeated id lookups. Both inflate overloads inflate the layout resource and pass
 * the resulting tree to bind. bind can also be called directly on a tree inflated elsewhere; it
 * resolves each required id in turn and wraps the results in one object whose fields never change.
 * The nested redeem-cash-rewards section is exposed as its own binding object, built by that
 * class's bind, so its inner views are reached through includeRedeemCashRewards rather than
 * directly.
 */
package me.greenlight.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.rewards.R;

public final class RewardsFragmentInvestRewardsCashbackOptionsBinding implements ViewBinding {
  /**
   * The same view that getRoot returns. bind casts the passed view to ScrollView, so a layout
   * whose top element is another type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonChooseLater;

  @NonNull
  public final AppCompatButton buttonGetStarted;

  /**
   * A nested binding rather than a plain view. Its fields give access to the views inside the
   * included section, and it is built only after the include's own root view has been found.
   */
  @NonNull
  public final RewardsViewRedeemCashRewardsBinding includeRedeemCashRewards;

  @NonNull
  public final TextView textViewOr;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final AppCompatImageView viewDollarIcons;

  @NonNull
  public final View viewPurpleGradientBackground;

  private RewardsFragmentInvestRewardsCashbackOptionsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonChooseLater, @NonNull AppCompatButton buttonGetStarted,
      @NonNull RewardsViewRedeemCashRewardsBinding includeRedeemCashRewards,
      @NonNull TextView textViewOr, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle, @NonNull AppCompatImageView viewDollarIcons,
      @NonNull View viewPurpleGradientBackground) {
    this.rootView = rootView;
    this.buttonChooseLater = buttonChooseLater;
    this.buttonGetStarted = buttonGetStarted;
    this.includeRedeemCashRewards = includeRedeemCashRewards;
    this.textViewOr = textViewOr;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewDollarIcons = viewDollarIcons;
    this.viewPurpleGradientBackground = viewPurpleGradientBackground;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsFragmentInvestRewardsCashbackOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsFragmentInvestRewardsCashbackOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout parameters from
    // the parent without adding the view. The inflater then returns the layout's own root, which
    // is what bind expects; the optional add happens separately below.
    View root = inflater.inflate(R.layout.rewards_fragment_invest_rewards_cashback_options, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsFragmentInvestRewardsCashbackOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in id before searching. When a lookup returns null and breaks out of
    // the block, id still holds the absent view's id, so the code after the block can report it.
    // Lookups run in the order written and stop at the first miss: if button_getStarted is absent,
    // the message names that id and the six views after it are never searched.
    missingId: {
      id = R.id.button_chooseLater;
      AppCompatButton buttonChooseLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonChooseLater == null) {
        break missingId;
      }

      id = R.id.button_getStarted;
      AppCompatButton buttonGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetStarted == null) {
        break missingId;
      }

      id = R.id.include_redeemCashRewards;
      View includeRedeemCashRewards = ViewBindings.findChildViewById(rootView, id);
      if (includeRedeemCashRewards == null) {
        break missingId;
      }
      // Calls the nested binding's bind, which runs its own five lookups inside the include. That
      // call throws its own exception for the first view missing there, before any later view here
      // is checked.
      RewardsViewRedeemCashRewardsBinding binding_includeRedeemCashRewards = RewardsViewRedeemCashRewardsBinding.bind(includeRedeemCashRewards);

      id = R.id.textView_or;
      TextView textViewOr = ViewBindings.findChildViewById(rootView, id);
      if (textViewOr == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_dollarIcons;
      AppCompatImageView viewDollarIcons = ViewBindings.findChildViewById(rootView, id);
      if (viewDollarIcons == null) {
        break missingId;
      }

      id = R.id.view_purpleGradientBackground;
      View viewPurpleGradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewPurpleGradientBackground == null) {
        break missingId;
      }

      return new RewardsFragmentInvestRewardsCashbackOptionsBinding((ScrollView) rootView,
          buttonChooseLater, buttonGetStarted, binding_includeRedeemCashRewards, textViewOr,
          textViewSubtitle, textViewTitle, viewDollarIcons, viewPurpleGradientBackground);
    }
    // Reached only through a break. getResourceName turns the stored integer id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
