/*
 * Binds the p2p_fragment_payment_approval layout to typed fields, including ConstraintLayout
 * helpers and a nested loading layout. inflate creates the layout from its resource and passes the
 * top view to bind. bind looks up each child by id in turn, builds
 * P2pTransactionViewLoadingBinding from the skeletonView child and constructs the binding only
 * once all are found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package me.greenlight.p2p.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.drameza.ui.view.TransactionCardView;

import me.greenlight.p2p.R;

public final class P2pFragmentPaymentApprovalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Group below are ConstraintLayout helper views; bind finds them by id and requires
   * them like any other child.
   */
  @NonNull
  public final Barrier barrierTransactionCard;

  @NonNull
  public final AppCompatButton buttonP2pPaymentApprove;

  @NonNull
  public final AppCompatButton buttonP2pPaymentDecline;

  @NonNull
  public final MaterialButton buttonP2pPaymentDone;

  @NonNull
  public final Group groupP2pPaymentIcons;

  @NonNull
  public final AppCompatImageView imageViewP2pPaymentLeftIcon;

  @NonNull
  public final AppCompatImageView imageViewP2pPaymentRightIcon;

  /**
   * Binding built from the view found under skeletonView, not that view itself.
   */
  @NonNull
  public final P2pTransactionViewLoadingBinding skeletonView;

  @NonNull
  public final TransactionCardView transactionCardViewP2pConfirmation;

  /**
   * Private, so the only way to get an instance is bind, which guarantees all arguments were
   * found.
   */
  private P2pFragmentPaymentApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTransactionCard,
      @NonNull AppCompatButton buttonP2pPaymentApprove,
      @NonNull AppCompatButton buttonP2pPaymentDecline,
      @NonNull MaterialButton buttonP2pPaymentDone, @NonNull Group groupP2pPaymentIcons,
      @NonNull AppCompatImageView imageViewP2pPaymentLeftIcon,
      @NonNull AppCompatImageView imageViewP2pPaymentRightIcon,
      @NonNull P2pTransactionViewLoadingBinding skeletonView,
      @NonNull TransactionCardView transactionCardViewP2pConfirmation) {
    this.rootView = rootView;
    this.barrierTransactionCard = barrierTransactionCard;
    this.buttonP2pPaymentApprove = buttonP2pPaymentApprove;
    this.buttonP2pPaymentDecline = buttonP2pPaymentDecline;
    this.buttonP2pPaymentDone = buttonP2pPaymentDone;
    this.groupP2pPaymentIcons = groupP2pPaymentIcons;
    this.imageViewP2pPaymentLeftIcon = imageViewP2pPaymentLeftIcon;
    this.imageViewP2pPaymentRightIcon = imageViewP2pPaymentRightIcon;
    this.skeletonView = skeletonView;
    this.transactionCardViewP2pConfirmation = transactionCardViewP2pConfirmation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static P2pFragmentPaymentApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pFragmentPaymentApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind requires; the
    // parent, if given, only lends layout params here.
    View root = inflater.inflate(R.layout.p2p_fragment_payment_approval, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pFragmentPaymentApprovalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id is reassigned before every lookup, so a break leaves it at the view that was not found,
    // and the error below can name it.
    missingId: {
      id = R.id.barrier_transactionCard;
      Barrier barrierTransactionCard = ViewBindings.findChildViewById(rootView, id);
      if (barrierTransactionCard == null) {
        break missingId;
      }

      id = R.id.button_p2pPaymentApprove;
      AppCompatButton buttonP2pPaymentApprove = ViewBindings.findChildViewById(rootView, id);
      if (buttonP2pPaymentApprove == null) {
        break missingId;
      }

      id = R.id.button_p2pPaymentDecline;
      AppCompatButton buttonP2pPaymentDecline = ViewBindings.findChildViewById(rootView, id);
      if (buttonP2pPaymentDecline == null) {
        break missingId;
      }

      id = R.id.button_p2pPaymentDone;
      MaterialButton buttonP2pPaymentDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonP2pPaymentDone == null) {
        break missingId;
      }

      id = R.id.group_p2pPaymentIcons;
      Group groupP2pPaymentIcons = ViewBindings.findChildViewById(rootView, id);
      if (groupP2pPaymentIcons == null) {
        break missingId;
      }

      id = R.id.imageView_p2pPaymentLeftIcon;
      AppCompatImageView imageViewP2pPaymentLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewP2pPaymentLeftIcon == null) {
        break missingId;
      }

      id = R.id.imageView_p2pPaymentRightIcon;
      AppCompatImageView imageViewP2pPaymentRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewP2pPaymentRightIcon == null) {
        break missingId;
      }

      id = R.id.skeletonView;
      // Found as a generic View since only the binding built from it is stored; that binding is
      // built before transactionCardView_p2p_confirmation is checked.
      View skeletonView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView == null) {
        break missingId;
      }
      P2pTransactionViewLoadingBinding binding_skeletonView = P2pTransactionViewLoadingBinding.bind(skeletonView);

      id = R.id.transactionCardView_p2p_confirmation;
      TransactionCardView transactionCardViewP2pConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (transactionCardViewP2pConfirmation == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, so a root of another type passes
      // all lookups and then throws ClassCastException.
      return new P2pFragmentPaymentApprovalBinding((ConstraintLayout) rootView,
          barrierTransactionCard, buttonP2pPaymentApprove, buttonP2pPaymentDecline,
          buttonP2pPaymentDone, groupP2pPaymentIcons, imageViewP2pPaymentLeftIcon,
          imageViewP2pPaymentRightIcon, binding_skeletonView, transactionCardViewP2pConfirmation);
    }
    // The id left over from the failed step is turned into its package:type/entry name; a missing
    // group_p2pPaymentIcons, for example, yields a message ending in id/group_p2pPaymentIcons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
