/*
 * Binds the teen referral reward request fly-up layout: a ScrollView root with six required
 * children held in public final fields. It uses the same child IDs and field names as
 * ReferralsFlyUpTeenReferralBinding but inflates its own layout resource. inflate builds the
 * layout and delegates to bind. bind looks up each child, stops at the first one absent, and only
 * then calls the private constructor, so every field is non-null.
 */
package me.greenlight.referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.referrals.R;

public final class ReferralsFlyUpTeenReferralRewardRequestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonGetStarted;

  @NonNull
  public final CardView cardViewBackground;

  @NonNull
  public final AppCompatImageView imageViewBackground;

  @NonNull
  public final AppCompatTextView textViewBody;

  @NonNull
  public final AppCompatTextView textViewMaybeLater;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private ReferralsFlyUpTeenReferralRewardRequestBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonGetStarted, @NonNull CardView cardViewBackground,
      @NonNull AppCompatImageView imageViewBackground, @NonNull AppCompatTextView textViewBody,
      @NonNull AppCompatTextView textViewMaybeLater, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonGetStarted = buttonGetStarted;
    this.cardViewBackground = cardViewBackground;
    this.imageViewBackground = imageViewBackground;
    this.textViewBody = textViewBody;
    this.textViewMaybeLater = textViewMaybeLater;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsFlyUpTeenReferralRewardRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsFlyUpTeenReferralRewardRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and the manual addView below attaches
    // the root when asked. That step needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.referrals_fly_up_teen_referral_reward_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsFlyUpTeenReferralRewardRequestBinding bind(@NonNull View rootView) {
    // Declaring id before the labeled block lets the exception after a break report which lookup
    // failed.
    int id;
    // The six checks run top to bottom and the first null breaks out. If the get-started button
    // and the title are both missing, only the button's ID is reported, because its lookup comes
    // first.
    missingId: {
      id = R.id.button_getStarted;
      AppCompatButton buttonGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetStarted == null) {
        break missingId;
      }

      id = R.id.cardView_background;
      CardView cardViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBackground == null) {
        break missingId;
      }

      id = R.id.imageView_background;
      AppCompatImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.textView_body;
      AppCompatTextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textView_maybeLater;
      AppCompatTextView textViewMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaybeLater == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // This point is reached only when all six views exist. The cast needs the layout root to be
      // a ScrollView and throws ClassCastException for any other type.
      return new ReferralsFlyUpTeenReferralRewardRequestBinding((ScrollView) rootView, buttonGetStarted,
          cardViewBackground, imageViewBackground, textViewBody, textViewMaybeLater, textViewTitle);
    }
    // Reached only through a break: the name of the missing ID is resolved and the
    // NullPointerException stops the bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
