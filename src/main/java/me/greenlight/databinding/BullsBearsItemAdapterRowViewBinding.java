/*
 * Binds the bulls and bears adapter row layout. Its root is itself a BullsBearsCardView, so the
 * binding holds only that root and looks up no child views. Both inflate overloads end in bind,
 * which casts the inflated root.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.greenlight.R;
import me.greenlight.domain.invest.company_stock_funds.adapterrowviews.BullsBearsCardView;

@SuppressWarnings("all")
public final class BullsBearsItemAdapterRowViewBinding implements ViewBinding {
  @NonNull
  private final BullsBearsCardView rootView;

  private BullsBearsItemAdapterRowViewBinding(@NonNull BullsBearsCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BullsBearsCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BullsBearsItemAdapterRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BullsBearsItemAdapterRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false, so inflate returns the layout's root rather
    // than parent. It is added by hand only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.bulls_bears_item_adapter_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BullsBearsItemAdapterRowViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BullsBearsItemAdapterRowViewBinding((BullsBearsCardView) rootView);
  }
}
