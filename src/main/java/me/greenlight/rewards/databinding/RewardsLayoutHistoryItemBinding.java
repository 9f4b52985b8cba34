/*
 * Holds typed references to the views of one rewards history entry: the payout, payout breakdown,
 * time period and title texts plus a bottom divider. The inflate overloads inflate the entry's
 * layout and pass it to bind. bind treats the root itself as the item container and searches for
 * the five child views by id, throwing if any is absent.
 */
package me.greenlight.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.rewards.R;

public final class RewardsLayoutHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to it rather than
   * searching by id. Changes made through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout historyListItemContainer;

  @NonNull
  public final TextView textViewPayout;

  @NonNull
  public final TextView textViewPayoutBreakdown;

  @NonNull
  public final TextView textViewTimePeriod;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewBottomDivider;

  private RewardsLayoutHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout historyListItemContainer, @NonNull TextView textViewPayout,
      @NonNull TextView textViewPayoutBreakdown, @NonNull TextView textViewTimePeriod,
      @NonNull TextView textViewTitle, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.historyListItemContainer = historyListItemContainer;
    this.textViewPayout = textViewPayout;
    this.textViewPayoutBreakdown = textViewPayoutBreakdown;
    this.textViewTimePeriod = textViewTimePeriod;
    this.textViewTitle = textViewTitle;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsLayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root receives no container layout parameters until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsLayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns this layout's root. Any attaching is done
    // below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.rewards_layout_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsLayoutHistoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Needs no lookup and no null check, since the container is the root itself. A root that is
      // not a ConstraintLayout fails here with ClassCastException before any id is searched.
      ConstraintLayout historyListItemContainer = (ConstraintLayout) rootView;

      // The five lookups below stop at the first null. Because id is set before each search, a
      // missing textView_payout is reported without the other four being searched.
      id = R.id.textView_payout;
      TextView textViewPayout = ViewBindings.findChildViewById(rootView, id);
      if (textViewPayout == null) {
        break missingId;
      }

      id = R.id.textView_payoutBreakdown;
      TextView textViewPayoutBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (textViewPayoutBreakdown == null) {
        break missingId;
      }

      id = R.id.textView_timePeriod;
      TextView textViewTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimePeriod == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_bottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      return new RewardsLayoutHistoryItemBinding((ConstraintLayout) rootView,
          historyListItemContainer, textViewPayout, textViewPayoutBreakdown, textViewTimePeriod,
          textViewTitle, viewBottomDivider);
    }
    // Only reached through a break. The stored id is turned into its resource name so the
    // exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
