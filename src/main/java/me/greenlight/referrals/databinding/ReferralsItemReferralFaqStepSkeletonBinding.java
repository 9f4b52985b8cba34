/*
 * Binds the referrals_item_referral_faq_step_skeleton layout, whose root is a CardView, to typed
 * references for its two text views. Either inflate overload creates the view tree and passes it
 * to bind. bind looks up each child id in turn and then either builds the holder or throws an
 * exception naming the first id it could not find. Callers that already hold an inflated view can
 * call bind directly, and the references stay fixed once the object is built.
 */
package me.greenlight.referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.referrals.R;

/**
 * The constructor is private and only bind calls it, after every lookup has succeeded, so each
 * field is non-null for the life of the object.
 */
public final class ReferralsItemReferralFaqStepSkeletonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView textViewReferralFaqStepDescription;

  @NonNull
  public final AppCompatTextView textViewReferralFaqStepPosition;

  private ReferralsItemReferralFaqStepSkeletonBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView textViewReferralFaqStepDescription,
      @NonNull AppCompatTextView textViewReferralFaqStepPosition) {
    this.rootView = rootView;
    this.textViewReferralFaqStepDescription = textViewReferralFaqStepDescription;
    this.textViewReferralFaqStepPosition = textViewReferralFaqStepPosition;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsItemReferralFaqStepSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsItemReferralFaqStepSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.referrals_item_referral_faq_step_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsItemReferralFaqStepSkeletonBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id that could not be found.
    int id;
    // Any failed lookup breaks out of this block with id still set to the missing id, and the
    // block can only end normally through its return.
    missingId: {
      id = R.id.textView_referralFaqStep_description;
      AppCompatTextView textViewReferralFaqStepDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferralFaqStepDescription == null) {
        break missingId;
      }

      id = R.id.textView_referralFaqStep_position;
      AppCompatTextView textViewReferralFaqStepPosition = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferralFaqStepPosition == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a CardView.
      return new ReferralsItemReferralFaqStepSkeletonBinding((CardView) rootView,
          textViewReferralFaqStepDescription, textViewReferralFaqStepPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
