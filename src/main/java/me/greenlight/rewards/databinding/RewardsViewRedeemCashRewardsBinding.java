/*
 * Holds typed references to the views of the redeem-cash-rewards section: three selection-list
 * views for the redemption options and a title and subtitle text. The cashback-options binding
 * calls this class's bind on its included section, so a missing view here makes that outer bind
 * fail too. It can also be inflated on its own through either inflate overload, which passes the
 * new tree to bind. bind finds each of the five views by id in the written order and throws for
 * the first one that is absent.
 */
package me.greenlight.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.ListSelectionView;

import me.greenlight.rewards.R;

public final class RewardsViewRedeemCashRewardsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so when this section is
   * used as an include, the include's root element must be a ConstraintLayout or that cast throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListSelectionView listSelectionViewDepositIntoYourParentWallet;

  @NonNull
  public final ListSelectionView listSelectionViewMakeOneTimeInvestment;

  @NonNull
  public final ListSelectionView listSelectionViewPayYourCreditCardBill;

  @NonNull
  public final TextView textViewRedeemCashRewardsSubtitle;

  @NonNull
  public final TextView textViewRedeemCashRewardsTitle;

  private RewardsViewRedeemCashRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListSelectionView listSelectionViewDepositIntoYourParentWallet,
      @NonNull ListSelectionView listSelectionViewMakeOneTimeInvestment,
      @NonNull ListSelectionView listSelectionViewPayYourCreditCardBill,
      @NonNull TextView textViewRedeemCashRewardsSubtitle,
      @NonNull TextView textViewRedeemCashRewardsTitle) {
    this.rootView = rootView;
    this.listSelectionViewDepositIntoYourParentWallet = listSelectionViewDepositIntoYourParentWallet;
    this.listSelectionViewMakeOneTimeInvestment = listSelectionViewMakeOneTimeInvestment;
    this.listSelectionViewPayYourCreditCardBill = listSelectionViewPayYourCreditCardBill;
    this.textViewRedeemCashRewardsSubtitle = textViewRedeemCashRewardsSubtitle;
    this.textViewRedeemCashRewardsTitle = textViewRedeemCashRewardsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsViewRedeemCashRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach. The returned root has no container layout parameters until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsViewRedeemCashRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns this layout's own root, which bind needs. When
    // attachToParent is true, the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.rewards_view_redeem_cash_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsViewRedeemCashRewardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the code after this block. id is set before every search, so it
    // names the view that could not be found.
    missingId: {
      // The three selection views are checked first. If, for example, only the title text is
      // absent, all four earlier lookups succeed before the fifth breaks out and that id is
      // reported.
      id = R.id.listSelectionView_depositIntoYourParentWallet;
      ListSelectionView listSelectionViewDepositIntoYourParentWallet = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewDepositIntoYourParentWallet == null) {
        break missingId;
      }

      id = R.id.listSelectionView_makeOneTimeInvestment;
      ListSelectionView listSelectionViewMakeOneTimeInvestment = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewMakeOneTimeInvestment == null) {
        break missingId;
      }

      id = R.id.listSelectionView_payYourCreditCardBill;
      ListSelectionView listSelectionViewPayYourCreditCardBill = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewPayYourCreditCardBill == null) {
        break missingId;
      }

      id = R.id.textView_redeemCashRewards_subtitle;
      TextView textViewRedeemCashRewardsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRedeemCashRewardsSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_redeemCashRewards_title;
      TextView textViewRedeemCashRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRedeemCashRewardsTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a ConstraintLayout for this
      // cast to pass.
      return new RewardsViewRedeemCashRewardsBinding((ConstraintLayout) rootView,
          listSelectionViewDepositIntoYourParentWallet, listSelectionViewMakeOneTimeInvestment,
          listSelectionViewPayYourCreditCardBill, textViewRedeemCashRewardsSubtitle,
          textViewRedeemCashRewardsTitle);
    }
    // getResourceName converts the failed lookup's integer id into its full resource name. The
    // exception then reports which required view was absent from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
