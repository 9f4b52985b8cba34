/*
 * Wraps the inflated cash-to-invest layout, whose root is a ScrollView, in an object that holds
 * typed references to its required child views. Both inflate methods build the view tree and then
 * hand its root to bind, and bind can also be called directly on a root that is already inflated.
 * bind looks up each child by id in a fixed order and wraps two included sub-layouts in their own
 * binding classes. It then either builds the instance through the private constructor or throws,
 * naming the first id it could not find. Every field is final, so the references never change
 * after construction.
 */
package me.greenlight.invest.databinding;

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

import me.greenlight.invest.R;

public final class InvestFragmentCashToInvestBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the view
   * it is given to ScrollView, so a root of any other class fails with ClassCastException.
   */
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
   * Holds a nested binding rather than a raw view: bind finds the include's root by id and passes
   * it to that class's own bind, so the include's children are reached through this field.
   */
  @NonNull
  public final InvestGlUiKidTitleViewBinding layoutKidTitleView;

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

  /**
   * Held as a plain View, so callers get no widget-specific methods from this field without a
   * cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Like layoutKidTitleView, this is a nested binding, built from the included view found under
   * view_goodFaithViolation.
   */
  @NonNull
  public final InvestItemInvestGoodFaithViolationWarningBinding viewGoodFaithViolation;

  /**
   * Private so that instances come only from bind, after every argument has been found non-null;
   * it only stores the references, and bind's argument order must match this parameter order
   * position by position, because many neighbouring parameters share a type and a swap would still
   * compile.
   */
  private InvestFragmentCashToInvestBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout bottomSheetDialog, @NonNull TextView buttonMoveMoneyIn,
      @NonNull TextView buttonMoveMoneyOut, @NonNull ConstraintLayout constraintLayoutMoveContainer,
      @NonNull ImageView imageViewArrowRight, @NonNull ImageView imageViewArrowRightAutoFunding,
      @NonNull ImageView imageViewInfo, @NonNull ConstraintLayout layoutAutoFunding,
      @NonNull ConstraintLayout layoutBackupFunding, @NonNull ConstraintLayout layoutCashBalance,
      @NonNull ConstraintLayout layoutCashToInvestGoodFaithViolationDialog,
      @NonNull InvestGlUiKidTitleViewBinding layoutKidTitleView,
      @NonNull TextView textViewAutoFundingState, @NonNull TextView textViewAutoFundingTitle,
      @NonNull TextView textViewAvailableWithdrawAmount,
      @NonNull TextView textViewBackupFundingSource, @NonNull TextView textViewBackupFundingTitle,
      @NonNull TextView textViewCancel, @NonNull TextView textViewCashBalance,
      @NonNull TextView textViewPendingOrderDetails, @NonNull TextView textViewPendingOrderPrice,
      @NonNull TextView textViewPendingSettlement,
      @NonNull TextView textViewPendingSettlementFromDeposit, @NonNull View viewDivider,
      @NonNull InvestItemInvestGoodFaithViolationWarningBinding viewGoodFaithViolation) {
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

  /**
   * Returns the same ScrollView that was passed to the constructor, narrowing ViewBinding's View
   * return type so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere; the caller adds it to a container.
   */
  @NonNull
  public static InvestFragmentCashToInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFragmentCashToInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always with attachToRoot false, so LayoutInflater creates the root's
    // layout params from parent and still returns the layout's own root rather than parent;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.invest_fragment_cash_to_invest, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing-view exception is raised only after root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Every id looked up below must exist beneath rootView, which would usually be a tree inflated
   * from invest_fragment_cash_to_invest.
   */
  @NonNull
  public static InvestFragmentCashToInvestBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    // Labeled block: each break skips the return and continues after the block, where id still
    // holds the id of the lookup that failed; the block ends in a return, so the error code runs
    // only after a break.
    missingId: {
      id = R.id.bottom_sheet_dialog;
      // findChildViewById returns null when nothing matches rather than throwing; its generic
      // result is cast to the local's declared type, so a view of the wrong class fails here with
      // ClassCastException rather than being reported as a missing id.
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
      // The include is fetched as a plain View and only then passed to the nested binding's bind;
      // because this check comes first, a missing include is reported under layout_kidTitleView
      // itself.
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      // The nested binding is created in the middle of the sequence, so any exception it raises
      // stops the remaining lookups below.
      InvestGlUiKidTitleViewBinding binding_layoutKidTitleView = InvestGlUiKidTitleViewBinding.bind(layoutKidTitleView);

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
      // Only its presence is checked; it is stored uncast.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_goodFaithViolation;
      View viewGoodFaithViolation = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodFaithViolation == null) {
        break missingId;
      }
      // Second nested binding, built the same way as the kid title one.
      InvestItemInvestGoodFaithViolationWarningBinding binding_viewGoodFaithViolation = InvestItemInvestGoodFaithViolationWarningBinding.bind(viewGoodFaithViolation);

      // Reached only when every lookup succeeded; the ScrollView cast is the last check, so a root
      // of another class passes all the lookups and then fails here.
      return new InvestFragmentCashToInvestBinding((ScrollView) rootView, bottomSheetDialog,
          buttonMoveMoneyIn, buttonMoveMoneyOut, constraintLayoutMoveContainer, imageViewArrowRight,
          imageViewArrowRightAutoFunding, imageViewInfo, layoutAutoFunding, layoutBackupFunding,
          layoutCashBalance, layoutCashToInvestGoodFaithViolationDialog,
          binding_layoutKidTitleView, textViewAutoFundingState, textViewAutoFundingTitle,
          textViewAvailableWithdrawAmount, textViewBackupFundingSource, textViewBackupFundingTitle,
          textViewCancel, textViewCashBalance, textViewPendingOrderDetails,
          textViewPendingOrderPrice, textViewPendingSettlement, textViewPendingSettlementFromDeposit,
          viewDivider, binding_viewGoodFaithViolation);
    }
    // Turns the numeric id left by the failed lookup into its full resource name in
    // package:type/entry form, so a failed view_divider lookup produces a name ending in
    // id/view_divider.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with that name appended, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
