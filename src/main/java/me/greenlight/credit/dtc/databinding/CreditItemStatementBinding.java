/*
 * Binds the views of the credit_item_statement layout to typed fields so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind casts the root, finds each required child by id and stops at the first one that is
 * absent. getRoot then returns the root that was bound.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

/**
 * Holds one final reference per bound view. Every public field is non-null once an instance
 * exists, because bind throws instead of building an instance with a view missing.
 */
public final class CreditItemStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutItemStatement;

  @NonNull
  public final AppCompatImageView imageViewStatementRightArrow;

  @NonNull
  public final AppCompatTextView textViewStatementBalance;

  @NonNull
  public final AppCompatTextView textViewStatementTitle;

  private CreditItemStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutItemStatement,
      @NonNull AppCompatImageView imageViewStatementRightArrow,
      @NonNull AppCompatTextView textViewStatementBalance,
      @NonNull AppCompatTextView textViewStatementTitle) {
    this.rootView = rootView;
    this.constraintLayoutItemStatement = constraintLayoutItemStatement;
    this.imageViewStatementRightArrow = imageViewStatementRightArrow;
    this.textViewStatementBalance = textViewStatementBalance;
    this.textViewStatementTitle = textViewStatementTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditItemStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditItemStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent, and false
    // keeps the root detached. Attaching is done by addView instead, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.credit_item_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditItemStatementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing-child error can be reported.
      ConstraintLayout constraintLayoutItemStatement = (ConstraintLayout) rootView;

      id = R.id.imageView_statement_rightArrow;
      AppCompatImageView imageViewStatementRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatementRightArrow == null) {
        break missingId;
      }

      id = R.id.textView_statementBalance;
      AppCompatTextView textViewStatementBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatementBalance == null) {
        break missingId;
      }

      id = R.id.textView_statement_title;
      AppCompatTextView textViewStatementTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatementTitle == null) {
        break missingId;
      }

      return new CreditItemStatementBinding((ConstraintLayout) rootView,
          constraintLayoutItemStatement, imageViewStatementRightArrow, textViewStatementBalance,
          textViewStatementTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. For example,
    // if textView_statementBalance is absent, the message ends with its full resource name in
    // package:id/textView_statementBalance form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
