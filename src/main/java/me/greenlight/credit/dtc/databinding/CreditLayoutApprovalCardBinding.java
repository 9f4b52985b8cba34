/*
 * Binds the views of the credit_layout_approval_card layout to typed fields so callers can reach
 * them without their own findViewById calls. Either inflate overload creates the view tree and
 * hands its root to bind. bind looks up eleven child ids in a fixed order and stops at the first
 * one it cannot find. Four of those children are wrapped by
 * CreditLayoutCardApprovalConditionBinding.bind, so each exposes its own title and body text
 * views. A complete lookup yields a holder whose fields never change and whose root is the
 * layout's FrameLayout; a missing view ends in a NullPointerException naming that view's resource
 * id.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditLayoutApprovalCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Wrapper for an included condition row; its title and body views are reached through this
   * binding, not directly on this class. The other three layout fields below have the same shape.
   */
  @NonNull
  public final CreditLayoutCardApprovalConditionBinding layoutAnnualFee;

  @NonNull
  public final CreditLayoutCardApprovalConditionBinding layoutCashBack;

  @NonNull
  public final CreditLayoutCardApprovalConditionBinding layoutInvest;

  @NonNull
  public final CreditLayoutCardApprovalConditionBinding layoutPurchaseAPR;

  @NonNull
  public final TextView textViewCreditLimitLabel;

  @NonNull
  public final TextView textViewCreditLimitValue;

  @NonNull
  public final TextView textViewTip1;

  @NonNull
  public final TextView textViewTip2;

  @NonNull
  public final TextView textViewTip3;

  @NonNull
  public final View viewCreditLimitBackground;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only way in, and every field it sets has already been found and is
   * non-null.
   */
  private CreditLayoutApprovalCardBinding(@NonNull FrameLayout rootView,
      @NonNull CreditLayoutCardApprovalConditionBinding layoutAnnualFee,
      @NonNull CreditLayoutCardApprovalConditionBinding layoutCashBack,
      @NonNull CreditLayoutCardApprovalConditionBinding layoutInvest,
      @NonNull CreditLayoutCardApprovalConditionBinding layoutPurchaseAPR,
      @NonNull TextView textViewCreditLimitLabel, @NonNull TextView textViewCreditLimitValue,
      @NonNull TextView textViewTip1, @NonNull TextView textViewTip2,
      @NonNull TextView textViewTip3, @NonNull View viewCreditLimitBackground,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.layoutAnnualFee = layoutAnnualFee;
    this.layoutCashBack = layoutCashBack;
    this.layoutInvest = layoutInvest;
    this.layoutPurchaseAPR = layoutPurchaseAPR;
    this.textViewCreditLimitLabel = textViewCreditLimitLabel;
    this.textViewCreditLimitValue = textViewCreditLimitValue;
    this.textViewTip1 = textViewTip1;
    this.textViewTip2 = textViewTip2;
    this.textViewTip3 = textViewTip3;
    this.viewCreditLimitBackground = viewCreditLimitBackground;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditLayoutApprovalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditLayoutApprovalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot always false lets the inflater build layout params from
    // parent without attaching, so the returned root is the layout's own root rather than parent;
    // attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.credit_layout_approval_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditLayoutApprovalCardBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the throw below, with id still holding the
    // resource id being searched for. The order of checks decides which id is reported: if both
    // layout_cashBack and view_divider are absent, the message names layout_cashBack because it is
    // checked first.
    missingId: {
      id = R.id.layout_annualFee;
      View layoutAnnualFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnnualFee == null) {
        break missingId;
      }
      // Binds the included row at once, so a row missing its own textView_body or textView_title
      // throws from that nested bind and reports the inner id before any later outer id here is
      // checked.
      CreditLayoutCardApprovalConditionBinding binding_layoutAnnualFee = CreditLayoutCardApprovalConditionBinding.bind(layoutAnnualFee);

      id = R.id.layout_cashBack;
      View layoutCashBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashBack == null) {
        break missingId;
      }
      CreditLayoutCardApprovalConditionBinding binding_layoutCashBack = CreditLayoutCardApprovalConditionBinding.bind(layoutCashBack);

      id = R.id.layout_invest;
      View layoutInvest = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvest == null) {
        break missingId;
      }
      CreditLayoutCardApprovalConditionBinding binding_layoutInvest = CreditLayoutCardApprovalConditionBinding.bind(layoutInvest);

      id = R.id.layout_purchaseAPR;
      View layoutPurchaseAPR = ViewBindings.findChildViewById(rootView, id);
      if (layoutPurchaseAPR == null) {
        break missingId;
      }
      CreditLayoutCardApprovalConditionBinding binding_layoutPurchaseAPR = CreditLayoutCardApprovalConditionBinding.bind(layoutPurchaseAPR);

      id = R.id.textView_creditLimit_label;
      TextView textViewCreditLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditLimitLabel == null) {
        break missingId;
      }

      id = R.id.textView_creditLimit_value;
      TextView textViewCreditLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditLimitValue == null) {
        break missingId;
      }

      id = R.id.textView_tip1;
      TextView textViewTip1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTip1 == null) {
        break missingId;
      }

      id = R.id.textView_tip2;
      TextView textViewTip2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTip2 == null) {
        break missingId;
      }

      id = R.id.textView_tip3;
      TextView textViewTip3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTip3 == null) {
        break missingId;
      }

      id = R.id.view_creditLimit_background;
      View viewCreditLimitBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditLimitBackground == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a FrameLayout; a root of another type
      // fails here with ClassCastException even after all lookups passed.
      return new CreditLayoutApprovalCardBinding((FrameLayout) rootView, binding_layoutAnnualFee,
          binding_layoutCashBack, binding_layoutInvest, binding_layoutPurchaseAPR,
          textViewCreditLimitLabel, textViewCreditLimitValue, textViewTip1, textViewTip2,
          textViewTip3, viewCreditLimitBackground, viewDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
