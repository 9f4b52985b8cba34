package me.greenlight.referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.greenlight.referrals.R;

public final class ReferralsItemReferralFaqQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textViewReferralFaqQuestionQuestion;

  @NonNull
  public final AppCompatImageView imageViewReferralFaqQuestionToggleIndicator;

  @NonNull
  public final AppCompatTextView textViewReferralFaqQuestionAnswer;

  private ReferralsItemReferralFaqQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textViewReferralFaqQuestionQuestion,
      @NonNull AppCompatImageView imageViewReferralFaqQuestionToggleIndicator,
      @NonNull AppCompatTextView textViewReferralFaqQuestionAnswer) {
    this.rootView = rootView;
    this.textViewReferralFaqQuestionQuestion = textViewReferralFaqQuestionQuestion;
    this.imageViewReferralFaqQuestionToggleIndicator = imageViewReferralFaqQuestionToggleIndicator;
    this.textViewReferralFaqQuestionAnswer = textViewReferralFaqQuestionAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsItemReferralFaqQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsItemReferralFaqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.referrals_item_referral_faq_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsItemReferralFaqQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView_referralFaqQuestionQuestion;
      AppCompatTextView textViewReferralFaqQuestionQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferralFaqQuestionQuestion == null) {
        break missingId;
      }

      id = R.id.imageView_referralFaqQuestionToggleIndicator;
      AppCompatImageView imageViewReferralFaqQuestionToggleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReferralFaqQuestionToggleIndicator == null) {
        break missingId;
      }

      id = R.id.textView_referralFaqQuestionAnswer;
      AppCompatTextView textViewReferralFaqQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferralFaqQuestionAnswer == null) {
        break missingId;
      }

      return new ReferralsItemReferralFaqQuestionBinding((LinearLayout) rootView, textViewReferralFaqQuestionQuestion, imageViewReferralFaqQuestionToggleIndicator, textViewReferralFaqQuestionAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
