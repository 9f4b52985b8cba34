/*
 * Holds typed references to the fragment_learn_rewards layout, with a ConstraintLayout root. Five
 * entries are plain views. Two are included layouts, exposed as their own bindings:
 * ReferFriendWidgetBinding and StatusItemBinding. bind finds each view by id in order, wraps the
 * two included roots with their bindings' bind methods, and throws naming the first id that is
 * missing. inflate builds the layout and always delegates to bind.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import me.greenlight.learn.R;
import me.greenlight.learn.ui.view.components.OutlineTextView;

public final class FragmentLearnRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameRewardContainer;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final AppCompatImageView imageViewHeader;

  /**
   * An included layout, held as its binding, so its inner views are read through this object and
   * its root through its getRoot.
   */
  @NonNull
  public final ReferFriendWidgetBinding referFriendWidget;

  /**
   * Like referFriendWidget, the status_coins include is exposed as a StatusItemBinding, not as a
   * raw view.
   */
  @NonNull
  public final StatusItemBinding statusCoins;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final OutlineTextView textViewTitle;

  /**
   * Mixes plain views and nested bindings. bind must create the nested bindings before calling
   * this constructor.
   */
  private FragmentLearnRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameRewardContainer, @NonNull AppCompatImageView imageViewClose,
      @NonNull AppCompatImageView imageViewHeader,
      @NonNull ReferFriendWidgetBinding referFriendWidget, @NonNull StatusItemBinding statusCoins,
      @NonNull TabLayout tabLayout, @NonNull OutlineTextView textViewTitle) {
    this.rootView = rootView;
    this.frameRewardContainer = frameRewardContainer;
    this.imageViewClose = imageViewClose;
    this.imageViewHeader = imageViewHeader;
    this.referFriendWidget = referFriendWidget;
    this.statusCoins = statusCoins;
    this.tabLayout = tabLayout;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; getRoot must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view, so bind can cast it. parent, when given,
    // only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.fragment_learn_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnRewardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order. If imageViewHeader and tabLayout were both missing, the message
    // would name imageViewHeader.
    missingId: {
      id = R.id.frameRewardContainer;
      FrameLayout frameRewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameRewardContainer == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewHeader;
      AppCompatImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.referFriendWidget;
      // Looked up as a plain View, because only the included layout's root is needed to pass on to
      // its binding.
      View referFriendWidget = ViewBindings.findChildViewById(rootView, id);
      if (referFriendWidget == null) {
        break missingId;
      }
      // Runs only after the null check, so an absent include is reported under referFriendWidget.
      // Checks of the included layout's own children are left to ReferFriendWidgetBinding.bind.
      ReferFriendWidgetBinding binding_referFriendWidget = ReferFriendWidgetBinding.bind(referFriendWidget);

      id = R.id.status_coins;
      View statusCoins = ViewBindings.findChildViewById(rootView, id);
      if (statusCoins == null) {
        break missingId;
      }
      // Wraps the status_coins include the same way, only after confirming it exists.
      StatusItemBinding binding_statusCoins = StatusItemBinding.bind(statusCoins);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      OutlineTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The nested bindings, not the raw include views, are passed to the constructor. The cast
      // requires the layout root to be a ConstraintLayout.
      return new FragmentLearnRewardsBinding((ConstraintLayout) rootView, frameRewardContainer,
          imageViewClose, imageViewHeader, binding_referFriendWidget, binding_statusCoins, tabLayout,
          textViewTitle);
    }
    // Reports the id of the failed lookup by resource name. Failures inside the nested bind calls
    // do not reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
