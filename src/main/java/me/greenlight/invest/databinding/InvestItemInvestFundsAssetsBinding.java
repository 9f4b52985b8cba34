/*
 * Binds the fifteen required children of the invest_item_invest_funds_assets layout to typed final
 * fields on a ConstraintLayout root. inflate creates the tree from the layout resource and passes
 * its root to bind, which can also be called directly on a tree inflated elsewhere. bind resolves
 * every id in a fixed order, and only a complete set reaches the private constructor, so a
 * returned binding never holds a null field. The first absent id stops the lookups and is reported
 * by resource name in a NullPointerException.
 */
package me.greenlight.invest.databinding;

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

import me.greenlight.invest.R;

public final class InvestItemInvestFundsAssetsBinding implements ViewBinding {
  /**
   * The layout root, the same object bind was given; it is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are ConstraintLayout positioning helpers; bind still requires both to exist, like the
   * visible views.
   */
  @NonNull
  public final Barrier barrierInvestFunds;

  @NonNull
  public final Barrier barrierInvestFundsShares;

  @NonNull
  public final ImageView imageViewGainLossIcon;

  @NonNull
  public final ImageView imageViewRuleImage;

  @NonNull
  public final LinearLayout linearLayoutCardInvestLogo;

  @NonNull
  public final LinearLayout linearLayoutSymbol;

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

  /**
   * Only bind calls this, after all checks have passed; it stores the references without touching
   * the views.
   */
  private InvestItemInvestFundsAssetsBinding(@NonNull ConstraintLayout rootView,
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
  public static InvestItemInvestFundsAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestItemInvestFundsAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the new root. With a non-null parent, its layout
    // parameters still come from that parent, and the addView call below needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.invest_item_invest_funds_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a tree built from this layout, since children are found by id beneath it and
   * the root is cast to ConstraintLayout. For example, if textView_symbol and textView_title are
   * both missing, the first ten lookups succeed, the eleventh fails, and the message names
   * textView_symbol.
   */
  @NonNull
  public static InvestItemInvestFundsAssetsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each search so that the break leaves it at the failing id.
      id = R.id.barrier_investFunds;
      // The generic result is cast to Barrier on assignment; a view of another class under this id
      // throws ClassCastException instead.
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

      // The same id name is used by another binding in this package, but this lookup only searches
      // beneath this rootView, so it finds this layout's view.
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

      // Reached only after all fifteen lookups have succeeded; the cast again assumes a
      // ConstraintLayout root.
      return new InvestItemInvestFundsAssetsBinding((ConstraintLayout) rootView,
          barrierInvestFunds, barrierInvestFundsShares, imageViewGainLossIcon, imageViewRuleImage,
          linearLayoutCardInvestLogo, linearLayoutSymbol, textViewBalance, textViewNumberOfShares,
          textViewRuleText, textViewSubtitle, textViewSymbol, textViewTitle,
          textViewTotalGainLossAmountValue, textViewTotalGainLossHeader,
          textViewTotalPercentageValue);
    }
    // getResourceName turns the integer id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
