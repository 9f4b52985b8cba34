/*
 * Binds a row layout whose top view is a BullsBearsFirstCardView and which exposes no child views,
 * so binding is only a cast of the root; inflate builds the layout and passes its root to bind.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.greenlight.invest.R;
import me.greenlight.invest.companystockfunds.adapterrowviews.BullsBearsFirstCardView;

public final class InvestBullsBearsFirstItemAdapterRowViewBinding implements ViewBinding {
  @NonNull
  private final BullsBearsFirstCardView rootView;

  private InvestBullsBearsFirstItemAdapterRowViewBinding(
      @NonNull BullsBearsFirstCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BullsBearsFirstCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestBullsBearsFirstItemAdapterRowViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestBullsBearsFirstItemAdapterRowViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies LayoutParams; the addView below attaches it on
    // request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.invest_bulls_bears_first_item_adapter_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestBullsBearsFirstItemAdapterRowViewBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming the argument rather than failing
    // later; a non-null root of any other type fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InvestBullsBearsFirstItemAdapterRowViewBinding((BullsBearsFirstCardView) rootView);
  }
}
