package me.greenlight.referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.greenlight.referrals.R;
import me.greenlight.referrals.databinding.ReferralsParentTitleViewBinding;

public final class ReferralsFragmentPromoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReferralsParentTitleViewBinding includeReferralSplashHeader;

  @NonNull
  public final AppCompatImageView imageViewReferralSplashPromo;

  @NonNull
  public final AppCompatTextView textViewReferralSplashTitle;

  @NonNull
  public final AppCompatTextView textViewReferralSplashTiers;

  @NonNull
  public final AppCompatTextView textViewReferralSplashSubtitle;

  @NonNull
  public final AppCompatButton buttonReferralSplashCallToAction;

  private ReferralsFragmentPromoteBinding(@NonNull LinearLayout rootView,
      @NonNull ReferralsParentTitleViewBinding includeReferralSplashHeader,
      @NonNull AppCompatImageView imageViewReferralSplashPromo,
      @NonNull AppCompatTextView textViewReferralSplashTitle,
      @NonNull AppCompatTextView textViewReferralSplashTiers,
      @NonNull AppCompatTextView textViewReferralSplashSubtitle,
      @NonNull AppCompatButton buttonReferralSplashCallToAction) {
    this.rootView = rootView;
    this.includeReferralSplashHeader = includeReferralSplashHeader;
    this.imageViewReferralSplashPromo = imageViewReferralSplashPromo;
    this.textViewReferralSplashTitle = textViewReferralSplashTitle;
    this.textViewReferralSplashTiers = textViewReferralSplashTiers;
    this.textViewReferralSplashSubtitle = textViewReferralSplashSubtitle;
    this.buttonReferralSplashCallToAction = buttonReferralSplashCallToAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsFragmentPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsFragmentPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.referrals_fragment_promote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsFragmentPromoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_referralSplashHeader;
      View includeReferralSplashHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeReferralSplashHeader == null) {
        break missingId;
      }
      ReferralsParentTitleViewBinding binding_includeReferralSplashHeader = ReferralsParentTitleViewBinding.bind(includeReferralSplashHeader);

      id = R.id.imageView_referralSplashPromo;
      AppCompatImageView imageViewReferralSplashPromo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReferralSplashPromo == null) {
        break missingId;
      }

      id = R.id.textView_referralSplashTitle;
      AppCompatTextView textViewReferralSplashTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferralSplashTitle == null) {
        break missingId;
      }

      id = R.id.textView_referralSplashTiers;
      AppCompatTextView textViewReferralSplashTiers = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferralSplashTiers == null) {
        break missingId;
      }

      id = R.id.textView_referralSplashSubtitle;
      AppCompatTextView textViewReferralSplashSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferralSplashSubtitle == null) {
        break missingId;
      }

      id = R.id.button_referralSplashCallToAction;
      AppCompatButton buttonReferralSplashCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonReferralSplashCallToAction == null) {
        break missingId;
      }

      return new ReferralsFragmentPromoteBinding((LinearLayout) rootView, binding_includeReferralSplashHeader, imageViewReferralSplashPromo, textViewReferralSplashTitle, textViewReferralSplashTiers, textViewReferralSplashSubtitle, buttonReferralSplashCallToAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
