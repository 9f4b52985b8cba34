/*
 * Holds typed references to the views of the credit_fragment_statement_detail layout, so callers
 * can reach each view without their own lookups. Callers get an instance from one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or by calling bind on a view
 * already inflated from that layout. bind looks up every required child by id in a fixed order. It
 * then either builds the binding from all of them or throws, naming the first id it could not
 * find. Once built, every field is final and points into the view tree under the root, so the
 * binding lives only as long as that tree is in use.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.HorizontalProgressBar;
import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.credit.dtc.R;
import me.greenlight.credit.home.payment.CreditPaymentView;

/**
 * ViewBinding asks only for getRoot; everything else here is public final fields, each filled once
 * by the private constructor.
 */
public final class CreditFragmentStatementDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and exposed through getRoot with its concrete
   * NestedScrollView type, so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A CreditPaymentView from the home payment package, placed in this layout and required by bind
   * like every other field.
   */
  @NonNull
  public final CreditPaymentView creditPaymentViewStatement;

  /**
   * A ConstraintLayout Group, so setting its visibility changes the visibility of all the views it
   * references together; bind only finds it and does not say which views those are.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final HorizontalProgressBar horizontalProgressBarAvailableCredit;

  /**
   * Every text view from here on except textViewSeePdf comes paired with a field of the same name
   * ending in Value, each with its own id. Adding a row means adding both fields, both constructor
   * parameters, both assignments and both lookups in bind.
   */
  @NonNull
  public final AppCompatTextView textViewAmountToAvoidInterest;

  @NonNull
  public final AppCompatTextView textViewAmountToAvoidInterestValue;

  @NonNull
  public final AppCompatTextView textViewAvailableCredit;

  @NonNull
  public final AppCompatTextView textViewAvailableCreditValue;

  @NonNull
  public final AppCompatTextView textViewCreditAvailableLeft;

  @NonNull
  public final AppCompatTextView textViewCreditAvailableLeftValue;

  @NonNull
  public final AppCompatTextView textViewCredits;

  @NonNull
  public final AppCompatTextView textViewCreditsValue;

  @NonNull
  public final AppCompatTextView textViewFeesCharged;

  @NonNull
  public final AppCompatTextView textViewFeesChargedValue;

  @NonNull
  public final AppCompatTextView textViewInterestCharged;

  @NonNull
  public final AppCompatTextView textViewInterestChargedValue;

  @NonNull
  public final AppCompatTextView textViewMinimumPaymentDue;

  @NonNull
  public final AppCompatTextView textViewMinimumPaymentDueValue;

  @NonNull
  public final AppCompatTextView textViewPaymentDueDate;

  @NonNull
  public final AppCompatTextView textViewPaymentDueDateValue;

  @NonNull
  public final AppCompatTextView textViewPayments;

  @NonNull
  public final AppCompatTextView textViewPaymentsValue;

  @NonNull
  public final AppCompatTextView textViewPreviousBalance;

  @NonNull
  public final AppCompatTextView textViewPreviousBalanceValue;

  @NonNull
  public final AppCompatTextView textViewProgressSpent;

  @NonNull
  public final AppCompatTextView textViewProgressSpentValue;

  @NonNull
  public final AppCompatTextView textViewPurchases;

  @NonNull
  public final AppCompatTextView textViewPurchasesValue;

  /**
   * The only text view with no Value partner.
   */
  @NonNull
  public final AppCompatTextView textViewSeePdf;

  @NonNull
  public final AppCompatTextView textViewStatementBalance;

  @NonNull
  public final AppCompatTextView textViewStatementBalanceValue;

  /**
   * These five are declared as plain View, so callers get only the View API for them, but bind
   * still requires each one to be present.
   */
  @NonNull
  public final View viewGreenBackground;

  @NonNull
  public final View viewGreenBackgroundBottomDivider;

  @NonNull
  public final View viewGreenBackgroundTopDivider;

  @NonNull
  public final View viewInterestChargedDivider;

  @NonNull
  public final View viewSeeStatementPdfDivider;

  /**
   * Uses the same id name, warningBanner_component, as the banner in
   * CreditFragmentStatementsBinding. Each bind searches only under its own root, so the shared id
   * does not mix the two up.
   */
  @NonNull
  public final WarningBanner warningBannerComponent;

  /**
   * Private, so the only way to get an instance is bind, called directly or through inflate. The
   * parameters follow field order and each is stored as given, with no null check here, because
   * bind has already rejected null for every one of them.
   */
  private CreditFragmentStatementDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull CreditPaymentView creditPaymentViewStatement, @NonNull Group groupContent,
      @NonNull HorizontalProgressBar horizontalProgressBarAvailableCredit,
      @NonNull AppCompatTextView textViewAmountToAvoidInterest,
      @NonNull AppCompatTextView textViewAmountToAvoidInterestValue,
      @NonNull AppCompatTextView textViewAvailableCredit,
      @NonNull AppCompatTextView textViewAvailableCreditValue,
      @NonNull AppCompatTextView textViewCreditAvailableLeft,
      @NonNull AppCompatTextView textViewCreditAvailableLeftValue,
      @NonNull AppCompatTextView textViewCredits, @NonNull AppCompatTextView textViewCreditsValue,
      @NonNull AppCompatTextView textViewFeesCharged,
      @NonNull AppCompatTextView textViewFeesChargedValue,
      @NonNull AppCompatTextView textViewInterestCharged,
      @NonNull AppCompatTextView textViewInterestChargedValue,
      @NonNull AppCompatTextView textViewMinimumPaymentDue,
      @NonNull AppCompatTextView textViewMinimumPaymentDueValue,
      @NonNull AppCompatTextView textViewPaymentDueDate,
      @NonNull AppCompatTextView textViewPaymentDueDateValue,
      @NonNull AppCompatTextView textViewPayments,
      @NonNull AppCompatTextView textViewPaymentsValue,
      @NonNull AppCompatTextView textViewPreviousBalance,
      @NonNull AppCompatTextView textViewPreviousBalanceValue,
      @NonNull AppCompatTextView textViewProgressSpent,
      @NonNull AppCompatTextView textViewProgressSpentValue,
      @NonNull AppCompatTextView textViewPurchases,
      @NonNull AppCompatTextView textViewPurchasesValue, @NonNull AppCompatTextView textViewSeePdf,
      @NonNull AppCompatTextView textViewStatementBalance,
      @NonNull AppCompatTextView textViewStatementBalanceValue,
      @NonNull View viewGreenBackground, @NonNull View viewGreenBackgroundBottomDivider,
      @NonNull View viewGreenBackgroundTopDivider, @NonNull View viewInterestChargedDivider,
      @NonNull View viewSeeStatementPdfDivider, @NonNull WarningBanner warningBannerComponent) {
    // Assignment order mirrors the parameter list. A new field needs a matching parameter and
    // assignment, or it stays unset and the final field will not compile.
    this.rootView = rootView;
    this.creditPaymentViewStatement = creditPaymentViewStatement;
    this.groupContent = groupContent;
    this.horizontalProgressBarAvailableCredit = horizontalProgressBarAvailableCredit;
    this.textViewAmountToAvoidInterest = textViewAmountToAvoidInterest;
    this.textViewAmountToAvoidInterestValue = textViewAmountToAvoidInterestValue;
    this.textViewAvailableCredit = textViewAvailableCredit;
    this.textViewAvailableCreditValue = textViewAvailableCreditValue;
    this.textViewCreditAvailableLeft = textViewCreditAvailableLeft;
    this.textViewCreditAvailableLeftValue = textViewCreditAvailableLeftValue;
    this.textViewCredits = textViewCredits;
    this.textViewCreditsValue = textViewCreditsValue;
    this.textViewFeesCharged = textViewFeesCharged;
    this.textViewFeesChargedValue = textViewFeesChargedValue;
    this.textViewInterestCharged = textViewInterestCharged;
    this.textViewInterestChargedValue = textViewInterestChargedValue;
    this.textViewMinimumPaymentDue = textViewMinimumPaymentDue;
    this.textViewMinimumPaymentDueValue = textViewMinimumPaymentDueValue;
    this.textViewPaymentDueDate = textViewPaymentDueDate;
    this.textViewPaymentDueDateValue = textViewPaymentDueDateValue;
    this.textViewPayments = textViewPayments;
    this.textViewPaymentsValue = textViewPaymentsValue;
    this.textViewPreviousBalance = textViewPreviousBalance;
    this.textViewPreviousBalanceValue = textViewPreviousBalanceValue;
    this.textViewProgressSpent = textViewProgressSpent;
    this.textViewProgressSpentValue = textViewProgressSpentValue;
    this.textViewPurchases = textViewPurchases;
    this.textViewPurchasesValue = textViewPurchasesValue;
    this.textViewSeePdf = textViewSeePdf;
    this.textViewStatementBalance = textViewStatementBalance;
    this.textViewStatementBalanceValue = textViewStatementBalanceValue;
    this.viewGreenBackground = viewGreenBackground;
    this.viewGreenBackgroundBottomDivider = viewGreenBackgroundBottomDivider;
    this.viewGreenBackgroundTopDivider = viewGreenBackgroundTopDivider;
    this.viewInterestChargedDivider = viewInterestChargedDivider;
    this.viewSeeStatementPdfDivider = viewSeeStatementPdfDivider;
    this.warningBannerComponent = warningBannerComponent;
  }

  /**
   * Returns the object bind was given, already cast to NestedScrollView, so this is the view to
   * display or attach.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static CreditFragmentStatementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentStatementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent. The parent is still passed so that the root gets layout params
    // generated by it. If the inflater attached directly it would return the parent, and bind
    // would then try to cast the parent to NestedScrollView.
    View root = inflater.inflate(R.layout.credit_fragment_statement_detail, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent throws
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is absent the exception comes only after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Expects the root of the credit_fragment_statement_detail layout. The final cast throws
   * ClassCastException for any view that is not a NestedScrollView, and every lookup below must
   * succeed.
   */
  @NonNull
  public static CreditFragmentStatementDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so when a lookup fails and breaks out of this block,
    // id still holds the failing id and the code after the block can name it. Lookups run in field
    // order, so when several views are absent only the first is reported. For example, if both
    // group_content and textView_credits were absent, the group_content check breaks first and the
    // message names only it.
    missingId: {
      id = R.id.creditPaymentView_statement;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches. The generic result is cast to the local's
      // type, so a view of the wrong class under this id fails with ClassCastException here rather
      // than reaching the null check.
      CreditPaymentView creditPaymentViewStatement = ViewBindings.findChildViewById(rootView, id);
      if (creditPaymentViewStatement == null) {
        break missingId;
      }

      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.horizontalProgressBar_availableCredit;
      // The custom HorizontalProgressBar type means a view of any other class under this id fails
      // at this assignment.
      HorizontalProgressBar horizontalProgressBarAvailableCredit = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBarAvailableCredit == null) {
        break missingId;
      }

      id = R.id.textView_amountToAvoidInterest;
      AppCompatTextView textViewAmountToAvoidInterest = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountToAvoidInterest == null) {
        break missingId;
      }

      id = R.id.textView_amountToAvoidInterestValue;
      AppCompatTextView textViewAmountToAvoidInterestValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountToAvoidInterestValue == null) {
        break missingId;
      }

      id = R.id.textView_availableCredit;
      AppCompatTextView textViewAvailableCredit = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvailableCredit == null) {
        break missingId;
      }

      id = R.id.textView_availableCreditValue;
      AppCompatTextView textViewAvailableCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvailableCreditValue == null) {
        break missingId;
      }

      id = R.id.textView_creditAvailableLeft;
      AppCompatTextView textViewCreditAvailableLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAvailableLeft == null) {
        break missingId;
      }

      id = R.id.textView_creditAvailableLeftValue;
      AppCompatTextView textViewCreditAvailableLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditAvailableLeftValue == null) {
        break missingId;
      }

      id = R.id.textView_credits;
      AppCompatTextView textViewCredits = ViewBindings.findChildViewById(rootView, id);
      if (textViewCredits == null) {
        break missingId;
      }

      id = R.id.textView_creditsValue;
      AppCompatTextView textViewCreditsValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditsValue == null) {
        break missingId;
      }

      id = R.id.textView_feesCharged;
      AppCompatTextView textViewFeesCharged = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeesCharged == null) {
        break missingId;
      }

      id = R.id.textView_feesChargedValue;
      AppCompatTextView textViewFeesChargedValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeesChargedValue == null) {
        break missingId;
      }

      id = R.id.textView_interestCharged;
      AppCompatTextView textViewInterestCharged = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterestCharged == null) {
        break missingId;
      }

      id = R.id.textView_interestChargedValue;
      AppCompatTextView textViewInterestChargedValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewInterestChargedValue == null) {
        break missingId;
      }

      id = R.id.textView_minimumPaymentDue;
      AppCompatTextView textViewMinimumPaymentDue = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinimumPaymentDue == null) {
        break missingId;
      }

      id = R.id.textView_minimumPaymentDueValue;
      AppCompatTextView textViewMinimumPaymentDueValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinimumPaymentDueValue == null) {
        break missingId;
      }

      id = R.id.textView_paymentDueDate;
      AppCompatTextView textViewPaymentDueDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentDueDate == null) {
        break missingId;
      }

      id = R.id.textView_paymentDueDateValue;
      AppCompatTextView textViewPaymentDueDateValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentDueDateValue == null) {
        break missingId;
      }

      id = R.id.textView_payments;
      AppCompatTextView textViewPayments = ViewBindings.findChildViewById(rootView, id);
      if (textViewPayments == null) {
        break missingId;
      }

      id = R.id.textView_paymentsValue;
      AppCompatTextView textViewPaymentsValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentsValue == null) {
        break missingId;
      }

      id = R.id.textView_previousBalance;
      AppCompatTextView textViewPreviousBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreviousBalance == null) {
        break missingId;
      }

      id = R.id.textView_previousBalanceValue;
      AppCompatTextView textViewPreviousBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreviousBalanceValue == null) {
        break missingId;
      }

      id = R.id.textView_progressSpent;
      AppCompatTextView textViewProgressSpent = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgressSpent == null) {
        break missingId;
      }

      id = R.id.textView_progressSpentValue;
      AppCompatTextView textViewProgressSpentValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgressSpentValue == null) {
        break missingId;
      }

      id = R.id.textView_purchases;
      AppCompatTextView textViewPurchases = ViewBindings.findChildViewById(rootView, id);
      if (textViewPurchases == null) {
        break missingId;
      }

      id = R.id.textView_purchasesValue;
      AppCompatTextView textViewPurchasesValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewPurchasesValue == null) {
        break missingId;
      }

      // Checked like every paired label. Absence of this one view still fails the whole bind.
      id = R.id.textView_seePdf;
      AppCompatTextView textViewSeePdf = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeePdf == null) {
        break missingId;
      }

      id = R.id.textView_statementBalance;
      AppCompatTextView textViewStatementBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatementBalance == null) {
        break missingId;
      }

      id = R.id.textView_statementBalanceValue;
      AppCompatTextView textViewStatementBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatementBalanceValue == null) {
        break missingId;
      }

      // The declared type is plain View, so any view class carrying these five ids passes; only a
      // missing id fails.
      id = R.id.view_greenBackground;
      View viewGreenBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewGreenBackground == null) {
        break missingId;
      }

      id = R.id.view_greenBackgroundBottomDivider;
      View viewGreenBackgroundBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewGreenBackgroundBottomDivider == null) {
        break missingId;
      }

      id = R.id.view_greenBackgroundTopDivider;
      View viewGreenBackgroundTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewGreenBackgroundTopDivider == null) {
        break missingId;
      }

      id = R.id.view_interestChargedDivider;
      View viewInterestChargedDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewInterestChargedDivider == null) {
        break missingId;
      }

      id = R.id.view_seeStatementPdfDivider;
      View viewSeeStatementPdfDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewSeeStatementPdfDivider == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, all 36 locals are non-null and the return below runs.
      id = R.id.warningBanner_component;
      WarningBanner warningBannerComponent = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerComponent == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast of rootView happens here, after
      // the lookups, so a root of the wrong type with all ids present fails at this point with
      // ClassCastException.
      return new CreditFragmentStatementDetailBinding((NestedScrollView) rootView,
          creditPaymentViewStatement, groupContent, horizontalProgressBarAvailableCredit,
          textViewAmountToAvoidInterest, textViewAmountToAvoidInterestValue,
          textViewAvailableCredit, textViewAvailableCreditValue, textViewCreditAvailableLeft,
          textViewCreditAvailableLeftValue, textViewCredits, textViewCreditsValue,
          textViewFeesCharged, textViewFeesChargedValue, textViewInterestCharged,
          textViewInterestChargedValue, textViewMinimumPaymentDue, textViewMinimumPaymentDueValue,
          textViewPaymentDueDate, textViewPaymentDueDateValue, textViewPayments,
          textViewPaymentsValue, textViewPreviousBalance, textViewPreviousBalanceValue,
          textViewProgressSpent, textViewProgressSpentValue, textViewPurchases,
          textViewPurchasesValue, textViewSeePdf, textViewStatementBalance,
          textViewStatementBalanceValue, viewGreenBackground, viewGreenBackgroundBottomDivider,
          viewGreenBackgroundTopDivider, viewInterestChargedDivider, viewSeeStatementPdfDivider,
          warningBannerComponent);
    }
    // Reached only through a break. getResourceName turns the failing integer id into its full
    // name, of the form package:id/entry, and throws Resources.NotFoundException instead if
    // rootView's resources have no name for it.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so the error names the
    // absent view at bind time instead of failing later on a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
