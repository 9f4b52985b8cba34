/*
 * Binds the views of one inflated layout to typed, final fields so callers can reach them without
 * repeated lookups. Either inflate overload ends in bind, which looks up each required child by
 * resource id in a fixed order and wraps two of them in their own nested binding types. It then
 * passes everything to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that id's resource instead of returning a partly filled object. Once
 * built, the instance holds only final references to the views found at bind time.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.GlUiKidTitleViewBinding;

import me.greenlight.R;

/**
 * Holds one reference per required view; every public field is set once by the constructor, and
 * none is null after a successful bind.
 */
public final class FragmentCashToInvestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout bottomSheetDialog;

  @NonNull
  public final TextView buttonMoveMoneyIn;

  @NonNull
  public final TextView buttonMoveMoneyOut;

  @NonNull
  public final ConstraintLayout constraintLayoutMoveContainer;

  @NonNull
  public final ImageView imageViewArrowRight;

  @NonNull
  public final ImageView imageViewArrowRightAutoFunding;

  @NonNull
  public final ImageView imageViewInfo;

  @NonNull
  public final ConstraintLayout layoutAutoFunding;

  @NonNull
  public final ConstraintLayout layoutBackupFunding;

  @NonNull
  public final ConstraintLayout layoutCashBalance;

  @NonNull
  public final ConstraintLayout layoutCashToInvestGoodFaithViolationDialog;

  /**
   * Not a view but a nested binding built over the included view found under layout_kidTitleView,
   * so that view's own children are reached through its fields.
   */
  @NonNull
  public final GlUiKidTitleViewBinding layoutKidTitleView;

  @NonNull
  public final TextView textViewAutoFundingState;

  @NonNull
  public final TextView textViewAutoFundingTitle;

  @NonNull
  public final TextView textViewAvailableWithdrawAmount;

  @NonNull
  public final TextView textViewBackupFundingSource;

  @NonNull
  public final TextView textViewBackupFundingTitle;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewCashBalance;

  @NonNull
  public final TextView textViewPendingOrderDetails;

  @NonNull
  public final TextView textViewPendingOrderPrice;

  @NonNull
  public final TextView textViewPendingSettlement;

  @NonNull
  public final TextView textViewPendingSettlementFromDeposit;

  @NonNull
  public final View viewDivider;

  /**
   * Likewise a nested binding, created from the view found under view_goodFaithViolation.
   */
  @NonNull
  public final ItemInvestGoodFaithViolationWarningBinding viewGoodFaithViolation;

  /**
   * Private so that bind is the only way to create an instance; it only stores references and does
   * no checking of its own, relying on bind having rejected nulls.
   */
  private FragmentCashToInvestBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout bottomSheetDialog, @NonNull TextView buttonMoveMoneyIn,
      @NonNull TextView buttonMoveMoneyOut, @NonNull ConstraintLayout constraintLayoutMoveContainer,
      @NonNull ImageView imageViewArrowRight, @NonNull ImageView imageViewArrowRightAutoFunding,
      @NonNull ImageView imageViewInfo, @NonNull ConstraintLayout layoutAutoFunding,
      @NonNull ConstraintLayout layoutBackupFunding, @NonNull ConstraintLayout layoutCashBalance,
      @NonNull ConstraintLayout layoutCashToInvestGoodFaithViolationDialog,
      @NonNull GlUiKidTitleViewBinding layoutKidTitleView,
      @NonNull TextView textViewAutoFundingState, @NonNull TextView textViewAutoFundingTitle,
      @NonNull TextView textViewAvailableWithdrawAmount,
      @NonNull TextView textViewBackupFundingSource, @NonNull TextView textViewBackupFundingTitle,
      @NonNull TextView textViewCancel, @NonNull TextView textViewCashBalance,
      @NonNull TextView textViewPendingOrderDetails, @NonNull TextView textViewPendingOrderPrice,
      @NonNull TextView textViewPendingSettlement,
      @NonNull TextView textViewPendingSettlementFromDeposit, @NonNull View viewDivider,
      @NonNull ItemInvestGoodFaithViolationWarningBinding viewGoodFaithViolation) {
    this.rootView = rootView;
    this.bottomSheetDialog = bottomSheetDialog;
    this.buttonMoveMoneyIn = buttonMoveMoneyIn;
    this.buttonMoveMoneyOut = buttonMoveMoneyOut;
    this.constraintLayoutMoveContainer = constraintLayoutMoveContainer;
    this.imageViewArrowRight = imageViewArrowRight;
    this.imageViewArrowRightAutoFunding = imageViewArrowRightAutoFunding;
    this.imageViewInfo = imageViewInfo;
    this.layoutAutoFunding = layoutAutoFunding;
    this.layoutBackupFunding = layoutBackupFunding;
    this.layoutCashBalance = layoutCashBalance;
    this.layoutCashToInvestGoodFaithViolationDialog = layoutCashToInvestGoodFaithViolationDialog;
    this.layoutKidTitleView = layoutKidTitleView;
    this.textViewAutoFundingState = textViewAutoFundingState;
    this.textViewAutoFundingTitle = textViewAutoFundingTitle;
    this.textViewAvailableWithdrawAmount = textViewAvailableWithdrawAmount;
    this.textViewBackupFundingSource = textViewBackupFundingSource;
    this.textViewBackupFundingTitle = textViewBackupFundingTitle;
    this.textViewCancel = textViewCancel;
    this.textViewCashBalance = textViewCashBalance;
    this.textViewPendingOrderDetails = textViewPendingOrderDetails;
    this.textViewPendingOrderPrice = textViewPendingOrderPrice;
    this.textViewPendingSettlement = textViewPendingSettlement;
    this.textViewPendingSettlementFromDeposit = textViewPendingSettlementFromDeposit;
    this.viewDivider = viewDivider;
    this.viewGoodFaithViolation = viewGoodFaithViolation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashToInvestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left detached; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashToInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when a parent is given: the parent is still used to build
    // layout parameters for the root, while attaching is done by hand below so the returned view
    // is the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_cash_to_invest, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing id fails with the view already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCashToInvestBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each break jumps past the return to the error path below; completing the block normally is
    // impossible because it ends with a return.
    missingId: {
      id = R.id.bottom_sheet_dialog;
      ConstraintLayout bottomSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDialog == null) {
        break missingId;
      }

      id = R.id.button_moveMoneyIn;
      TextView buttonMoveMoneyIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoveMoneyIn == null) {
        break missingId;
      }

      id = R.id.button_moveMoneyOut;
      TextView buttonMoveMoneyOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoveMoneyOut == null) {
        break missingId;
      }

      id = R.id.constraintLayout_moveContainer;
      ConstraintLayout constraintLayoutMoveContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMoveContainer == null) {
        break missingId;
      }

      id = R.id.imageView_arrowRight;
      ImageView imageViewArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowRight == null) {
        break missingId;
      }

      id = R.id.imageView_arrowRight_autoFunding;
      ImageView imageViewArrowRightAutoFunding = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowRightAutoFunding == null) {
        break missingId;
      }

      id = R.id.imageView_info;
      ImageView imageViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfo == null) {
        break missingId;
      }

      id = R.id.layout_autoFunding;
      ConstraintLayout layoutAutoFunding = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoFunding == null) {
        break missingId;
      }

      id = R.id.layout_backupFunding;
      ConstraintLayout layoutBackupFunding = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackupFunding == null) {
        break missingId;
      }

      id = R.id.layout_cashBalance;
      ConstraintLayout layoutCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashBalance == null) {
        break missingId;
      }

      id = R.id.layout_cashToInvest_goodFaithViolationDialog;
      ConstraintLayout layoutCashToInvestGoodFaithViolationDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashToInvestGoodFaithViolationDialog == null) {
        break missingId;
      }

      id = R.id.layout_kidTitleView;
      // Fetched as a plain View because it is only handed to the nested binding's bind, which
      // produces the typed object stored in the field.
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      GlUiKidTitleViewBinding binding_layoutKidTitleView = GlUiKidTitleViewBinding.bind(layoutKidTitleView);

      id = R.id.textView_autoFunding_state;
      TextView textViewAutoFundingState = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoFundingState == null) {
        break missingId;
      }

      id = R.id.textView_autoFunding_title;
      TextView textViewAutoFundingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoFundingTitle == null) {
        break missingId;
      }

      id = R.id.textView_availableWithdrawAmount;
      TextView textViewAvailableWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvailableWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.textView_backupFunding_source;
      TextView textViewBackupFundingSource = ViewBindings.findChildViewById(rootView, id);
      if (textViewBackupFundingSource == null) {
        break missingId;
      }

      id = R.id.textView_backupFunding_title;
      TextView textViewBackupFundingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBackupFundingTitle == null) {
        break missingId;
      }

      id = R.id.textView_cancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textView_cashBalance;
      TextView textViewCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashBalance == null) {
        break missingId;
      }

      id = R.id.textView_pendingOrderDetails;
      TextView textViewPendingOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewPendingOrderDetails == null) {
        break missingId;
      }

      id = R.id.textView_pendingOrderPrice;
      TextView textViewPendingOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPendingOrderPrice == null) {
        break missingId;
      }

      id = R.id.textView_pendingSettlement;
      TextView textViewPendingSettlement = ViewBindings.findChildViewById(rootView, id);
      if (textViewPendingSettlement == null) {
        break missingId;
      }

      id = R.id.textView_pendingSettlementFromDeposit;
      TextView textViewPendingSettlementFromDeposit = ViewBindings.findChildViewById(rootView, id);
      if (textViewPendingSettlementFromDeposit == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // The divider needs no specific subclass, so any View with this id is accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_goodFaithViolation;
      View viewGoodFaithViolation = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodFaithViolation == null) {
        break missingId;
      }
      ItemInvestGoodFaithViolationWarningBinding binding_viewGoodFaithViolation = ItemInvestGoodFaithViolationWarningBinding.bind(viewGoodFaithViolation);

      // rootView itself is never looked up but cast, so a root that is not a ScrollView throws
      // ClassCastException here, after all children were found.
      return new FragmentCashToInvestBinding((ScrollView) rootView, bottomSheetDialog,
          buttonMoveMoneyIn, buttonMoveMoneyOut, constraintLayoutMoveContainer,
          imageViewArrowRight, imageViewArrowRightAutoFunding, imageViewInfo, layoutAutoFunding,
          layoutBackupFunding, layoutCashBalance, layoutCashToInvestGoodFaithViolationDialog,
          binding_layoutKidTitleView, textViewAutoFundingState, textViewAutoFundingTitle,
          textViewAvailableWithdrawAmount, textViewBackupFundingSource, textViewBackupFundingTitle,
          textViewCancel, textViewCashBalance, textViewPendingOrderDetails,
          textViewPendingOrderPrice, textViewPendingSettlement, textViewPendingSettlementFromDeposit,
          viewDivider, binding_viewGoodFaithViolation);
    }
    // Turns the numeric id into its full resource name in the package:id/name form, so the message
    // names the layout element rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A null lookup is reported as a NullPointerException carrying that name, so a layout lacking
    // a required id fails at bind time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
