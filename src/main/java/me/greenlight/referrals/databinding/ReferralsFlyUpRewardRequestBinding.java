/*
 * Binds the reward request fly-up layout: a ScrollView root with seven required children held as
 * public final fields. Its field names and the IDs it looks up are the same as those in
 * ReferralsFlyUpRewardReceivedBinding, while the layout it inflates differs. inflate builds the
 * layout and calls bind, and bind checks each child by ID, failing on the first one missing,
 * before it reaches the private constructor, so an instance never holds a null view.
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

public final class ReferralsFlyUpRewardRequestBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which returns it typed as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonRewardReceivedPrimaryCta;

  @NonNull
  public final AppCompatButton buttonRewardReceivedSecondaryCta;

  @NonNull
  public final CardView cardViewRewardReceivedBackground;

  @NonNull
  public final AppCompatImageView imageViewRewardReceivedBackground;

  @NonNull
  public final AppCompatImageView imageViewRewardReceivedClose;

  @NonNull
  public final AppCompatTextView textViewRewardReceivedBody;

  @NonNull
  public final AppCompatTextView textViewRewardReceivedTitle;

  private ReferralsFlyUpRewardRequestBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonRewardReceivedPrimaryCta,
      @NonNull AppCompatButton buttonRewardReceivedSecondaryCta,
      @NonNull CardView cardViewRewardReceivedBackground,
      @NonNull AppCompatImageView imageViewRewardReceivedBackground,
      @NonNull AppCompatImageView imageViewRewardReceivedClose,
      @NonNull AppCompatTextView textViewRewardReceivedBody,
      @NonNull AppCompatTextView textViewRewardReceivedTitle) {
    this.rootView = rootView;
    this.buttonRewardReceivedPrimaryCta = buttonRewardReceivedPrimaryCta;
    this.buttonRewardReceivedSecondaryCta = buttonRewardReceivedSecondaryCta;
    this.cardViewRewardReceivedBackground = cardViewRewardReceivedBackground;
    this.imageViewRewardReceivedBackground = imageViewRewardReceivedBackground;
    this.imageViewRewardReceivedClose = imageViewRewardReceivedClose;
    this.textViewRewardReceivedBody = textViewRewardReceivedBody;
    this.textViewRewardReceivedTitle = textViewRewardReceivedTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsFlyUpRewardRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsFlyUpRewardRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is done by hand so
    // that the return value is the layout root, which bind requires. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.referrals_fly_up_reward_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsFlyUpRewardRequestBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the ID of the failed lookup survives a break and can be
    // reported.
    int id;
    // Each lookup sets id first and then tests the result, so a break always leaves id on the
    // missing view. For example, if the secondary button is absent, the search stops at the second
    // lookup and the remaining five are never tried.
    missingId: {
      id = R.id.button_rewardReceived_primaryCta;
      AppCompatButton buttonRewardReceivedPrimaryCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonRewardReceivedPrimaryCta == null) {
        break missingId;
      }

      id = R.id.button_rewardReceived_secondaryCta;
      AppCompatButton buttonRewardReceivedSecondaryCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonRewardReceivedSecondaryCta == null) {
        break missingId;
      }

      id = R.id.cardView_rewardReceived_background;
      CardView cardViewRewardReceivedBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRewardReceivedBackground == null) {
        break missingId;
      }

      id = R.id.imageView_rewardReceived_background;
      AppCompatImageView imageViewRewardReceivedBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRewardReceivedBackground == null) {
        break missingId;
      }

      id = R.id.imageView_rewardReceived_close;
      AppCompatImageView imageViewRewardReceivedClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRewardReceivedClose == null) {
        break missingId;
      }

      id = R.id.textView_rewardReceived_body;
      AppCompatTextView textViewRewardReceivedBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewRewardReceivedBody == null) {
        break missingId;
      }

      id = R.id.textView_rewardReceived_title;
      AppCompatTextView textViewRewardReceivedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRewardReceivedTitle == null) {
        break missingId;
      }

      // Every child was found by this point. The cast needs the layout root to be a ScrollView and
      // throws ClassCastException otherwise.
      return new ReferralsFlyUpRewardRequestBinding((ScrollView) rootView, buttonRewardReceivedPrimaryCta,
          buttonRewardReceivedSecondaryCta, cardViewRewardReceivedBackground,
          imageViewRewardReceivedBackground, imageViewRewardReceivedClose, textViewRewardReceivedBody,
          textViewRewardReceivedTitle);
    }
    // Only a break reaches this point: the missing ID's resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
