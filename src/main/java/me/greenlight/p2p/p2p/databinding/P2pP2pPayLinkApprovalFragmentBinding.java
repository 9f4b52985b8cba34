/*
 * Binds the pay-link approval screen: a ConstraintLayout root with approve, decline and dismiss
 * buttons, two reward icons, an observation text, a toolbar and a transaction card. inflate always
 * inflates unattached, attaches to the parent only when asked, then calls bind, which resolves all
 * eight children by ID in a fixed order. The first missing child aborts binding with a
 * NullPointerException naming that ID, so a returned binding has every field set.
 */
package me.greenlight.p2p.p2p.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.drameza.ui.view.TransactionCardView;
import com.drameza.ui.view.toolbar.Toolbar;

import me.greenlight.p2p.p2p.R;

/** A view binding class for the layout file `p2p_p2p_pay_link_approval_fragment.xml`. */
public final class P2pP2pPayLinkApprovalFragmentBinding implements ViewBinding {
  /** The {@link ConstraintLayout} of the inflated layout. */
  @NonNull
  private final ConstraintLayout rootView;

  /** A {@link AppCompatButton} in the inflated view. */
  @NonNull
  public final AppCompatButton p2pP2pButtonApprove;

  /** A {@link AppCompatButton} in the inflated view. */
  @NonNull
  public final AppCompatButton p2pP2pButtonDecline;

  /** A {@link MaterialButton} in the inflated view. */
  @NonNull
  public final MaterialButton p2pP2pButtonDismiss;

  /** A {@link AppCompatImageView} in the inflated view. */
  @NonNull
  public final AppCompatImageView p2pP2pImageViewRewardMoneyLeftIcon;

  /** A {@link AppCompatImageView} in the inflated view. */
  @NonNull
  public final AppCompatImageView p2pP2pImageViewRewardMoneyRightIcon;

  /** A {@link AppCompatTextView} in the inflated view. */
  @NonNull
  public final AppCompatTextView p2pP2pTextViewObservation;

  /** A {@link Toolbar} in the inflated view. */
  @NonNull
  public final Toolbar p2pP2pToolbarNavigation;

  /** A [TransactionCardView] in the inflated view. */
  @NonNull
  public final TransactionCardView p2pP2pTransactionCardViewTransaction;

  private P2pP2pPayLinkApprovalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton p2pP2pButtonApprove, @NonNull AppCompatButton p2pP2pButtonDecline,
      @NonNull MaterialButton p2pP2pButtonDismiss,
      @NonNull AppCompatImageView p2pP2pImageViewRewardMoneyLeftIcon,
      @NonNull AppCompatImageView p2pP2pImageViewRewardMoneyRightIcon,
      @NonNull AppCompatTextView p2pP2pTextViewObservation, @NonNull Toolbar p2pP2pToolbarNavigation,
      @NonNull TransactionCardView p2pP2pTransactionCardViewTransaction) {
    this.rootView = rootView;
    this.p2pP2pButtonApprove = p2pP2pButtonApprove;
    this.p2pP2pButtonDecline = p2pP2pButtonDecline;
    this.p2pP2pButtonDismiss = p2pP2pButtonDismiss;
    this.p2pP2pImageViewRewardMoneyLeftIcon = p2pP2pImageViewRewardMoneyLeftIcon;
    this.p2pP2pImageViewRewardMoneyRightIcon = p2pP2pImageViewRewardMoneyRightIcon;
    this.p2pP2pTextViewObservation = p2pP2pTextViewObservation;
    this.p2pP2pToolbarNavigation = p2pP2pToolbarNavigation;
    this.p2pP2pTransactionCardViewTransaction = p2pP2pTransactionCardViewTransaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pP2pPayLinkApprovalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no container layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pP2pPayLinkApprovalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than the parent; if the
    // parent reached bind instead, the lookups and the cast would run on the wrong view.
    View root = inflater.inflate(R.layout.p2p_p2p_pay_link_approval_fragment, parent, false);
    if (attachToParent) {
      // With a null parent this throws NullPointerException, so attachToParent true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pP2pPayLinkApprovalFragmentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup and read after the labeled block, so it names the view
    // whose lookup failed.
    int id;
    missingId: {
      // Lookups run in constructor-argument order and only the first missing view is reported; for
      // example, if both the decline button and the toolbar are absent, the message names
      // p2p_p2p_button_decline.
      id = R.id.p2p_p2p_button_approve;
      AppCompatButton p2pP2pButtonApprove = ViewBindings.findChildViewById(rootView, id);
      if (p2pP2pButtonApprove == null) {
        break missingId;
      }

      id = R.id.p2p_p2p_button_decline;
      AppCompatButton p2pP2pButtonDecline = ViewBindings.findChildViewById(rootView, id);
      if (p2pP2pButtonDecline == null) {
        break missingId;
      }

      // The dismiss button is a MaterialButton, while approve and decline are AppCompatButtons.
      // The result is assigned to the declared type, so a view of another class under this ID
      // fails with ClassCastException rather than returning null.
      id = R.id.p2p_p2p_button_dismiss;
      MaterialButton p2pP2pButtonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (p2pP2pButtonDismiss == null) {
        break missingId;
      }

      id = R.id.p2p_p2p_imageView_rewardMoneyLeftIcon;
      AppCompatImageView p2pP2pImageViewRewardMoneyLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (p2pP2pImageViewRewardMoneyLeftIcon == null) {
        break missingId;
      }

      id = R.id.p2p_p2p_imageView_rewardMoneyRightIcon;
      AppCompatImageView p2pP2pImageViewRewardMoneyRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (p2pP2pImageViewRewardMoneyRightIcon == null) {
        break missingId;
      }

      id = R.id.p2p_p2p_textView_observation;
      AppCompatTextView p2pP2pTextViewObservation = ViewBindings.findChildViewById(rootView, id);
      if (p2pP2pTextViewObservation == null) {
        break missingId;
      }

      id = R.id.p2p_p2p_toolbar_navigation;
      Toolbar p2pP2pToolbarNavigation = ViewBindings.findChildViewById(rootView, id);
      if (p2pP2pToolbarNavigation == null) {
        break missingId;
      }

      id = R.id.p2p_p2p_transactionCardView_transaction;
      TransactionCardView p2pP2pTransactionCardViewTransaction = ViewBindings.findChildViewById(rootView, id);
      if (p2pP2pTransactionCardViewTransaction == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the cast still requires the root
      // to be a ConstraintLayout.
      return new P2pP2pPayLinkApprovalFragmentBinding((ConstraintLayout) rootView,
          p2pP2pButtonApprove, p2pP2pButtonDecline, p2pP2pButtonDismiss,
          p2pP2pImageViewRewardMoneyLeftIcon, p2pP2pImageViewRewardMoneyRightIcon,
          p2pP2pTextViewObservation, p2pP2pToolbarNavigation, p2pP2pTransactionCardViewTransaction);
    }
    // Converts the failing numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
