/*
 * Gives typed access to the views of the in-app referral history sheet. inflate creates the root
 * without attaching it, adds it to the parent only when asked, and delegates to bind. bind checks
 * eight children in a fixed order, treats the root as referralHistory, then checks the header. If
 * any of them is missing it throws, naming the first absent id.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.settings.R;

public final class SettingsSheetInAppReferralHistoryBinding implements ViewBinding {
  /**
   * Set from a cast of the view handed to bind, so the layout root must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView completedReferralCount;

  @NonNull
  public final TextView completedReferrals;

  @NonNull
  public final TextView earningsTitle;

  @NonNull
  public final TextView earningsValue;

  @NonNull
  public final ImageView expandCollapse;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pendingReferralCount;

  @NonNull
  public final TextView pendingReferrals;

  /**
   * Same object as rootView, because it comes from the root cast rather than an id lookup.
   */
  @NonNull
  public final NestedScrollView referralHistory;

  @NonNull
  public final LinearLayout sheetHeader;

  /**
   * Private, so bind alone creates instances, once every child is known.
   */
  private SettingsSheetInAppReferralHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView completedReferralCount, @NonNull TextView completedReferrals,
      @NonNull TextView earningsTitle, @NonNull TextView earningsValue,
      @NonNull ImageView expandCollapse, @NonNull TextView name,
      @NonNull TextView pendingReferralCount, @NonNull TextView pendingReferrals,
      @NonNull NestedScrollView referralHistory, @NonNull LinearLayout sheetHeader) {
    this.rootView = rootView;
    this.completedReferralCount = completedReferralCount;
    this.completedReferrals = completedReferrals;
    this.earningsTitle = earningsTitle;
    this.earningsValue = earningsValue;
    this.expandCollapse = expandCollapse;
    this.name = name;
    this.pendingReferralCount = pendingReferralCount;
    this.pendingReferrals = pendingReferrals;
    this.referralHistory = referralHistory;
    this.sheetHeader = sheetHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSheetInAppReferralHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSheetInAppReferralHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the sheet root rather than the parent.
    View root = inflater.inflate(R.layout.settings_sheet_in_app_referral_history, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSheetInAppReferralHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is then reported in the exception.
    int id;
    // Labeled block: a break jumps to the throw after it, with id naming the failed lookup.
    missingId: {
      // First in the lookup order, so a root with none of these children reports
      // completed_referral_count.
      id = R.id.completed_referral_count;
      TextView completedReferralCount = ViewBindings.findChildViewById(rootView, id);
      if (completedReferralCount == null) {
        break missingId;
      }

      id = R.id.completed_referrals;
      TextView completedReferrals = ViewBindings.findChildViewById(rootView, id);
      if (completedReferrals == null) {
        break missingId;
      }

      id = R.id.earnings_title;
      TextView earningsTitle = ViewBindings.findChildViewById(rootView, id);
      if (earningsTitle == null) {
        break missingId;
      }

      id = R.id.earnings_value;
      TextView earningsValue = ViewBindings.findChildViewById(rootView, id);
      if (earningsValue == null) {
        break missingId;
      }

      id = R.id.expand_collapse;
      // The generic lookup is narrowed to ImageView by assignment, so a different view class under
      // this id raises ClassCastException.
      ImageView expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pending_referral_count;
      TextView pendingReferralCount = ViewBindings.findChildViewById(rootView, id);
      if (pendingReferralCount == null) {
        break missingId;
      }

      id = R.id.pending_referrals;
      TextView pendingReferrals = ViewBindings.findChildViewById(rootView, id);
      if (pendingReferrals == null) {
        break missingId;
      }

      // Takes the root itself rather than a child, so id still holds R.id.pending_referrals. A
      // root of another type throws ClassCastException here.
      NestedScrollView referralHistory = (NestedScrollView) rootView;

      // Checked after the root cast, so a wrong root type is reported before a missing header.
      id = R.id.sheet_header;
      LinearLayout sheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (sheetHeader == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded. The root is passed as both rootView and
      // referralHistory.
      return new SettingsSheetInAppReferralHistoryBinding((NestedScrollView) rootView,
          completedReferralCount, completedReferrals, earningsTitle, earningsValue, expandCollapse,
          name, pendingReferralCount, pendingReferrals, referralHistory, sheetHeader);
    }
    // Converts the last attempted id into its resource name for the message. An id unknown to the
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
