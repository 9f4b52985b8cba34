/*
 * Gives typed access to the six widgets of the referrals_fragment_history layout, which is rooted
 * in a ConstraintLayout. inflate loads the layout and defers to bind, which looks each view up by
 * ID and builds the binding only after all six are found. The first missing ID aborts binding with
 * a NullPointerException that names it, so a returned binding never holds a null field.
 */
package me.greenlight.referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.referrals.R;

public final class ReferralsFragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutReferralHistoryEmptyState;

  @NonNull
  public final RecyclerView recyclerViewReferralHistoryHistory;

  @NonNull
  public final AppCompatTextView textViewReferralHistoryEmptyStateTitle;

  @NonNull
  public final AppCompatTextView textViewReferralHistoryInvitesLabel;

  @NonNull
  public final AppCompatTextView textViewReferralHistoryRewardLabel;

  /**
   * Typed as WarningBanner, imported from a separate UI package. If the ID resolves to a view of
   * another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WarningBanner warningBannerReferralHistoryErrorState;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ReferralsFragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutReferralHistoryEmptyState,
      @NonNull RecyclerView recyclerViewReferralHistoryHistory,
      @NonNull AppCompatTextView textViewReferralHistoryEmptyStateTitle,
      @NonNull AppCompatTextView textViewReferralHistoryInvitesLabel,
      @NonNull AppCompatTextView textViewReferralHistoryRewardLabel,
      @NonNull WarningBanner warningBannerReferralHistoryErrorState) {
    this.rootView = rootView;
    this.constraintLayoutReferralHistoryEmptyState = constraintLayoutReferralHistoryEmptyState;
    this.recyclerViewReferralHistoryHistory = recyclerViewReferralHistoryHistory;
    this.textViewReferralHistoryEmptyStateTitle = textViewReferralHistoryEmptyStateTitle;
    this.textViewReferralHistoryInvitesLabel = textViewReferralHistoryInvitesLabel;
    this.textViewReferralHistoryRewardLabel = textViewReferralHistoryRewardLabel;
    this.warningBannerReferralHistoryErrorState = warningBannerReferralHistoryErrorState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs; a
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.referrals_fragment_history, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsFragmentHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block stops at the first absent view, leaving its ID in id. For example, if
    // emptyStateTitle and invitesLabel were both missing, only
    // textView_referralHistory_emptyStateTitle would be reported, since it is checked first.
    missingId: {
      id = R.id.constraintLayout_referralHistory_emptyState;
      ConstraintLayout constraintLayoutReferralHistoryEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutReferralHistoryEmptyState == null) {
        break missingId;
      }

      id = R.id.recyclerView_referralHistory_history;
      RecyclerView recyclerViewReferralHistoryHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReferralHistoryHistory == null) {
        break missingId;
      }

      id = R.id.textView_referralHistory_emptyStateTitle;
      AppCompatTextView textViewReferralHistoryEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferralHistoryEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.textView_referralHistory_invitesLabel;
      AppCompatTextView textViewReferralHistoryInvitesLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferralHistoryInvitesLabel == null) {
        break missingId;
      }

      id = R.id.textView_referralHistory_rewardLabel;
      AppCompatTextView textViewReferralHistoryRewardLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferralHistoryRewardLabel == null) {
        break missingId;
      }

      id = R.id.warningBanner_referralHistory_errorState;
      WarningBanner warningBannerReferralHistoryErrorState = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerReferralHistoryErrorState == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new ReferralsFragmentHistoryBinding((ConstraintLayout) rootView,
          constraintLayoutReferralHistoryEmptyState, recyclerViewReferralHistoryHistory,
          textViewReferralHistoryEmptyStateTitle, textViewReferralHistoryInvitesLabel,
          textViewReferralHistoryRewardLabel, warningBannerReferralHistoryErrorState);
    }
    // Turns the failed numeric ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
