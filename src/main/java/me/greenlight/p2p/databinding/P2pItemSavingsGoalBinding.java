/*
 * Binds the savings goal list item, whose layout is a single SavingsGoalView root with no child
 * lookups. Both inflate overloads end in bind, which casts the root and stores the same object in
 * two fields.
 */
package me.greenlight.p2p.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.greenlight.p2p.R;
import me.greenlight.p2p.paylink.ui.socialprofilesettings.SavingsGoalView;

/**
 * View binding class for R.layout.p2p_item_savings_goal.
 * <p>
 * Contains binding fields for each view in the specified layout resource file.
 */
public final class P2pItemSavingsGoalBinding implements ViewBinding {
  @NonNull
  private final SavingsGoalView rootView;

  /**
   * Same object as rootView: bind casts the root into both fields instead of searching for a
   * child.
   */
  @NonNull
  public final SavingsGoalView savingsGoal;

  private P2pItemSavingsGoalBinding(@NonNull SavingsGoalView rootView,
      @NonNull SavingsGoalView savingsGoal) {
    this.rootView = rootView;
    this.savingsGoal = savingsGoal;
  }

  @Override
  @NonNull
  public SavingsGoalView getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pItemSavingsGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pItemSavingsGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p2p_item_savings_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pItemSavingsGoalBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException with the message rootView. After it, a root
    // that is not a SavingsGoalView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SavingsGoalView savingsGoal = (SavingsGoalView) rootView;

    return new P2pItemSavingsGoalBinding((SavingsGoalView) rootView, savingsGoal);
  }
}
