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

public final class ReferralsItemNeedHelpReferralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonReferralHistoryNeedHelp;

  private ReferralsItemNeedHelpReferralBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonReferralHistoryNeedHelp) {
    this.rootView = rootView;
    this.buttonReferralHistoryNeedHelp = buttonReferralHistoryNeedHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsItemNeedHelpReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsItemNeedHelpReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.referrals_item_need_help_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsItemNeedHelpReferralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_referralHistoryNeedHelp;
      AppCompatButton buttonReferralHistoryNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonReferralHistoryNeedHelp == null) {
        break missingId;
      }

      return new ReferralsItemNeedHelpReferralBinding((LinearLayout) rootView, buttonReferralHistoryNeedHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
