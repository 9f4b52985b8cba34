/*
 * Collects the views of the recurring-investment details screen, rooted in a ConstraintLayout,
 * into final fields for direct access. Inflation goes through inflate, which builds
 * R.layout.invest_fragment_recurring_investment_details and forwards the root to bind. bind checks
 * eleven child ids in a fixed order. It builds the binding only when all eleven are present, and
 * otherwise it throws for the first one missing. The three ListSelectionView fields and the switch
 * are typed to their widget classes, so callers need no casts, while the spacers and background
 * stay plain Views.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.drameza.ui.invest.view.ListSelectionView;

import me.greenlight.invest.R;

/**
 * Immutable after construction: every field is final and set once by the private constructor from
 * views that bind has already found.
 */
public final class InvestFragmentRecurringInvestmentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutChildSendRequestInfoMessage;

  @NonNull
  public final ListSelectionView listSelectionViewAmount;

  @NonNull
  public final ListSelectionView listSelectionViewInvestDashboardEtfContainer;

  @NonNull
  public final ListSelectionView listSelectionViewInvestFrequency;

  /**
   * Typed only as View, since bind looks these spacers up as View and never casts them to a more
   * specific class.
   */
  @NonNull
  public final View spacer1;

  @NonNull
  public final View spacer2;

  /**
   * Typed as the Material switch class, so callers can read or set its checked state through this
   * field without a cast.
   */
  @NonNull
  public final SwitchMaterial switchRecurringInvestmentDetailsChecked;

  @NonNull
  public final TextView textViewChildCancelRequestToEdit;

  @NonNull
  public final TextView textViewChildSendRequestTitle;

  @NonNull
  public final TextView textViewRecurringInvestmentCancel;

  @NonNull
  public final View viewBackground;

  /**
   * Reached only through bind. The argument order must match the order bind passes its locals in,
   * because several parameters share the types View, TextView or ListSelectionView, and a swap
   * would still compile.
   */
  private InvestFragmentRecurringInvestmentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutChildSendRequestInfoMessage,
      @NonNull ListSelectionView listSelectionViewAmount,
      @NonNull ListSelectionView listSelectionViewInvestDashboardEtfContainer,
      @NonNull ListSelectionView listSelectionViewInvestFrequency, @NonNull View spacer1,
      @NonNull View spacer2, @NonNull SwitchMaterial switchRecurringInvestmentDetailsChecked,
      @NonNull TextView textViewChildCancelRequestToEdit,
      @NonNull TextView textViewChildSendRequestTitle,
      @NonNull TextView textViewRecurringInvestmentCancel, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.linearLayoutChildSendRequestInfoMessage = linearLayoutChildSendRequestInfoMessage;
    this.listSelectionViewAmount = listSelectionViewAmount;
    this.listSelectionViewInvestDashboardEtfContainer = listSelectionViewInvestDashboardEtfContainer;
    this.listSelectionViewInvestFrequency = listSelectionViewInvestFrequency;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.switchRecurringInvestmentDetailsChecked = switchRecurringInvestmentDetailsChecked;
    this.textViewChildCancelRequestToEdit = textViewChildCancelRequestToEdit;
    this.textViewChildSendRequestTitle = textViewChildSendRequestTitle;
    this.textViewRecurringInvestmentCancel = textViewRecurringInvestmentCancel;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestFragmentRecurringInvestmentDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFragmentRecurringInvestmentDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only for layout params. The root is added to parent
    // afterwards, and only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.invest_fragment_recurring_investment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestFragmentRecurringInvestmentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break from any check jumps past the constructor call to the throw below, carrying in id
    // the lookup that failed. The checks run in the order listed, so only the earliest missing
    // view is ever reported.
    missingId: {
      id = R.id.linearLayout_child_send_request_info_message;
      LinearLayout linearLayoutChildSendRequestInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutChildSendRequestInfoMessage == null) {
        break missingId;
      }

      id = R.id.listSelectionView_amount;
      ListSelectionView listSelectionViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewAmount == null) {
        break missingId;
      }

      id = R.id.listSelectionView_investDashboard_etfContainer;
      ListSelectionView listSelectionViewInvestDashboardEtfContainer = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewInvestDashboardEtfContainer == null) {
        break missingId;
      }

      id = R.id.listSelectionView_invest_frequency;
      ListSelectionView listSelectionViewInvestFrequency = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewInvestFrequency == null) {
        break missingId;
      }

      // spacer1 and spacer2 are checked like every other view, so removing either from the layout
      // makes bind throw even though callers may never touch them.
      id = R.id.spacer1;
      View spacer1 = ViewBindings.findChildViewById(rootView, id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.spacer2;
      View spacer2 = ViewBindings.findChildViewById(rootView, id);
      if (spacer2 == null) {
        break missingId;
      }

      id = R.id.switch_recurring_investment_details_checked;
      SwitchMaterial switchRecurringInvestmentDetailsChecked = ViewBindings.findChildViewById(rootView, id);
      if (switchRecurringInvestmentDetailsChecked == null) {
        break missingId;
      }

      id = R.id.textView_child_cancel_request_to_edit;
      TextView textViewChildCancelRequestToEdit = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildCancelRequestToEdit == null) {
        break missingId;
      }

      id = R.id.textView_child_send_request_title;
      TextView textViewChildSendRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildSendRequestTitle == null) {
        break missingId;
      }

      id = R.id.textView_recurring_investment_cancel;
      TextView textViewRecurringInvestmentCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecurringInvestmentCancel == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor call means all eleven children were
      // found.
      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a different root type
      // throws ClassCastException here.
      return new InvestFragmentRecurringInvestmentDetailsBinding((ConstraintLayout) rootView,
          linearLayoutChildSendRequestInfoMessage, listSelectionViewAmount,
          listSelectionViewInvestDashboardEtfContainer, listSelectionViewInvestFrequency, spacer1,
          spacer2, switchRecurringInvestmentDetailsChecked, textViewChildCancelRequestToEdit,
          textViewChildSendRequestTitle, textViewRecurringInvestmentCancel, viewBackground);
    }
    // Example: with textView_child_send_request_title absent but the earlier views present, id
    // holds that id, and the message ends with its resource name of the form
    // package:id/textView_child_send_request_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
