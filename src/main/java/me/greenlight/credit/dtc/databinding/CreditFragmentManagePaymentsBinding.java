package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

/**
 * Direct references to the views of the credit_fragment_manage_payments layout.
 */
public final class CreditFragmentManagePaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupCreditManagePaymentsPayment;

  @NonNull
  public final Group groupCreditManagePaymentsAutoPay;

  @NonNull
  public final AppCompatImageView imageViewCreditManagePaymentsAutoPay;

  @NonNull
  public final AppCompatTextView textViewCreditManagePaymentsAccountNumber;

  @NonNull
  public final AppCompatTextView textViewCreditManagePaymentsAutoPay;

  @NonNull
  public final AppCompatTextView textViewCreditManagePaymentsAutoPayDate;

  @NonNull
  public final AppCompatTextView textViewCreditManagePaymentsAutoPayType;

  @NonNull
  public final AppCompatTextView textViewCreditManagePaymentsCancel;

  @NonNull
  public final AppCompatTextView textViewCreditManagePaymentsCustomPaymentDate;

  @NonNull
  public final AppCompatTextView textViewCreditManagePaymentsManage;

  @NonNull
  public final AppCompatTextView textViewCreditManagePaymentsPaymentValue;

  private CreditFragmentManagePaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCreditManagePaymentsPayment,
      @NonNull Group groupCreditManagePaymentsAutoPay,
      @NonNull AppCompatImageView imageViewCreditManagePaymentsAutoPay,
      @NonNull AppCompatTextView textViewCreditManagePaymentsAccountNumber,
      @NonNull AppCompatTextView textViewCreditManagePaymentsAutoPay,
      @NonNull AppCompatTextView textViewCreditManagePaymentsAutoPayDate,
      @NonNull AppCompatTextView textViewCreditManagePaymentsAutoPayType,
      @NonNull AppCompatTextView textViewCreditManagePaymentsCancel,
      @NonNull AppCompatTextView textViewCreditManagePaymentsCustomPaymentDate,
      @NonNull AppCompatTextView textViewCreditManagePaymentsManage,
      @NonNull AppCompatTextView textViewCreditManagePaymentsPaymentValue) {
    this.rootView = rootView;
    this.groupCreditManagePaymentsPayment = groupCreditManagePaymentsPayment;
    this.groupCreditManagePaymentsAutoPay = groupCreditManagePaymentsAutoPay;
    this.imageViewCreditManagePaymentsAutoPay = imageViewCreditManagePaymentsAutoPay;
    this.textViewCreditManagePaymentsAccountNumber = textViewCreditManagePaymentsAccountNumber;
    this.textViewCreditManagePaymentsAutoPay = textViewCreditManagePaymentsAutoPay;
    this.textViewCreditManagePaymentsAutoPayDate = textViewCreditManagePaymentsAutoPayDate;
    this.textViewCreditManagePaymentsAutoPayType = textViewCreditManagePaymentsAutoPayType;
    this.textViewCreditManagePaymentsCancel = textViewCreditManagePaymentsCancel;
    this.textViewCreditManagePaymentsCustomPaymentDate = textViewCreditManagePaymentsCustomPaymentDate;
    this.textViewCreditManagePaymentsManage = textViewCreditManagePaymentsManage;
    this.textViewCreditManagePaymentsPaymentValue = textViewCreditManagePaymentsPaymentValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentManagePaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentManagePaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.credit_fragment_manage_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentManagePaymentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_creditManagePayments_payment;
      Group groupCreditManagePaymentsPayment = ViewBindings.findChildViewById(rootView, id);
      if (groupCreditManagePaymentsPayment == null) {
        break missingId;
      }

      id = R.id.group_creditManagePayments_autoPay;
      Group groupCreditManagePaymentsAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (groupCreditManagePaymentsAutoPay == null) {
        break missingId;
      }

      id = R.id.imageView_creditManagePayments_autoPay;
      AppCompatImageView imageViewCreditManagePaymentsAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreditManagePaymentsAutoPay == null) {
        break missingId;
      }

      id = R.id.textView_creditManagePayments_accountNumber;
      AppCompatTextView textViewCreditManagePaymentsAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditManagePaymentsAccountNumber == null) {
        break missingId;
      }

      id = R.id.textView_creditManagePayments_autoPay;
      AppCompatTextView textViewCreditManagePaymentsAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditManagePaymentsAutoPay == null) {
        break missingId;
      }

      id = R.id.textView_creditManagePayments_autoPayDate;
      AppCompatTextView textViewCreditManagePaymentsAutoPayDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditManagePaymentsAutoPayDate == null) {
        break missingId;
      }

      id = R.id.textView_creditManagePayments_autoPayType;
      AppCompatTextView textViewCreditManagePaymentsAutoPayType = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditManagePaymentsAutoPayType == null) {
        break missingId;
      }

      id = R.id.textView_creditManagePayments_cancel;
      AppCompatTextView textViewCreditManagePaymentsCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditManagePaymentsCancel == null) {
        break missingId;
      }

      id = R.id.textView_creditManagePayments_customPaymentDate;
      AppCompatTextView textViewCreditManagePaymentsCustomPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditManagePaymentsCustomPaymentDate == null) {
        break missingId;
      }

      id = R.id.textView_creditManagePayments_manage;
      AppCompatTextView textViewCreditManagePaymentsManage = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditManagePaymentsManage == null) {
        break missingId;
      }

      id = R.id.textView_creditManagePayments_paymentValue;
      AppCompatTextView textViewCreditManagePaymentsPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditManagePaymentsPaymentValue == null) {
        break missingId;
      }

      return new CreditFragmentManagePaymentsBinding((ConstraintLayout) rootView, groupCreditManagePaymentsPayment, groupCreditManagePaymentsAutoPay, imageViewCreditManagePaymentsAutoPay, textViewCreditManagePaymentsAccountNumber, textViewCreditManagePaymentsAutoPay, textViewCreditManagePaymentsAutoPayDate, textViewCreditManagePaymentsAutoPayType, textViewCreditManagePaymentsCancel, textViewCreditManagePaymentsCustomPaymentDate, textViewCreditManagePaymentsManage, textViewCreditManagePaymentsPaymentValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
