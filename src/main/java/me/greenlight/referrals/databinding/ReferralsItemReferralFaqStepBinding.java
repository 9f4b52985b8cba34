package me.greenlight.referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.greenlight.referrals.R;

public final class ReferralsItemReferralFaqStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textViewReferralFaqStepPosition;

  @NonNull
  public final AppCompatTextView textViewReferralFaqStepDescription;

  private ReferralsItemReferralFaqStepBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textViewReferralFaqStepPosition,
      @NonNull AppCompatTextView textViewReferralFaqStepDescription) {
    this.rootView = rootView;
    this.textViewReferralFaqStepPosition = textViewReferralFaqStepPosition;
    this.textViewReferralFaqStepDescription = textViewReferralFaqStepDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsItemReferralFaqStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsItemReferralFaqStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.referrals_item_referral_faq_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsItemReferralFaqStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView_referralFaqStep_position;
      AppCompatTextView textViewReferralFaqStepPosition = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferralFaqStepPosition == null) {
        break missingId;
      }

      id = R.id.textView_referralFaqStep_description;
      AppCompatTextView textViewReferralFaqStepDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferralFaqStepDescription == null) {
        break missingId;
      }

      return new ReferralsItemReferralFaqStepBinding((LinearLayout) rootView, textViewReferralFaqStepPosition, textViewReferralFaqStepDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
