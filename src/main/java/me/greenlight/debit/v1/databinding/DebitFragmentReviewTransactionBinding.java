/*
 * Turns the review-transaction layout into a typed object that holds its views. Either inflate
 * method inflates the layout resource and passes the root to bind. bind looks up seven required
 * child views by id, in a fixed order, and stores them with the ConstraintLayout root in final
 * fields. Lookups stop at the first id that is not found, so the error names only that first
 * missing view. The constructor is private, so callers get instances only through inflate or bind
 * and then read the public fields directly.
 */
package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.debit.v1.R;

public final class DebitFragmentReviewTransactionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final TextView noTransactions;

  @NonNull
  public final ProgressBar progressBarSpinner;

  @NonNull
  public final RecyclerView recyclerViewReviewTransaction;

  @NonNull
  public final TextView textViewDebitDomainDisputeTransaction;

  /**
   * A section header text view.
   */
  @NonNull
  public final TextView textViewSectionHeader;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the stored
   * references is null.
   */
  private DebitFragmentReviewTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonNext, @NonNull TextView noTransactions,
      @NonNull ProgressBar progressBarSpinner, @NonNull RecyclerView recyclerViewReviewTransaction,
      @NonNull TextView textViewDebitDomainDisputeTransaction,
      @NonNull TextView textViewSectionHeader, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.noTransactions = noTransactions;
    this.progressBarSpinner = progressBarSpinner;
    this.recyclerViewReviewTransaction = recyclerViewReviewTransaction;
    this.textViewDebitDomainDisputeTransaction = textViewDebitDomainDisputeTransaction;
    this.textViewSectionHeader = textViewSectionHeader;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitFragmentReviewTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitFragmentReviewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches with addView below. LayoutInflater.inflate returns the
    // parent when it attaches, but bind needs the layout's own root.
    View root = inflater.inflate(R.layout.debit_fragment_review_transaction, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitFragmentReviewTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that failed.
    // Reaching the return at the end of the block means all seven views were found.
    missingId: {
      id = R.id.button_next;
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.no_transactions;
      TextView noTransactions = ViewBindings.findChildViewById(rootView, id);
      if (noTransactions == null) {
        break missingId;
      }

      id = R.id.progressBar_spinner;
      ProgressBar progressBarSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpinner == null) {
        break missingId;
      }

      id = R.id.recyclerView_reviewTransaction;
      RecyclerView recyclerViewReviewTransaction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReviewTransaction == null) {
        break missingId;
      }

      id = R.id.textView_debitDomain_disputeTransaction;
      TextView textViewDebitDomainDisputeTransaction = ViewBindings.findChildViewById(rootView, id);
      if (textViewDebitDomainDisputeTransaction == null) {
        break missingId;
      }

      id = R.id.textView_sectionHeader;
      TextView textViewSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionHeader == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other type
      // raises ClassCastException.
      return new DebitFragmentReviewTransactionBinding((ConstraintLayout) rootView, buttonNext,
          noTransactions, progressBarSpinner, recyclerViewReviewTransaction,
          textViewDebitDomainDisputeTransaction, textViewSectionHeader, textViewTitle);
    }
    // Converts the failing numeric id into its resource name, for example
    // "<package>:id/button_next" if the first lookup failed, so the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
