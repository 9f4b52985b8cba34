/*
 * Holds direct references to the child views of the rewards history layout: five text views and a
 * divider under a ConstraintLayout root. inflate inflates the layout resource detached, adds it to
 * the parent only when asked, and then calls bind. bind searches the root for each required id in
 * a fixed order and constructs the binding only if all six are present; the first absent id ends
 * the search with a NullPointerException that names it.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

/**
 * No field of an instance is ever null, because bind returns only after every lookup succeeds.
 */
public final class CreditLayoutRewardsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewRewardsHistoryTitle;

  @NonNull
  public final AppCompatTextView textViewRewardsHistoryTotalEarned;

  @NonNull
  public final AppCompatTextView textViewRewardsHistoryTotalEarnedAmount;

  @NonNull
  public final AppCompatTextView textViewRewardsHistoryTotalRedeem;

  @NonNull
  public final AppCompatTextView textViewRewardsHistoryTotalRedeemAmount;

  /**
   * The divider is typed as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View viewRewardsHistoryDivider;

  /**
   * The constructor is private; bind is the only caller, and it calls it only with views it has
   * already checked.
   */
  private CreditLayoutRewardsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textViewRewardsHistoryTitle,
      @NonNull AppCompatTextView textViewRewardsHistoryTotalEarned,
      @NonNull AppCompatTextView textViewRewardsHistoryTotalEarnedAmount,
      @NonNull AppCompatTextView textViewRewardsHistoryTotalRedeem,
      @NonNull AppCompatTextView textViewRewardsHistoryTotalRedeemAmount,
      @NonNull View viewRewardsHistoryDivider) {
    this.rootView = rootView;
    this.textViewRewardsHistoryTitle = textViewRewardsHistoryTitle;
    this.textViewRewardsHistoryTotalEarned = textViewRewardsHistoryTotalEarned;
    this.textViewRewardsHistoryTotalEarnedAmount = textViewRewardsHistoryTotalEarnedAmount;
    this.textViewRewardsHistoryTotalRedeem = textViewRewardsHistoryTotalRedeem;
    this.textViewRewardsHistoryTotalRedeemAmount = textViewRewardsHistoryTotalRedeemAmount;
    this.viewRewardsHistoryDivider = viewRewardsHistoryDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditLayoutRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are built, so the root's layout_ attributes wait until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditLayoutRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root proper LayoutParams while keeping
    // inflate's return value the layout root.
    View root = inflater.inflate(R.layout.credit_layout_rewards_history, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditLayoutRewardsHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // The only normal exit from this block is the return inside it; every break carries the id of
    // the view that was not found.
    missingId: {
      // The checks run top to bottom, so with both the title and the divider missing, the error
      // names the title.
      id = R.id.textView_rewardsHistory_title;
      AppCompatTextView textViewRewardsHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRewardsHistoryTitle == null) {
        break missingId;
      }

      id = R.id.textView_rewardsHistory_totalEarned;
      AppCompatTextView textViewRewardsHistoryTotalEarned = ViewBindings.findChildViewById(rootView, id);
      if (textViewRewardsHistoryTotalEarned == null) {
        break missingId;
      }

      id = R.id.textView_rewardsHistory_totalEarnedAmount;
      AppCompatTextView textViewRewardsHistoryTotalEarnedAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewRewardsHistoryTotalEarnedAmount == null) {
        break missingId;
      }

      id = R.id.textView_rewardsHistory_totalRedeem;
      AppCompatTextView textViewRewardsHistoryTotalRedeem = ViewBindings.findChildViewById(rootView, id);
      if (textViewRewardsHistoryTotalRedeem == null) {
        break missingId;
      }

      id = R.id.textView_rewardsHistory_totalRedeemAmount;
      AppCompatTextView textViewRewardsHistoryTotalRedeemAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewRewardsHistoryTotalRedeemAmount == null) {
        break missingId;
      }

      id = R.id.view_rewardsHistory_divider;
      View viewRewardsHistoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewRewardsHistoryDivider == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new CreditLayoutRewardsHistoryBinding((ConstraintLayout) rootView,
          textViewRewardsHistoryTitle, textViewRewardsHistoryTotalEarned,
          textViewRewardsHistoryTotalEarnedAmount, textViewRewardsHistoryTotalRedeem,
          textViewRewardsHistoryTotalRedeemAmount, viewRewardsHistoryDivider);
    }
    // getResourceName converts the id into a readable name for the message, and it throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
