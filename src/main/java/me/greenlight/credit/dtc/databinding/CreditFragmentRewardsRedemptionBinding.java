/*
 * Gives typed access to the credit_fragment_rewards_redemption layout: a ScrollView root plus four
 * children, namely a ConstraintLayout, a RecyclerView and two AppCompatTextViews. The inflate
 * overloads share one path through bind. bind finds the four children by id in order and throws on
 * the first one that is missing.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentRewardsRedemptionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Despite the composeView prefix in its name and id, bind requires this view to be an
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView composeViewCreditRewardsRedemptionSubtitle;

  @NonNull
  public final ConstraintLayout containerCreditRewardsRedemption;

  /**
   * The RecyclerView under recyclerView_rewards. This binding only locates it and sets no adapter
   * or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewRewards;

  @NonNull
  public final AppCompatTextView textViewCreditRewardsRedemptionTitle;

  /**
   * Private, so instances come from bind only.
   */
  private CreditFragmentRewardsRedemptionBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView composeViewCreditRewardsRedemptionSubtitle,
      @NonNull ConstraintLayout containerCreditRewardsRedemption,
      @NonNull RecyclerView recyclerViewRewards,
      @NonNull AppCompatTextView textViewCreditRewardsRedemptionTitle) {
    this.rootView = rootView;
    this.composeViewCreditRewardsRedemptionSubtitle = composeViewCreditRewardsRedemptionSubtitle;
    this.containerCreditRewardsRedemption = containerCreditRewardsRedemption;
    this.recyclerViewRewards = recyclerViewRewards;
    this.textViewCreditRewardsRedemptionTitle = textViewCreditRewardsRedemptionTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentRewardsRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentRewardsRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back rather than the parent. Attaching, if
    // asked for, is done by hand next.
    View root = inflater.inflate(R.layout.credit_fragment_rewards_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentRewardsRedemptionBinding bind(@NonNull View rootView) {
    int id;
    // A break here jumps past the return to the throw, which names the first missing id.
    missingId: {
      id = R.id.composeView_creditRewardsRedemption_subtitle;
      AppCompatTextView composeViewCreditRewardsRedemptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (composeViewCreditRewardsRedemptionSubtitle == null) {
        break missingId;
      }

      id = R.id.container_creditRewardsRedemption;
      ConstraintLayout containerCreditRewardsRedemption = ViewBindings.findChildViewById(rootView, id);
      if (containerCreditRewardsRedemption == null) {
        break missingId;
      }

      id = R.id.recyclerView_rewards;
      RecyclerView recyclerViewRewards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRewards == null) {
        break missingId;
      }

      id = R.id.textView_creditRewardsRedemption_title;
      AppCompatTextView textViewCreditRewardsRedemptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditRewardsRedemptionTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView.
      return new CreditFragmentRewardsRedemptionBinding((ScrollView) rootView,
          composeViewCreditRewardsRedemptionSubtitle, containerCreditRewardsRedemption,
          recyclerViewRewards, textViewCreditRewardsRedemptionTitle);
    }
    // For example, if recyclerView_rewards is missing, id still holds it and the title lookup
    // never runs.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the resource name appended to the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
