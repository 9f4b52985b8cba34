/*
 * Binds the referrals_item_referral_history_skeleton layout, a ConstraintLayout root with two
 * image views and five text views, to final public fields. The fields share their ids with the
 * history item binding but there is no remind button. The inflate overloads create the tree and
 * hand it to bind. bind checks the seven ids in a fixed order and only builds the holder when all
 * of them resolve. Otherwise it throws naming the first missing one.
 */
package me.greenlight.referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.referrals.R;

/**
 * Only bind calls the private constructor, and only after every lookup has succeeded, so all seven
 * child fields are non-null.
 */
public final class ReferralsItemReferralHistorySkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewHistoryItemPaidCheck;

  @NonNull
  public final AppCompatImageView imageViewHistoryItemSignUpCheck;

  @NonNull
  public final AppCompatTextView textViewHistoryItemInviteDate;

  @NonNull
  public final AppCompatTextView textViewHistoryItemName;

  @NonNull
  public final AppCompatTextView textViewHistoryItemPaidLabel;

  @NonNull
  public final AppCompatTextView textViewHistoryItemSignUpLabel;

  @NonNull
  public final AppCompatTextView textViewHistoryItemStatus;

  private ReferralsItemReferralHistorySkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewHistoryItemPaidCheck,
      @NonNull AppCompatImageView imageViewHistoryItemSignUpCheck,
      @NonNull AppCompatTextView textViewHistoryItemInviteDate,
      @NonNull AppCompatTextView textViewHistoryItemName,
      @NonNull AppCompatTextView textViewHistoryItemPaidLabel,
      @NonNull AppCompatTextView textViewHistoryItemSignUpLabel,
      @NonNull AppCompatTextView textViewHistoryItemStatus) {
    this.rootView = rootView;
    this.imageViewHistoryItemPaidCheck = imageViewHistoryItemPaidCheck;
    this.imageViewHistoryItemSignUpCheck = imageViewHistoryItemSignUpCheck;
    this.textViewHistoryItemInviteDate = textViewHistoryItemInviteDate;
    this.textViewHistoryItemName = textViewHistoryItemName;
    this.textViewHistoryItemPaidLabel = textViewHistoryItemPaidLabel;
    this.textViewHistoryItemSignUpLabel = textViewHistoryItemSignUpLabel;
    this.textViewHistoryItemStatus = textViewHistoryItemStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsItemReferralHistorySkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsItemReferralHistorySkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root itself, and attaching
    // is done by the next step only when requested.
    View root = inflater.inflate(R.layout.referrals_item_referral_history_skeleton, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsItemReferralHistorySkeletonBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id that could not be found.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding exactly the id that
    // failed.
    missingId: {
      id = R.id.imageView_historyItem_paidCheck;
      // findChildViewById returns null when no view with this id is found under rootView. A view
      // of a different class with this id fails the implicit cast with ClassCastException instead
      // of returning null.
      AppCompatImageView imageViewHistoryItemPaidCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHistoryItemPaidCheck == null) {
        break missingId;
      }

      id = R.id.imageView_historyItem_signUpCheck;
      AppCompatImageView imageViewHistoryItemSignUpCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHistoryItemSignUpCheck == null) {
        break missingId;
      }

      id = R.id.textView_historyItem_inviteDate;
      AppCompatTextView textViewHistoryItemInviteDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewHistoryItemInviteDate == null) {
        break missingId;
      }

      id = R.id.textView_historyItem_name;
      AppCompatTextView textViewHistoryItemName = ViewBindings.findChildViewById(rootView, id);
      if (textViewHistoryItemName == null) {
        break missingId;
      }

      id = R.id.textView_historyItem_paidLabel;
      AppCompatTextView textViewHistoryItemPaidLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewHistoryItemPaidLabel == null) {
        break missingId;
      }

      id = R.id.textView_historyItem_signUpLabel;
      AppCompatTextView textViewHistoryItemSignUpLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewHistoryItemSignUpLabel == null) {
        break missingId;
      }

      id = R.id.textView_historyItem_status;
      AppCompatTextView textViewHistoryItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewHistoryItemStatus == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root of the view passed in is a
      // ConstraintLayout.
      return new ReferralsItemReferralHistorySkeletonBinding((ConstraintLayout) rootView,
          imageViewHistoryItemPaidCheck, imageViewHistoryItemSignUpCheck,
          textViewHistoryItemInviteDate, textViewHistoryItemName, textViewHistoryItemPaidLabel,
          textViewHistoryItemSignUpLabel, textViewHistoryItemStatus);
    }
    // For example, if the sign-up label is absent, the loop of checks stops there and the message
    // names R.id.textView_historyItem_signUpLabel, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
