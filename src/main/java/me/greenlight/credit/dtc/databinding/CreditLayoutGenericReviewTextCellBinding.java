/*
 * Binds the credit_layout_generic_review_text_cell layout to typed fields: four text views (an
 * info message, a review label, a value and a value description) and a divider. inflate always
 * builds the view detached, adds it to the parent only on request, and then calls bind. bind looks
 * up the five children by id in a fixed order and builds the binding only when all are present,
 * with the root cast to ConstraintLayout. The fields are final and set once, so a binding keeps
 * pointing at the same views.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditLayoutGenericReviewTextCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextViewGenericReviewTextCellInfoMessage;

  @NonNull
  public final AppCompatTextView textViewReviewLabel;

  @NonNull
  public final AppCompatTextView textViewValue;

  @NonNull
  public final AppCompatTextView textViewValueDescription;

  /**
   * Typed as plain View, so whatever widget carries the view_divider id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private CreditLayoutGenericReviewTextCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextViewGenericReviewTextCellInfoMessage,
      @NonNull AppCompatTextView textViewReviewLabel, @NonNull AppCompatTextView textViewValue,
      @NonNull AppCompatTextView textViewValueDescription, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.appCompatTextViewGenericReviewTextCellInfoMessage = appCompatTextViewGenericReviewTextCellInfoMessage;
    this.textViewReviewLabel = textViewReviewLabel;
    this.textViewValue = textViewValue;
    this.textViewValueDescription = textViewValueDescription;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditLayoutGenericReviewTextCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The same as passing a null parent with no attach, so the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditLayoutGenericReviewTextCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.credit_layout_generic_review_text_cell, parent, false);
    // With a null parent, a true attachToParent would fail at addView, so pass true only together
    // with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditLayoutGenericReviewTextCellBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.appCompatTextView_genericReviewTextCell_infoMessage;
      AppCompatTextView appCompatTextViewGenericReviewTextCellInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewGenericReviewTextCellInfoMessage == null) {
        break missingId;
      }

      id = R.id.textView_reviewLabel;
      AppCompatTextView textViewReviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewReviewLabel == null) {
        break missingId;
      }

      id = R.id.textView_value;
      AppCompatTextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      id = R.id.textView_valueDescription;
      AppCompatTextView textViewValueDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewValueDescription == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups pass, so a root of another type
      // fails here with ClassCastException instead of the missing-view error.
      return new CreditLayoutGenericReviewTextCellBinding((ConstraintLayout) rootView,
          appCompatTextViewGenericReviewTextCellInfoMessage, textViewReviewLabel, textViewValue,
          textViewValueDescription, viewDivider);
    }
    // Example: with textView_value and view_divider both absent, the third check breaks out first.
    // The message names textView_value, and the divider is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
