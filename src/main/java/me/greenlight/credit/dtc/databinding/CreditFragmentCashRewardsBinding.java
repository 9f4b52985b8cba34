/*
 * Binds the cash rewards layout to typed fields for its rewards history list and its warning
 * banner. A static inflate builds the view tree from the layout resource and hands the root to
 * bind, which looks up both views and wraps them together with the root. The fields are final and
 * are set once in the private constructor, so an instance exists only after every required view
 * has been found.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentCashRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewRewardsHistoryTransactions;

  @NonNull
  public final WarningBanner warningBannerComponent;

  private CreditFragmentCashRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewRewardsHistoryTransactions,
      @NonNull WarningBanner warningBannerComponent) {
    this.rootView = rootView;
    this.recyclerViewRewardsHistoryTransactions = recyclerViewRewardsHistoryTransactions;
    this.warningBannerComponent = warningBannerComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentCashRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentCashRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while false defers attaching, so the only attachment
    // is the explicit addView below. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.credit_fragment_cash_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentCashRewardsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the first missing view. For
    // example, with both views absent, the break fires at the list lookup and the message names
    // the list id.
    missingId: {
      id = R.id.recyclerView_rewardsHistory_transactions;
      RecyclerView recyclerViewRewardsHistoryTransactions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRewardsHistoryTransactions == null) {
        break missingId;
      }

      id = R.id.warningBanner_component;
      WarningBanner warningBannerComponent = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerComponent == null) {
        break missingId;
      }

      return new CreditFragmentCashRewardsBinding((ConstraintLayout) rootView,
          recyclerViewRewardsHistoryTransactions, warningBannerComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
