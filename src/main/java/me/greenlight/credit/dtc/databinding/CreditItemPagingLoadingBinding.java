/*
 * Binds the credit_item_paging_loading layout, exposing its ConstraintLayout root, a progress bar
 * and a retry text view. Callers either inflate through one of the two overloads or pass an
 * existing root to bind. bind requires both child ids and throws a NullPointerException naming the
 * first one it cannot find.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditItemPagingLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TextView textViewRetry;

  private CreditItemPagingLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarLoading, @NonNull TextView textViewRetry) {
    this.rootView = rootView;
    this.progressBarLoading = progressBarLoading;
    this.textViewRetry = textViewRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditItemPagingLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditItemPagingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout's own root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.credit_item_paging_loading, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditItemPagingLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // progressBar_loading is checked first, so when both views are absent the error names it and
      // textView_retry is never looked up.
      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.textView_retry;
      TextView textViewRetry = ViewBindings.findChildViewById(rootView, id);
      if (textViewRetry == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means a root of another type fails with ClassCastException
      // rather than the missing-id message.
      return new CreditItemPagingLoadingBinding((ConstraintLayout) rootView, progressBarLoading,
          textViewRetry);
    }
    // Only reached after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
