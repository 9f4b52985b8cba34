/*
 * Binds the auto-pay setup layout to typed references: a confirm button, a ConstraintLayout Group,
 * four ListSelectionView rows, a scroll view, a title and a warning banner. inflate builds the
 * tree from R.layout.credit_fragment_set_up_auto_pay and passes it to bind. bind resolves nine
 * required children in a fixed order and throws on the first one absent. The resulting object only
 * holds references; it sets no text, listeners or visibility itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.ListSelectionView;
import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.credit.dtc.R;

/**
 * With a private constructor and final fields, each binding is built once by bind and keeps the
 * same views for its lifetime.
 */
public final class CreditFragmentSetUpAutoPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonConfirmPayment;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by ID, and changing its
   * visibility applies to every view it refers to.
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

  /**
   * A child found by ID like the others; the root of this binding is the ConstraintLayout, not
   * this scroll view.
   */
  @NonNull
  public final ScrollView scrollViewContent;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final WarningBanner warningBannerComponent;

  private CreditFragmentSetUpAutoPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonConfirmPayment, @NonNull Group groupLayoutContent,
      @NonNull ListSelectionView listSelectionViewBankAccount,
      @NonNull ListSelectionView listSelectionViewPaymentAmount,
      @NonNull ListSelectionView listSelectionViewPaymentCardAccount,
      @NonNull ListSelectionView listSelectionViewPaymentDate, @NonNull ScrollView scrollViewContent,
      @NonNull AppCompatTextView textViewTitle, @NonNull WarningBanner warningBannerComponent) {
    this.rootView = rootView;
    this.buttonConfirmPayment = buttonConfirmPayment;
    this.groupLayoutContent = groupLayoutContent;
    this.listSelectionViewBankAccount = listSelectionViewBankAccount;
    this.listSelectionViewPaymentAmount = listSelectionViewPaymentAmount;
    this.listSelectionViewPaymentCardAccount = listSelectionViewPaymentCardAccount;
    this.listSelectionViewPaymentDate = listSelectionViewPaymentDate;
    this.scrollViewContent = scrollViewContent;
    this.textViewTitle = textViewTitle;
    this.warningBannerComponent = warningBannerComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentSetUpAutoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentSetUpAutoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is left to the check below, so the inflater
    // returns the layout's own root.
    View root = inflater.inflate(R.layout.credit_fragment_set_up_auto_pay, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentSetUpAutoPayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block to the throw below, skipping the constructor call
    // entirely.
    missingId: {
      // Lookups run in this order. When several views are missing, only the earliest in the
      // sequence is reported, and a missing confirm button hides every later gap.
      id = R.id.button_confirmPayment;
      AppCompatButton buttonConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmPayment == null) {
        break missingId;
      }

      id = R.id.group_layoutContent;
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

      id = R.id.scrollView_content;
      ScrollView scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // For example, if only warningBanner_component is missing, the first eight lookups succeed
      // and the break after this one leaves id at the banner's ID for the message.
      id = R.id.warningBanner_component;
      WarningBanner warningBannerComponent = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerComponent == null) {
        break missingId;
      }

      // The cast happens last, so a root that is not a ConstraintLayout surfaces as
      // ClassCastException only once all nine children were found.
      return new CreditFragmentSetUpAutoPayBinding((ConstraintLayout) rootView,
          buttonConfirmPayment, groupLayoutContent, listSelectionViewBankAccount,
          listSelectionViewPaymentAmount, listSelectionViewPaymentCardAccount,
          listSelectionViewPaymentDate, scrollViewContent, textViewTitle, warningBannerComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException carrying the resolved resource name, and bind
    // returns nothing in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
