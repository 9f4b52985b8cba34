/*
 * Binds the monthly-spending component, whose views, four text views, a card view and a linear
 * progress indicator, are inflated straight into a caller-supplied parent. Unlike the other
 * bindings here there is a single inflate overload, it always attaches, and the parent itself
 * becomes the binding's root. bind then finds the six children under that root in order and fails
 * on the first absent one with a NullPointerException naming its id. Because the root is a plain
 * View, no cast is done and any container type can serve as the root.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import me.greenlight.credit.dtc.R;

public final class CreditMonthlySpendingComponentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView appCompatTextViewMonthlySpendingComponentBalance;

  @NonNull
  public final AppCompatTextView appCompatTextViewMonthlySpendingComponentInfo;

  @NonNull
  public final AppCompatTextView appCompatTextViewMonthlySpendingComponentSpendLimit;

  @NonNull
  public final AppCompatTextView appCompatTextViewMonthlySpendingComponentTitle;

  @NonNull
  public final CardView cardViewMonthlySpendingComponentInfo;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicatorMonthlySpendingComponent;

  private CreditMonthlySpendingComponentBinding(@NonNull View rootView,
      @NonNull AppCompatTextView appCompatTextViewMonthlySpendingComponentBalance,
      @NonNull AppCompatTextView appCompatTextViewMonthlySpendingComponentInfo,
      @NonNull AppCompatTextView appCompatTextViewMonthlySpendingComponentSpendLimit,
      @NonNull AppCompatTextView appCompatTextViewMonthlySpendingComponentTitle,
      @NonNull CardView cardViewMonthlySpendingComponentInfo,
      @NonNull LinearProgressIndicator linearProgressIndicatorMonthlySpendingComponent) {
    this.rootView = rootView;
    this.appCompatTextViewMonthlySpendingComponentBalance = appCompatTextViewMonthlySpendingComponentBalance;
    this.appCompatTextViewMonthlySpendingComponentInfo = appCompatTextViewMonthlySpendingComponentInfo;
    this.appCompatTextViewMonthlySpendingComponentSpendLimit = appCompatTextViewMonthlySpendingComponentSpendLimit;
    this.appCompatTextViewMonthlySpendingComponentTitle = appCompatTextViewMonthlySpendingComponentTitle;
    this.cardViewMonthlySpendingComponentInfo = cardViewMonthlySpendingComponentInfo;
    this.linearProgressIndicatorMonthlySpendingComponent = linearProgressIndicatorMonthlySpendingComponent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditMonthlySpendingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check makes a null parent fail at once
    // with the message "parent" instead of somewhere inside LayoutInflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent; its return value is ignored
    // because parent is what gets bound.
    inflater.inflate(R.layout.credit_monthly_spending_component, parent);
    // Binding parent rather than a single inflated view means the lookups search all of parent's
    // children, including any it held before this call.
    return bind(parent);
  }

  @NonNull
  public static CreditMonthlySpendingComponentBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump out with its id to report it.
    int id;
    missingId: {
      // The six lookups run in this fixed order, so when several are absent only the first id is
      // reported.
      id = R.id.appCompatTextView_monthlySpendingComponent_balance;
      AppCompatTextView appCompatTextViewMonthlySpendingComponentBalance = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewMonthlySpendingComponentBalance == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_monthlySpendingComponent_info;
      AppCompatTextView appCompatTextViewMonthlySpendingComponentInfo = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewMonthlySpendingComponentInfo == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_monthlySpendingComponent_spendLimit;
      AppCompatTextView appCompatTextViewMonthlySpendingComponentSpendLimit = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewMonthlySpendingComponentSpendLimit == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_monthlySpendingComponent_title;
      AppCompatTextView appCompatTextViewMonthlySpendingComponentTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewMonthlySpendingComponentTitle == null) {
        break missingId;
      }

      id = R.id.cardView_monthlySpendingComponent_info;
      CardView cardViewMonthlySpendingComponentInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMonthlySpendingComponentInfo == null) {
        break missingId;
      }

      id = R.id.linearProgressIndicator_monthlySpendingComponent;
      LinearProgressIndicator linearProgressIndicatorMonthlySpendingComponent = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicatorMonthlySpendingComponent == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, since the root field accepts any View.
      return new CreditMonthlySpendingComponentBinding(rootView,
          appCompatTextViewMonthlySpendingComponentBalance,
          appCompatTextViewMonthlySpendingComponentInfo,
          appCompatTextViewMonthlySpendingComponentSpendLimit,
          appCompatTextViewMonthlySpendingComponentTitle, cardViewMonthlySpendingComponentInfo,
          linearProgressIndicatorMonthlySpendingComponent);
    }
    // Reached only through a break, when id is the id whose lookup returned null; getResourceName
    // gives its full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
