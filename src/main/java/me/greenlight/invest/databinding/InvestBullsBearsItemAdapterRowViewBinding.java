/*
 * Binds a row layout whose top view is a BullsBearsCardView and which has no bound children, so
 * bind only checks for null and casts the root; inflate inflates the layout and hands the root to
 * bind.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.greenlight.invest.R;
import me.greenlight.invest.companystockfunds.adapterrowviews.BullsBearsCardView;

public final class InvestBullsBearsItemAdapterRowViewBinding implements ViewBinding {
  @NonNull
  private final BullsBearsCardView rootView;

  private InvestBullsBearsItemAdapterRowViewBinding(@NonNull BullsBearsCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BullsBearsCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestBullsBearsItemAdapterRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestBullsBearsItemAdapterRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies LayoutParams; addView below attaches it when asked
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.invest_bulls_bears_item_adapter_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestBullsBearsItemAdapterRowViewBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException naming the argument; a root that is not a
    // BullsBearsCardView instead fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InvestBullsBearsItemAdapterRowViewBinding((BullsBearsCardView) rootView);
  }
}
