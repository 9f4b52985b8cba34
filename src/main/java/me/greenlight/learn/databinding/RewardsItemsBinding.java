/*
 * Binds a layout whose root is a RecyclerView, exposed both through getRoot and as
 * recyclerRewardGroups, which are the same object. The binding sets no adapter or layout manager.
 * inflate routes into bind, which only null-checks and casts.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import me.greenlight.learn.R;

public final class RewardsItemsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerRewardGroups;

  private RewardsItemsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerRewardGroups) {
    this.rootView = rootView;
    this.recyclerRewardGroups = recyclerRewardGroups;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rewards_items, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsItemsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a RecyclerView.
    RecyclerView recyclerRewardGroups = (RecyclerView) rootView;

    return new RewardsItemsBinding((RecyclerView) rootView, recyclerRewardGroups);
  }
}
