/*
 * Wraps the bulls_bears_first_item_adapter_row_view layout, whose root is itself a
 * BullsBearsFirstCardView, with no child fields. inflate creates the root, and bind only checks
 * and casts it, so the binding just gives typed access to that one view.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.greenlight.R;
import me.greenlight.domain.invest.company_stock_funds.adapterrowviews.BullsBearsFirstCardView;

public final class BullsBearsFirstItemAdapterRowViewBinding implements ViewBinding {
  @NonNull
  private final BullsBearsFirstCardView rootView;

  private BullsBearsFirstItemAdapterRowViewBinding(@NonNull BullsBearsFirstCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BullsBearsFirstCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BullsBearsFirstItemAdapterRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BullsBearsFirstItemAdapterRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; the check below adds it to parent only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.bulls_bears_first_item_adapter_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BullsBearsFirstItemAdapterRowViewBinding bind(@NonNull View rootView) {
    // No child lookup can fail here, so the only checks are this null test and the cast below. A
    // root of any other type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BullsBearsFirstItemAdapterRowViewBinding((BullsBearsFirstCardView) rootView);
  }
}
