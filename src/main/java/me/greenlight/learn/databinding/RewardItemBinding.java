/*
 * Binds a layout consisting solely of a RewardView, so rootView and rewardView always refer to the
 * same object. bind performs no child lookups. It checks for null and casts, and both inflate
 * overloads route through it.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.greenlight.learn.R;
import me.greenlight.learn.ui.view.reward.RewardView;

public final class RewardItemBinding implements ViewBinding {
  @NonNull
  private final RewardView rootView;

  @NonNull
  public final RewardView rewardView;

  private RewardItemBinding(@NonNull RewardView rootView, @NonNull RewardView rewardView) {
    this.rootView = rootView;
    this.rewardView = rewardView;
  }

  @Override
  @NonNull
  public RewardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardItemBinding bind(@NonNull View rootView) {
    // bind can be called directly on an existing view, so a null root is rejected with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a RewardView.
    RewardView rewardView = (RewardView) rootView;

    return new RewardItemBinding((RewardView) rootView, rewardView);
  }
}
