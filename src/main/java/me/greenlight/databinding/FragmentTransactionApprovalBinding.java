/*
 * Binds the views of the transaction approval fragment layout to typed fields, so callers can
 * reach them without their own lookups. A caller gets an instance from one of the inflate methods,
 * which inflate R.layout.fragment_transaction_approval and pass the new root to bind, or by
 * calling bind directly on a root that is already inflated. bind checks that all ten required
 * child views exist before the private constructor runs, so every public field of a returned
 * binding is non-null. getRoot returns the ConstraintLayout that bind received.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.drameza.ui.view.TransactionCardView;
import com.drameza.ui.view.toolbar.Toolbar;

import me.greenlight.R;

/**
 * Holds the root and ten child views found under it; instances come only from bind, since the
 * constructor is private.
 */
public final class FragmentTransactionApprovalBinding implements ViewBinding {

  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonApprove;

  @NonNull
  public final AppCompatButton buttonDecline;

  @NonNull
  public final MaterialButton buttonDismiss;

  @NonNull
  public final Chip chipPaymentStatus;

  @NonNull
  public final Group groupRewardIcons;

  @NonNull
  public final AppCompatImageView imageViewRewardMoneyLeftIcon;

  @NonNull
  public final AppCompatImageView imageViewRewardMoneyRightIcon;

  @NonNull
  public final AppCompatTextView textViewObservation;

  @NonNull
  public final Toolbar toolbarNavigation;

  @NonNull
  public final TransactionCardView transactionCardViewTransaction;

  private FragmentTransactionApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonApprove, @NonNull AppCompatButton buttonDecline,
      @NonNull MaterialButton buttonDismiss, @NonNull Chip chipPaymentStatus,
      @NonNull Group groupRewardIcons, @NonNull AppCompatImageView imageViewRewardMoneyLeftIcon,
      @NonNull AppCompatImageView imageViewRewardMoneyRightIcon,
      @NonNull AppCompatTextView textViewObservation, @NonNull Toolbar toolbarNavigation,
      @NonNull TransactionCardView transactionCardViewTransaction) {
    this.rootView = rootView;
    this.buttonApprove = buttonApprove;
    this.buttonDecline = buttonDecline;
    this.buttonDismiss = buttonDismiss;
    this.chipPaymentStatus = chipPaymentStatus;
    this.groupRewardIcons = groupRewardIcons;
    this.imageViewRewardMoneyLeftIcon = imageViewRewardMoneyLeftIcon;
    this.imageViewRewardMoneyRightIcon = imageViewRewardMoneyRightIcon;
    this.textViewObservation = textViewObservation;
    this.toolbarNavigation = toolbarNavigation;
    this.transactionCardViewTransaction = transactionCardViewTransaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentTransactionApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static FragmentTransactionApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout
    // parameters for the root; attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_transaction_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view by id under rootView in a fixed order and builds the binding only
   * if all are found; a root that is not a ConstraintLayout fails at the cast with a
   * ClassCastException.
   */
  @NonNull
  public static FragmentTransactionApprovalBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The checks run in field order, and a later view is only checked once every earlier one has
    // been found, so only the first gap appears in the message.
    missingId: {
      id = R.id.button_approve;
      AppCompatButton buttonApprove = ViewBindings.findChildViewById(rootView, id);
      if (buttonApprove == null) {
        break missingId;
      }

      id = R.id.button_decline;
      AppCompatButton buttonDecline = ViewBindings.findChildViewById(rootView, id);
      if (buttonDecline == null) {
        break missingId;
      }

      id = R.id.button_dismiss;
      MaterialButton buttonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.chip_paymentStatus;
      Chip chipPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipPaymentStatus == null) {
        break missingId;
      }

      id = R.id.group_rewardIcons;
      Group groupRewardIcons = ViewBindings.findChildViewById(rootView, id);
      if (groupRewardIcons == null) {
        break missingId;
      }

      id = R.id.imageView_rewardMoneyLeftIcon;
      AppCompatImageView imageViewRewardMoneyLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRewardMoneyLeftIcon == null) {
        break missingId;
      }

      id = R.id.imageView_rewardMoneyRightIcon;
      AppCompatImageView imageViewRewardMoneyRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRewardMoneyRightIcon == null) {
        break missingId;
      }

      id = R.id.textView_observation;
      AppCompatTextView textViewObservation = ViewBindings.findChildViewById(rootView, id);
      if (textViewObservation == null) {
        break missingId;
      }

      id = R.id.toolbar_navigation;
      Toolbar toolbarNavigation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavigation == null) {
        break missingId;
      }

      id = R.id.transactionCardView_transaction;
      TransactionCardView transactionCardViewTransaction = ViewBindings.findChildViewById(rootView, id);
      if (transactionCardViewTransaction == null) {
        break missingId;
      }

      return new FragmentTransactionApprovalBinding((ConstraintLayout) rootView, buttonApprove,
          buttonDecline, buttonDismiss, chipPaymentStatus, groupRewardIcons,
          imageViewRewardMoneyLeftIcon, imageViewRewardMoneyRightIcon, textViewObservation,
          toolbarNavigation, transactionCardViewTransaction);
    }
    // Turns the numeric id into its full resource name for the message; for example, if
    // button_approve is found but button_decline is not, id still holds R.id.button_decline and
    // the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
