/*
 * Holds typed references to a card's title text and two nested icon/title/description items, found
 * by id in a view tree. inflate adds the card layout's views straight into a required parent and
 * then binds that same parent, so the parent becomes the binding's root. bind looks up each
 * required child in a fixed order and wraps the two item views in their own binding objects. The
 * first absent child stops construction with an exception that names its resource id.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

/**
 * Instances come only from bind, so each one holds all three non-null children.
 */
public final class InvestLayoutRecurringInvestmentInfoCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final InvestLayoutCardItemIconTitleDescriptionBinding viewRecurringInvestmentInvestment;

  @NonNull
  public final InvestLayoutCardItemIconTitleDescriptionBinding viewRecurringInvestmentRecurring;

  private InvestLayoutRecurringInvestmentInfoCardBinding(@NonNull View rootView,
      @NonNull TextView textViewTitle,
      @NonNull InvestLayoutCardItemIconTitleDescriptionBinding viewRecurringInvestmentInvestment,
      @NonNull InvestLayoutCardItemIconTitleDescriptionBinding viewRecurringInvestmentRecurring) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.viewRecurringInvestmentInvestment = viewRecurringInvestmentInvestment;
    this.viewRecurringInvestmentRecurring = viewRecurringInvestmentRecurring;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag here. The two-argument LayoutInflater.inflate adds the inflated views
   * to parent, and getRoot() on the result returns parent itself, not a new child view.
   */
  @NonNull
  public static InvestLayoutRecurringInvestmentInfoCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // A null parent is rejected up front because there would be nothing to inflate into or to
    // search. The message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.invest_layout_recurring_investment_info_card, parent);
    // The lookups run against parent, so every required id must be among parent's descendants once
    // inflation is done.
    return bind(parent);
  }

  @NonNull
  public static InvestLayoutRecurringInvestmentInfoCardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_recurringInvestment_investment;
      View viewRecurringInvestmentInvestment = ViewBindings.findChildViewById(rootView, id);
      if (viewRecurringInvestmentInvestment == null) {
        break missingId;
      }
      // The found item view is passed to the nested binding's bind, so that item's inner views are
      // resolved against it rather than against rootView.
      InvestLayoutCardItemIconTitleDescriptionBinding viewBindingRecurringInvestmentInvestment = InvestLayoutCardItemIconTitleDescriptionBinding.bind(viewRecurringInvestmentInvestment);

      id = R.id.view_recurringInvestment_recurring;
      View viewRecurringInvestmentRecurring = ViewBindings.findChildViewById(rootView, id);
      if (viewRecurringInvestmentRecurring == null) {
        break missingId;
      }
      // This is the same wrapping as the first item. Two separate instances of the nested binding
      // type cover the two item slots.
      InvestLayoutCardItemIconTitleDescriptionBinding viewBindingRecurringInvestmentRecurring = InvestLayoutCardItemIconTitleDescriptionBinding.bind(viewRecurringInvestmentRecurring);

      return new InvestLayoutRecurringInvestmentInfoCardBinding(rootView, textViewTitle,
          viewBindingRecurringInvestmentInvestment, viewBindingRecurringInvestmentRecurring);
    }
    // This line is reached only through a break, and id still holds the lookup that failed. For
    // example, if both item views are absent, the message names
    // view_recurringInvestment_investment because that one is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
