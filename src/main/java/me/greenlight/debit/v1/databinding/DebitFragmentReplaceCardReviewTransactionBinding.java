/*
 * Binds the review-transaction layout, rooted in a ConstraintLayout, giving typed access to seven
 * views. These are the next button, a notice view, a loading progress bar, the transactions
 * RecyclerView and three text views. inflate inflates the layout detached, attaches it itself when
 * asked, and hands the root to bind. bind fails on the first required id it cannot find; otherwise
 * it builds the instance with the cast root.
 */
package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.GLMessageView;

import me.greenlight.debit.v1.R;

public final class DebitFragmentReplaceCardReviewTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final GLMessageView glMessageViewReviewTransactionNotice;

  /**
   * Required by bind even if it is hidden at runtime; visibility does not affect the id lookup, so
   * a gone view is still found.
   */
  @NonNull
  public final ProgressBar progressBarLoading;

  /**
   * Typed RecyclerView; this class only holds the reference, so giving it a layout manager and
   * adapter is left to the caller.
   */
  @NonNull
  public final RecyclerView recycleViewTransactions;

  @NonNull
  public final AppCompatTextView textViewDisputeTransaction;

  @NonNull
  public final AppCompatTextView textViewNoTransactions;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private DebitFragmentReplaceCardReviewTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonNext,
      @NonNull GLMessageView glMessageViewReviewTransactionNotice,
      @NonNull ProgressBar progressBarLoading, @NonNull RecyclerView recycleViewTransactions,
      @NonNull AppCompatTextView textViewDisputeTransaction,
      @NonNull AppCompatTextView textViewNoTransactions,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.glMessageViewReviewTransactionNotice = glMessageViewReviewTransactionNotice;
    this.progressBarLoading = progressBarLoading;
    this.recycleViewTransactions = recycleViewTransactions;
    this.textViewDisputeTransaction = textViewDisputeTransaction;
    this.textViewNoTransactions = textViewNoTransactions;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitFragmentReplaceCardReviewTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitFragmentReplaceCardReviewTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and lets the branch below do the attaching, so bind gets the layout root
    // and not parent.
    View root = inflater.inflate(R.layout.debit_fragment_replace_card_review_transaction, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitFragmentReplaceCardReviewTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups in field order; any null leaves id at the failing lookup and jumps past the
    // return to the throw.
    missingId: {
      id = R.id.button_next;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.glMessageView_reviewTransactionNotice;
      GLMessageView glMessageViewReviewTransactionNotice = ViewBindings.findChildViewById(rootView, id);
      if (glMessageViewReviewTransactionNotice == null) {
        break missingId;
      }

      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.recycleView_transactions;
      RecyclerView recycleViewTransactions = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewTransactions == null) {
        break missingId;
      }

      id = R.id.textView_disputeTransaction;
      AppCompatTextView textViewDisputeTransaction = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisputeTransaction == null) {
        break missingId;
      }

      id = R.id.textView_noTransactions;
      AppCompatTextView textViewNoTransactions = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoTransactions == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Only reached when all seven views were found; casting requires the root to be a
      // ConstraintLayout.
      return new DebitFragmentReplaceCardReviewTransactionBinding((ConstraintLayout) rootView,
          buttonNext, glMessageViewReviewTransactionNotice, progressBarLoading,
          recycleViewTransactions, textViewDisputeTransaction, textViewNoTransactions, textViewTitle);
    }
    // Example: if textView_noTransactions is missing, the first five lookups succeed and the
    // message ends with that id's resource name, of the form package:id/textView_noTransactions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
