/*
 * Wraps a layout whose root is a RecommendedFundItemRowView and exposes that view through
 * getRoot(). There are no child fields and no lookups, so binding is just a null check and a cast.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.greenlight.invest.R;
import me.greenlight.invest.parentinvestrecommendation.adapterrowviews.RecommendedFundItemRowView;

public final class InvestRecommendedFundAdapterRowViewBinding implements ViewBinding {
  @NonNull
  private final RecommendedFundItemRowView rootView;

  private InvestRecommendedFundAdapterRowViewBinding(@NonNull RecommendedFundItemRowView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecommendedFundItemRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestRecommendedFundAdapterRowViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestRecommendedFundAdapterRowViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters here, but the view is attached only through the addView
    // call below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.invest_recommended_fund_adapter_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestRecommendedFundAdapterRowViewBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be that exact row view type or a subclass; any other view throws
    // ClassCastException here.
    return new InvestRecommendedFundAdapterRowViewBinding(
        (RecommendedFundItemRowView) rootView);
  }
}
