/*
 * Binds the credit_fragment_make_a_payment_has_funding layout, whose root is a ScrollView rather
 * than a ConstraintLayout. It holds a button, a constraint Group, four ListSelectionView
 * instances, three text views and a WarningBanner. Inflating hands the root to bind, which checks
 * ten ids in a fixed order. bind throws a NullPointerException naming the first missing id;
 * otherwise every field is set once and never changes.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.ListSelectionView;
import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentMakeAPaymentHasFundingBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns a ScrollView and bind's final cast requires that the
   * layout's top element be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonConfirmPayment;

  /**
   * A constraint Group is a helper view that draws nothing itself; changing its visibility applies
   * to the views it references, and it is looked up and held like any other child.
   */
  @NonNull
  public final Group groupLayoutContent;

  @NonNull
  public final ListSelectionView listSelectionViewBankAccount;

  @NonNull
  public final ListSelectionView listSelectionViewPaymentAmount;

  @NonNull
  public final ListSelectionView listSelectionViewPaymentCardAccount;

  @NonNull
  public final ListSelectionView listSelectionViewPaymentDate;

  @NonNull
  public final AppCompatTextView textViewFooter;

  @NonNull
  public final AppCompatTextView textViewPaymentAmountErrorMessage;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final WarningBanner warningBannerComponent;

  /**
   * Every argument comes from bind after its null check, so the fields never hold null; there are
   * no setters, so they stay fixed for the life of the binding.
   */
  private CreditFragmentMakeAPaymentHasFundingBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonConfirmPayment, @NonNull Group groupLayoutContent,
      @NonNull ListSelectionView listSelectionViewBankAccount,
      @NonNull ListSelectionView listSelectionViewPaymentAmount,
      @NonNull ListSelectionView listSelectionViewPaymentCardAccount,
      @NonNull ListSelectionView listSelectionViewPaymentDate, @NonNull AppCompatTextView textViewFooter,
      @NonNull AppCompatTextView textViewPaymentAmountErrorMessage,
      @NonNull AppCompatTextView textViewTitle, @NonNull WarningBanner warningBannerComponent) {
    this.rootView = rootView;
    this.buttonConfirmPayment = buttonConfirmPayment;
    this.groupLayoutContent = groupLayoutContent;
    this.listSelectionViewBankAccount = listSelectionViewBankAccount;
    this.listSelectionViewPaymentAmount = listSelectionViewPaymentAmount;
    this.listSelectionViewPaymentCardAccount = listSelectionViewPaymentCardAccount;
    this.listSelectionViewPaymentDate = listSelectionViewPaymentDate;
    this.textViewFooter = textViewFooter;
    this.textViewPaymentAmountErrorMessage = textViewPaymentAmountErrorMessage;
    this.textViewTitle = textViewTitle;
    this.warningBannerComponent = warningBannerComponent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows ViewBinding's View result to ScrollView, so callers can use scrolling methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static CreditFragmentMakeAPaymentHasFundingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater builds no layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentMakeAPaymentHasFundingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the ScrollView itself rather than the parent;
    // attaching, when asked, is a separate addView.
    View root = inflater.inflate(R.layout.credit_fragment_make_a_payment_has_funding, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null one here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentMakeAPaymentHasFundingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ten lookups run in this order, and the first to return null ends the block, so later
      // ids are never tried and only one missing view is reported per call.
      id = R.id.button_confirmPayment;
      AppCompatButton buttonConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmPayment == null) {
        break missingId;
      }

      id = R.id.group_layoutContent;
      // Found the same way as drawn views, so the Group must carry this id in the layout like any
      // other child.
      Group groupLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (groupLayoutContent == null) {
        break missingId;
      }

      id = R.id.listSelectionView_bankAccount;
      ListSelectionView listSelectionViewBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewBankAccount == null) {
        break missingId;
      }

      id = R.id.listSelectionView_paymentAmount;
      ListSelectionView listSelectionViewPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewPaymentAmount == null) {
        break missingId;
      }

      id = R.id.listSelectionView_paymentCardAccount;
      ListSelectionView listSelectionViewPaymentCardAccount = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewPaymentCardAccount == null) {
        break missingId;
      }

      id = R.id.listSelectionView_paymentDate;
      ListSelectionView listSelectionViewPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewPaymentDate == null) {
        break missingId;
      }

      id = R.id.textView_footer;
      AppCompatTextView textViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (textViewFooter == null) {
        break missingId;
      }

      id = R.id.textView_paymentAmount_errorMessage;
      AppCompatTextView textViewPaymentAmountErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentAmountErrorMessage == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.warningBanner_component;
      WarningBanner warningBannerComponent = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerComponent == null) {
        break missingId;
      }

      // Runs only when all ten views were found; a root that is not a ScrollView fails here with
      // ClassCastException.
      return new CreditFragmentMakeAPaymentHasFundingBinding((ScrollView) rootView,
          buttonConfirmPayment, groupLayoutContent, listSelectionViewBankAccount,
          listSelectionViewPaymentAmount, listSelectionViewPaymentCardAccount,
          listSelectionViewPaymentDate, textViewFooter, textViewPaymentAmountErrorMessage,
          textViewTitle, warningBannerComponent);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
