/*
 * Binds the credit_item_rewards_history layout, exposing its ConstraintLayout root, four text
 * views and a divider view. inflate turns the layout into views and passes the root to bind; bind
 * can also be called directly on an existing root. bind looks up five ids in a fixed order and
 * builds the holder only when all of them are found. Otherwise it throws a NullPointerException
 * with the resource name of the first absent id.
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

public final class CreditItemRewardsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewItemRewardsHistoryAmount;

  @NonNull
  public final AppCompatTextView textViewItemRewardsHistoryCaption;

  @NonNull
  public final AppCompatTextView textViewItemRewardsHistorySubtitle;

  @NonNull
  public final AppCompatTextView textViewItemRewardsHistoryTitle;

  /**
   * Typed as plain View, so callers get only the base View API for the divider.
   */
  @NonNull
  public final View viewItemRewardsHistoryDivider;

  /**
   * Private, so every instance comes from bind with all five references already checked for null.
   */
  private CreditItemRewardsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textViewItemRewardsHistoryAmount,
      @NonNull AppCompatTextView textViewItemRewardsHistoryCaption,
      @NonNull AppCompatTextView textViewItemRewardsHistorySubtitle,
      @NonNull AppCompatTextView textViewItemRewardsHistoryTitle,
      @NonNull View viewItemRewardsHistoryDivider) {
    this.rootView = rootView;
    this.textViewItemRewardsHistoryAmount = textViewItemRewardsHistoryAmount;
    this.textViewItemRewardsHistoryCaption = textViewItemRewardsHistoryCaption;
    this.textViewItemRewardsHistorySubtitle = textViewItemRewardsHistorySubtitle;
    this.textViewItemRewardsHistoryTitle = textViewItemRewardsHistoryTitle;
    this.viewItemRewardsHistoryDivider = viewItemRewardsHistoryDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditItemRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditItemRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching happens below only
    // on request.
    View root = inflater.inflate(R.layout.credit_item_rewards_history, parent, false);
    // attachToParent true with a null parent throws here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditItemRewardsHistoryBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path can read which lookup failed.
    int id;
    missingId: {
      // Order decides the reported id. For example, with amount and caption present but subtitle
      // missing, the block breaks on the third lookup with id holding
      // textView_itemRewardsHistory_subtitle, and title and divider are never checked.
      id = R.id.textView_itemRewardsHistory_amount;
      AppCompatTextView textViewItemRewardsHistoryAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemRewardsHistoryAmount == null) {
        break missingId;
      }

      id = R.id.textView_itemRewardsHistory_caption;
      AppCompatTextView textViewItemRewardsHistoryCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemRewardsHistoryCaption == null) {
        break missingId;
      }

      id = R.id.textView_itemRewardsHistory_subtitle;
      AppCompatTextView textViewItemRewardsHistorySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemRewardsHistorySubtitle == null) {
        break missingId;
      }

      id = R.id.textView_itemRewardsHistory_title;
      AppCompatTextView textViewItemRewardsHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemRewardsHistoryTitle == null) {
        break missingId;
      }

      id = R.id.view_itemRewardsHistory_divider;
      View viewItemRewardsHistoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewItemRewardsHistoryDivider == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another type throws ClassCastException instead
      // of the missing-id error.
      return new CreditItemRewardsHistoryBinding((ConstraintLayout) rootView,
          textViewItemRewardsHistoryAmount, textViewItemRewardsHistoryCaption,
          textViewItemRewardsHistorySubtitle, textViewItemRewardsHistoryTitle,
          viewItemRewardsHistoryDivider);
    }
    // getResourceName gives the id's "package:type/entry" name, so the exception identifies the
    // absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
