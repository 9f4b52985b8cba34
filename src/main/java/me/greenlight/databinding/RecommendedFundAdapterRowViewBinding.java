/*
 * Binds a layout whose entire content is a RecommendedFundItemRowView root. inflate loads
 * R.layout.recommended_fund_adapter_row_view, and bind only null-checks and casts it. The binding
 * exposes no child fields, so callers work with the row view through getRoot.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.greenlight.R;
import me.greenlight.domain.invest.parent_invest_recommendation.adapterrowviews.RecommendedFundItemRowView;

public final class RecommendedFundAdapterRowViewBinding implements ViewBinding {
  @NonNull
  private final RecommendedFundItemRowView rootView;

  private RecommendedFundAdapterRowViewBinding(@NonNull RecommendedFundItemRowView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecommendedFundItemRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedFundAdapterRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedFundAdapterRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommended_fund_adapter_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedFundAdapterRowViewBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null root would otherwise be cast and stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecommendedFundItemRowView.
    return new RecommendedFundAdapterRowViewBinding((RecommendedFundItemRowView) rootView);
  }
}
