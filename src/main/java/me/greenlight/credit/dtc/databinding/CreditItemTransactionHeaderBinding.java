/*
 * Binds the credit_item_transaction_header layout, whose root is a FrameLayout holding one
 * required text view. inflate builds the tree and passes the root to bind, which checks that
 * single child and wraps the root.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditItemTransactionHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView textViewTransactionHeaderTitle;

  private CreditItemTransactionHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView textViewTransactionHeaderTitle) {
    this.rootView = rootView;
    this.textViewTransactionHeaderTitle = textViewTransactionHeaderTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditItemTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditItemTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root detached, and addView below attaches it. This needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.credit_item_transaction_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditItemTransactionHeaderBinding bind(@NonNull View rootView) {
    // There is only one required child, so the check throws directly. No labeled block is needed
    // to carry the failing id.
    int id = R.id.textView_transactionHeader_title;
    AppCompatTextView textViewTransactionHeaderTitle = ViewBindings.findChildViewById(rootView, id);
    if (textViewTransactionHeaderTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The FrameLayout cast runs only after the lookup succeeds. A root of another type that has
    // the child fails here with ClassCastException.
    return new CreditItemTransactionHeaderBinding((FrameLayout) rootView,
        textViewTransactionHeaderTitle);
  }
}
