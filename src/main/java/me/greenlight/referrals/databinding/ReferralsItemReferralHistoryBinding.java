/*
 * Binds the referrals_item_referral_history layout to final public fields, so callers reach each
 * child without their own lookups. The root is a ConstraintLayout holding one button, two image
 * views and five text views. The inflate overloads create the tree from the layout resource and
 * pass it to bind, and bind may also be called on a view inflated elsewhere. bind checks the eight
 * ids in a fixed order and sets id before each lookup, so a failure can be reported by resource
 * name. It only builds the holder once every child has been found.
 */
package me.greenlight.referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.referrals.R;

/**
 * Instances come only from bind, since the constructor is private, so every field refers to a
 * child that was found and is non-null.
 */
public final class ReferralsItemReferralHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonHistoryItemRemind;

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

  private ReferralsItemReferralHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonHistoryItemRemind,
      @NonNull AppCompatImageView imageViewHistoryItemPaidCheck,
      @NonNull AppCompatImageView imageViewHistoryItemSignUpCheck,
      @NonNull AppCompatTextView textViewHistoryItemInviteDate,
      @NonNull AppCompatTextView textViewHistoryItemName,
      @NonNull AppCompatTextView textViewHistoryItemPaidLabel,
      @NonNull AppCompatTextView textViewHistoryItemSignUpLabel,
      @NonNull AppCompatTextView textViewHistoryItemStatus) {
    this.rootView = rootView;
    this.buttonHistoryItemRemind = buttonHistoryItemRemind;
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
  public static ReferralsItemReferralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsItemReferralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.referrals_item_referral_history, parent, false);
    // When attachToParent is true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsItemReferralHistoryBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id that could not be found.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing id,
    // and the block can only end normally through the return at its end.
    missingId: {
      id = R.id.button_historyItem_remind;
      // findChildViewById returns null when no view with this id exists under rootView. The
      // declared type of the local sets the expected widget class, so a view of another class
      // fails with ClassCastException rather than being reported as missing.
      AppCompatButton buttonHistoryItemRemind = ViewBindings.findChildViewById(rootView, id);
      if (buttonHistoryItemRemind == null) {
        break missingId;
      }

      id = R.id.imageView_historyItem_paidCheck;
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

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ReferralsItemReferralHistoryBinding((ConstraintLayout) rootView,
          buttonHistoryItemRemind, imageViewHistoryItemPaidCheck, imageViewHistoryItemSignUpCheck,
          textViewHistoryItemInviteDate, textViewHistoryItemName, textViewHistoryItemPaidLabel,
          textViewHistoryItemSignUpLabel, textViewHistoryItemStatus);
    }
    // For example, if only the status text view is absent, id is R.id.textView_historyItem_status
    // and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
