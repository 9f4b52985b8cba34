package me.greenlight.referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.greenlight.referrals.R;

public final class ReferralsItemAppliesForInfluencerReferralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonReferralHistoryInfluencerStateButton;

  private ReferralsItemAppliesForInfluencerReferralBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonReferralHistoryInfluencerStateButton) {
    this.rootView = rootView;
    this.buttonReferralHistoryInfluencerStateButton = buttonReferralHistoryInfluencerStateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsItemAppliesForInfluencerReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsItemAppliesForInfluencerReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.referrals_item_applies_for_influencer_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsItemAppliesForInfluencerReferralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_referralHistoryInfluencerStateButton;
      AppCompatButton buttonReferralHistoryInfluencerStateButton = ViewBindings.findChildViewById(rootView, id);
      if (buttonReferralHistoryInfluencerStateButton == null) {
        break missingId;
      }

      return new ReferralsItemAppliesForInfluencerReferralBinding((LinearLayout) rootView, buttonReferralHistoryInfluencerStateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
