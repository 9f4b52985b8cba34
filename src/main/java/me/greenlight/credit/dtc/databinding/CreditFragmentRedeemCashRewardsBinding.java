/*
 * Holds typed references to the views of the credit_fragment_redeem_cash_rewards layout, whose
 * root must be a ScrollView. Callers either inflate the layout through one of the two inflate
 * overloads or hand an already inflated view to bind. Both paths end in bind, which looks up
 * fourteen child views by id and passes them to the private constructor. Fields are final and set
 * once, so the object carries no state beyond those references. If any required id is absent, bind
 * throws rather than returning a partly filled object.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentRedeemCashRewardsBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot so callers receive it typed as
   * ScrollView rather than View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Comes from R.id.button_getStarted. Like every public view field here it is non-null, because
   * bind builds the object only after each lookup has succeeded.
   */
  @NonNull
  public final AppCompatButton buttonGetStarted;

  @NonNull
  public final AppCompatButton buttonOk;

  @NonNull
  public final AppCompatImageView imageViewDepositParentWallet;

  @NonNull
  public final AppCompatImageView imageViewMakeOneTimeInvestment;

  @NonNull
  public final AppCompatImageView imageViewPayCardBill;

  @NonNull
  public final AppCompatTextView textViewDepositParentWallet;

  /**
   * The name ends in Desc while sibling fields end in Description, because each field name follows
   * its layout id, here textView_depositParentWalletDesc.
   */
  @NonNull
  public final AppCompatTextView textViewDepositParentWalletDesc;

  @NonNull
  public final AppCompatTextView textViewDisclaimer;

  @NonNull
  public final AppCompatTextView textViewMakeOneTimeInvestment;

  @NonNull
  public final AppCompatTextView textViewMakeOneTimeInvestmentDescription;

  @NonNull
  public final AppCompatTextView textViewPayCardBill;

  @NonNull
  public final AppCompatTextView textViewPayCardBillDescription;

  @NonNull
  public final AppCompatTextView textViewRedeemAsYouGo;

  /**
   * Its id is textView_redeemAsYouGo_description, and the field name drops the extra underscore.
   */
  @NonNull
  public final AppCompatTextView textViewRedeemAsYouGoDescription;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CreditFragmentRedeemCashRewardsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonGetStarted, @NonNull AppCompatButton buttonOk,
      @NonNull AppCompatImageView imageViewDepositParentWallet,
      @NonNull AppCompatImageView imageViewMakeOneTimeInvestment,
      @NonNull AppCompatImageView imageViewPayCardBill,
      @NonNull AppCompatTextView textViewDepositParentWallet,
      @NonNull AppCompatTextView textViewDepositParentWalletDesc,
      @NonNull AppCompatTextView textViewDisclaimer,
      @NonNull AppCompatTextView textViewMakeOneTimeInvestment,
      @NonNull AppCompatTextView textViewMakeOneTimeInvestmentDescription,
      @NonNull AppCompatTextView textViewPayCardBill,
      @NonNull AppCompatTextView textViewPayCardBillDescription,
      @NonNull AppCompatTextView textViewRedeemAsYouGo,
      @NonNull AppCompatTextView textViewRedeemAsYouGoDescription) {
    this.rootView = rootView;
    this.buttonGetStarted = buttonGetStarted;
    this.buttonOk = buttonOk;
    this.imageViewDepositParentWallet = imageViewDepositParentWallet;
    this.imageViewMakeOneTimeInvestment = imageViewMakeOneTimeInvestment;
    this.imageViewPayCardBill = imageViewPayCardBill;
    this.textViewDepositParentWallet = textViewDepositParentWallet;
    this.textViewDepositParentWalletDesc = textViewDepositParentWalletDesc;
    this.textViewDisclaimer = textViewDisclaimer;
    this.textViewMakeOneTimeInvestment = textViewMakeOneTimeInvestment;
    this.textViewMakeOneTimeInvestmentDescription = textViewMakeOneTimeInvestmentDescription;
    this.textViewPayCardBill = textViewPayCardBill;
    this.textViewPayCardBillDescription = textViewPayCardBillDescription;
    this.textViewRedeemAsYouGo = textViewRedeemAsYouGo;
    this.textViewRedeemAsYouGoDescription = textViewRedeemAsYouGoDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentRedeemCashRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentRedeemCashRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the layout root itself rather
    // than the parent. A non-null parent still supplies layout params, and attaching happens by
    // hand below.
    View root = inflater.inflate(R.layout.credit_fragment_redeem_cash_rewards, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentRedeemCashRewardsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it still names the view that was
    // not found.
    int id;
    // Any break missingId skips the return at the end of this block and falls through to the
    // exception, so only the first missing id in this order is reported.
    missingId: {
      id = R.id.button_getStarted;
      // findChildViewById returns null when no view under rootView carries the id. A view of an
      // unexpected class would instead fail the assignment with a ClassCastException.
      AppCompatButton buttonGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetStarted == null) {
        break missingId;
      }

      id = R.id.button_ok;
      AppCompatButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.imageView_depositParentWallet;
      AppCompatImageView imageViewDepositParentWallet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDepositParentWallet == null) {
        break missingId;
      }

      id = R.id.imageView_makeOneTimeInvestment;
      AppCompatImageView imageViewMakeOneTimeInvestment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMakeOneTimeInvestment == null) {
        break missingId;
      }

      id = R.id.imageView_payCardBill;
      AppCompatImageView imageViewPayCardBill = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPayCardBill == null) {
        break missingId;
      }

      id = R.id.textView_depositParentWallet;
      AppCompatTextView textViewDepositParentWallet = ViewBindings.findChildViewById(rootView, id);
      if (textViewDepositParentWallet == null) {
        break missingId;
      }

      id = R.id.textView_depositParentWalletDesc;
      AppCompatTextView textViewDepositParentWalletDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDepositParentWalletDesc == null) {
        break missingId;
      }

      id = R.id.textView_disclaimer;
      AppCompatTextView textViewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisclaimer == null) {
        break missingId;
      }

      id = R.id.textView_makeOneTimeInvestment;
      AppCompatTextView textViewMakeOneTimeInvestment = ViewBindings.findChildViewById(rootView, id);
      if (textViewMakeOneTimeInvestment == null) {
        break missingId;
      }

      id = R.id.textView_makeOneTimeInvestmentDescription;
      AppCompatTextView textViewMakeOneTimeInvestmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewMakeOneTimeInvestmentDescription == null) {
        break missingId;
      }

      id = R.id.textView_payCardBill;
      AppCompatTextView textViewPayCardBill = ViewBindings.findChildViewById(rootView, id);
      if (textViewPayCardBill == null) {
        break missingId;
      }

      id = R.id.textView_payCardBillDescription;
      AppCompatTextView textViewPayCardBillDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPayCardBillDescription == null) {
        break missingId;
      }

      id = R.id.textView_redeemAsYouGo;
      AppCompatTextView textViewRedeemAsYouGo = ViewBindings.findChildViewById(rootView, id);
      if (textViewRedeemAsYouGo == null) {
        break missingId;
      }

      id = R.id.textView_redeemAsYouGo_description;
      AppCompatTextView textViewRedeemAsYouGoDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewRedeemAsYouGoDescription == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView. Any other root type throws
      // ClassCastException here, after all fourteen lookups have succeeded.
      return new CreditFragmentRedeemCashRewardsBinding((ScrollView) rootView, buttonGetStarted,
          buttonOk, imageViewDepositParentWallet, imageViewMakeOneTimeInvestment,
          imageViewPayCardBill, textViewDepositParentWallet, textViewDepositParentWalletDesc,
          textViewDisclaimer, textViewMakeOneTimeInvestment,
          textViewMakeOneTimeInvestmentDescription, textViewPayCardBill,
          textViewPayCardBillDescription, textViewRedeemAsYouGo, textViewRedeemAsYouGoDescription);
    }
    // Reached only through a break. It turns the numeric id into its full resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if button_ok is absent the message ends in id/button_ok, and the twelve lookups
    // after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
