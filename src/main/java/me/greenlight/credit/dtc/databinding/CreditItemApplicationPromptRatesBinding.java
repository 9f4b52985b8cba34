/*
 * Wraps the inflated credit_item_application_prompt_rates layout, a CardView root holding ten text
 * views and one plain divider view, and exposes each of them as a final field. Callers either use
 * inflate, which builds the view tree and passes it to bind, or call bind directly on a tree built
 * elsewhere. bind looks up every child by id in a fixed order, and the private constructor only
 * stores what bind found. If any child is missing, bind throws a NullPointerException that names
 * its id, so a binding is only returned with every field set.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditItemApplicationPromptRatesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView creditRatesContainer;

  @NonNull
  public final AppCompatTextView textViewAnnualFee;

  @NonNull
  public final AppCompatTextView textViewAnnualFeeAmount;

  @NonNull
  public final AppCompatTextView textViewCardTitle;

  @NonNull
  public final AppCompatTextView textViewCashBack;

  @NonNull
  public final AppCompatTextView textViewCashBackAmount;

  @NonNull
  public final AppCompatTextView textViewInvest;

  @NonNull
  public final AppCompatTextView textViewInvestType;

  @NonNull
  public final AppCompatTextView textViewPurchaseApr;

  @NonNull
  public final AppCompatTextView textViewPurchaseAprAmount;

  @NonNull
  public final AppCompatTextView textViewTerms;

  @NonNull
  public final View viewDividerTop;

  private CreditItemApplicationPromptRatesBinding(@NonNull CardView rootView,
      @NonNull CardView creditRatesContainer, @NonNull AppCompatTextView textViewAnnualFee,
      @NonNull AppCompatTextView textViewAnnualFeeAmount,
      @NonNull AppCompatTextView textViewCardTitle, @NonNull AppCompatTextView textViewCashBack,
      @NonNull AppCompatTextView textViewCashBackAmount, @NonNull AppCompatTextView textViewInvest,
      @NonNull AppCompatTextView textViewInvestType,
      @NonNull AppCompatTextView textViewPurchaseApr,
      @NonNull AppCompatTextView textViewPurchaseAprAmount, @NonNull AppCompatTextView textViewTerms,
      @NonNull View viewDividerTop) {
    this.rootView = rootView;
    this.creditRatesContainer = creditRatesContainer;
    this.textViewAnnualFee = textViewAnnualFee;
    this.textViewAnnualFeeAmount = textViewAnnualFeeAmount;
    this.textViewCardTitle = textViewCardTitle;
    this.textViewCashBack = textViewCashBack;
    this.textViewCashBackAmount = textViewCashBackAmount;
    this.textViewInvest = textViewInvest;
    this.textViewInvestType = textViewInvestType;
    this.textViewPurchaseApr = textViewPurchaseApr;
    this.textViewPurchaseAprAmount = textViewPurchaseAprAmount;
    this.textViewTerms = textViewTerms;
    this.viewDividerTop = viewDividerTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditItemApplicationPromptRatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so no parent is available to supply layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditItemApplicationPromptRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params for the root, but attach is false so
    // that adding happens below, and only when asked; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.credit_item_application_prompt_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditItemApplicationPromptRatesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the message below needs.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any missing-id check.
      CardView creditRatesContainer = (CardView) rootView;

      id = R.id.textView_annualFee;
      // Lookups stop at the first null, so when several views are absent only the earliest one in
      // this order is reported.
      AppCompatTextView textViewAnnualFee = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnnualFee == null) {
        break missingId;
      }

      id = R.id.textView_annualFeeAmount;
      AppCompatTextView textViewAnnualFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnnualFeeAmount == null) {
        break missingId;
      }

      id = R.id.textView_cardTitle;
      AppCompatTextView textViewCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardTitle == null) {
        break missingId;
      }

      id = R.id.textView_cashBack;
      AppCompatTextView textViewCashBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashBack == null) {
        break missingId;
      }

      id = R.id.textView_cashBackAmount;
      AppCompatTextView textViewCashBackAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashBackAmount == null) {
        break missingId;
      }

      id = R.id.textView_invest;
      AppCompatTextView textViewInvest = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvest == null) {
        break missingId;
      }

      id = R.id.textView_investType;
      AppCompatTextView textViewInvestType = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestType == null) {
        break missingId;
      }

      id = R.id.textView_purchaseApr;
      AppCompatTextView textViewPurchaseApr = ViewBindings.findChildViewById(rootView, id);
      if (textViewPurchaseApr == null) {
        break missingId;
      }

      id = R.id.textView_purchaseAprAmount;
      AppCompatTextView textViewPurchaseAprAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPurchaseAprAmount == null) {
        break missingId;
      }

      id = R.id.textView_terms;
      AppCompatTextView textViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (textViewTerms == null) {
        break missingId;
      }

      id = R.id.view_divider_top;
      View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      // rootView is cast again here, giving the root field the same instance as
      // creditRatesContainer.
      return new CreditItemApplicationPromptRatesBinding((CardView) rootView, creditRatesContainer,
          textViewAnnualFee, textViewAnnualFeeAmount, textViewCardTitle, textViewCashBack,
          textViewCashBackAmount, textViewInvest, textViewInvestType, textViewPurchaseApr,
          textViewPurchaseAprAmount, textViewTerms, viewDividerTop);
    }
    // Reached only through a break; getResourceName turns the failing id into a name of the form
    // package:id/textView_terms, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
