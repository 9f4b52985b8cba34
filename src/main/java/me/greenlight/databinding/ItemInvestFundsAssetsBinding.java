/*
 * Gives typed access to the fifteen child views of the item_invest_funds_assets layout: two
 * constraint barriers, two images, two linear layouts and nine text views. Both inflate overloads
 * create the tree and pass its root to bind. bind resolves every child by ID in a fixed order and
 * builds the binding only when all are present; otherwise it throws, naming the first ID missing.
 * All references are final and set once in the private constructor, so a binding always reflects
 * the tree it was bound to.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class ItemInvestFundsAssetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are ConstraintLayout helper views that other views are positioned against. bind still
   * requires them, so removing one from the layout makes bind throw even though callers may never
   * touch it.
   */
  @NonNull
  public final Barrier barrierInvestFunds;

  @NonNull
  public final Barrier barrierInvestFundsShares;

  /**
   * Bound with the plain ImageView type, so any subclass with this ID satisfies the cast that
   * findChildViewById's generic return implies.
   */
  @NonNull
  public final ImageView imageViewGainLossIcon;

  @NonNull
  public final ImageView imageViewRuleImage;

  @NonNull
  public final LinearLayout linearLayoutCardInvestLogo;

  @NonNull
  public final LinearLayout linearLayoutSymbol;

  /**
   * The nine text views are bound as plain TextView. A view of any TextView subclass with these
   * IDs therefore binds without error.
   */
  @NonNull
  public final TextView textViewBalance;

  @NonNull
  public final TextView textViewNumberOfShares;

  @NonNull
  public final TextView textViewRuleText;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewSymbol;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTotalGainLossAmountValue;

  @NonNull
  public final TextView textViewTotalGainLossHeader;

  @NonNull
  public final TextView textViewTotalPercentageValue;

  private ItemInvestFundsAssetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierInvestFunds, @NonNull Barrier barrierInvestFundsShares,
      @NonNull ImageView imageViewGainLossIcon, @NonNull ImageView imageViewRuleImage,
      @NonNull LinearLayout linearLayoutCardInvestLogo, @NonNull LinearLayout linearLayoutSymbol,
      @NonNull TextView textViewBalance, @NonNull TextView textViewNumberOfShares,
      @NonNull TextView textViewRuleText, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewSymbol, @NonNull TextView textViewTitle,
      @NonNull TextView textViewTotalGainLossAmountValue,
      @NonNull TextView textViewTotalGainLossHeader,
      @NonNull TextView textViewTotalPercentageValue) {
    this.rootView = rootView;
    this.barrierInvestFunds = barrierInvestFunds;
    this.barrierInvestFundsShares = barrierInvestFundsShares;
    this.imageViewGainLossIcon = imageViewGainLossIcon;
    this.imageViewRuleImage = imageViewRuleImage;
    this.linearLayoutCardInvestLogo = linearLayoutCardInvestLogo;
    this.linearLayoutSymbol = linearLayoutSymbol;
    this.textViewBalance = textViewBalance;
    this.textViewNumberOfShares = textViewNumberOfShares;
    this.textViewRuleText = textViewRuleText;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewSymbol = textViewSymbol;
    this.textViewTitle = textViewTitle;
    this.textViewTotalGainLossAmountValue = textViewTotalGainLossAmountValue;
    this.textViewTotalGainLossHeader = textViewTotalGainLossHeader;
    this.textViewTotalPercentageValue = textViewTotalPercentageValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestFundsAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestFundsAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root. Attaching is done by the addView
    // below, once, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invest_funds_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestFundsAssetsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is assigned before each of the fifteen lookups, so any break leaves it holding the ID
    // that was not found.
    missingId: {
      // Lookups run in this listed order, which decides which ID the exception names when several
      // are missing.
      id = R.id.barrier_investFunds;
      Barrier barrierInvestFunds = ViewBindings.findChildViewById(rootView, id);
      if (barrierInvestFunds == null) {
        break missingId;
      }

      id = R.id.barrier_investFunds_shares;
      Barrier barrierInvestFundsShares = ViewBindings.findChildViewById(rootView, id);
      if (barrierInvestFundsShares == null) {
        break missingId;
      }

      id = R.id.imageView_gain_loss_icon;
      ImageView imageViewGainLossIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGainLossIcon == null) {
        break missingId;
      }

      id = R.id.imageView_rule_image;
      ImageView imageViewRuleImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRuleImage == null) {
        break missingId;
      }

      id = R.id.linearLayout_card_invest_logo;
      LinearLayout linearLayoutCardInvestLogo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCardInvestLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout_symbol;
      LinearLayout linearLayoutSymbol = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSymbol == null) {
        break missingId;
      }

      id = R.id.textView_balance;
      TextView textViewBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewBalance == null) {
        break missingId;
      }

      id = R.id.textView_numberOfShares;
      TextView textViewNumberOfShares = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberOfShares == null) {
        break missingId;
      }

      id = R.id.textView_rule_text;
      TextView textViewRuleText = ViewBindings.findChildViewById(rootView, id);
      if (textViewRuleText == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_symbol;
      TextView textViewSymbol = ViewBindings.findChildViewById(rootView, id);
      if (textViewSymbol == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_total_gain_loss_amount_value;
      TextView textViewTotalGainLossAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalGainLossAmountValue == null) {
        break missingId;
      }

      id = R.id.textView_total_gain_loss_header;
      TextView textViewTotalGainLossHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalGainLossHeader == null) {
        break missingId;
      }

      id = R.id.textView_total_percentage_value;
      TextView textViewTotalPercentageValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalPercentageValue == null) {
        break missingId;
      }

      // Reached only after all fifteen views are found. The cast requires the layout's root to be
      // a ConstraintLayout, otherwise ClassCastException is thrown.
      return new ItemInvestFundsAssetsBinding((ConstraintLayout) rootView, barrierInvestFunds,
          barrierInvestFundsShares, imageViewGainLossIcon, imageViewRuleImage,
          linearLayoutCardInvestLogo, linearLayoutSymbol, textViewBalance, textViewNumberOfShares,
          textViewRuleText, textViewSubtitle, textViewSymbol, textViewTitle,
          textViewTotalGainLossAmountValue, textViewTotalGainLossHeader, textViewTotalPercentageValue);
    }
    // Turns the failing ID into a package:type/name string for the exception. For example, if
    // textView_symbol and textView_title are both absent, textView_symbol is reported, because its
    // check runs first and ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
