/*
 * Binds the lost-or-stolen report layout, whose root is a NestedScrollView, to five typed child
 * views: the review-transaction button, two notice texts, the title and a divider. inflate
 * detaches, optionally attaches, then calls bind, which fails fast on the first missing id.
 */
package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.debit.v1.R;

public final class DebitFragmentReportCardLostOrStolenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton buttonReviewTransaction;

  @NonNull
  public final TextView textViewMailAndCurrentCardNotice;

  @NonNull
  public final TextView textViewReviewTransactionNotice;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Typed plain View, so any view class at view_bottomDivider satisfies the lookup.
   */
  @NonNull
  public final View viewBottomDivider;

  private DebitFragmentReportCardLostOrStolenBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonReviewTransaction,
      @NonNull TextView textViewMailAndCurrentCardNotice,
      @NonNull TextView textViewReviewTransactionNotice, @NonNull AppCompatTextView textViewTitle,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.buttonReviewTransaction = buttonReviewTransaction;
    this.textViewMailAndCurrentCardNotice = textViewMailAndCurrentCardNotice;
    this.textViewReviewTransactionNotice = textViewReviewTransactionNotice;
    this.textViewTitle = textViewTitle;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitFragmentReportCardLostOrStolenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitFragmentReportCardLostOrStolenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by inflate. Passing it through would
    // make inflate return parent instead of the NestedScrollView root that bind needs.
    View root = inflater.inflate(R.layout.debit_fragment_report_card_lost_or_stolen, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so callers passing true must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitFragmentReportCardLostOrStolenBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups in field order; the first null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.button_reviewTransaction;
      AppCompatButton buttonReviewTransaction = ViewBindings.findChildViewById(rootView, id);
      if (buttonReviewTransaction == null) {
        break missingId;
      }

      id = R.id.textView_mailAndCurrentCardNotice;
      TextView textViewMailAndCurrentCardNotice = ViewBindings.findChildViewById(rootView, id);
      if (textViewMailAndCurrentCardNotice == null) {
        break missingId;
      }

      id = R.id.textView_reviewTransactionNotice;
      TextView textViewReviewTransactionNotice = ViewBindings.findChildViewById(rootView, id);
      if (textViewReviewTransactionNotice == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_bottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast fails with ClassCastException if the
      // layout root is not a NestedScrollView.
      return new DebitFragmentReportCardLostOrStolenBinding((NestedScrollView) rootView,
          buttonReviewTransaction, textViewMailAndCurrentCardNotice,
          textViewReviewTransactionNotice, textViewTitle, viewBottomDivider);
    }
    // Example: a layout without view_bottomDivider passes the first four lookups and throws with
    // the message prefix plus a resource name of the form package:id/view_bottomDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
