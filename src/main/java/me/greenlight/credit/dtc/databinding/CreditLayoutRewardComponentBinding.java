/*
 * Binds the credit_layout_reward_component layout, rooted in a CardView, to eight typed fields.
 * These are a ConstraintLayout, a percentage image, an earnings separator, and five text views for
 * the available-to-redeem title and value, the cash-back title, and the earnings title and value.
 * inflate builds the views without attaching them, adds them to the parent only when asked, and
 * passes the root to bind. bind looks up the eight children by id one after another and gives up
 * at the first missing one. Otherwise it builds the binding with the root cast to CardView, and
 * the public final fields let callers read each view directly.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditLayoutRewardComponentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by id under the CardView root, so it is a descendant and not the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintCreditRewardRoot;

  @NonNull
  public final AppCompatImageView imageViewCreditRewardPercentage;

  @NonNull
  public final AppCompatTextView textViewCreditRewardAvailableToRedeemTitle;

  @NonNull
  public final AppCompatTextView textViewCreditRewardAvailableToRedeemValue;

  @NonNull
  public final AppCompatTextView textViewCreditRewardCashBackTitle;

  @NonNull
  public final AppCompatTextView textViewCreditRewardEarningsTitle;

  @NonNull
  public final AppCompatTextView textViewCreditRewardEarningsValue;

  /**
   * A plain View: the lookup needs only its id, so any widget type carrying
   * view_creditReward_earningsSeparator matches.
   */
  @NonNull
  public final View viewCreditRewardEarningsSeparator;

  /**
   * Private, and bind is its only caller, so all eight arguments have passed a null check before
   * they are stored.
   */
  private CreditLayoutRewardComponentBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintCreditRewardRoot,
      @NonNull AppCompatImageView imageViewCreditRewardPercentage,
      @NonNull AppCompatTextView textViewCreditRewardAvailableToRedeemTitle,
      @NonNull AppCompatTextView textViewCreditRewardAvailableToRedeemValue,
      @NonNull AppCompatTextView textViewCreditRewardCashBackTitle,
      @NonNull AppCompatTextView textViewCreditRewardEarningsTitle,
      @NonNull AppCompatTextView textViewCreditRewardEarningsValue,
      @NonNull View viewCreditRewardEarningsSeparator) {
    this.rootView = rootView;
    this.constraintCreditRewardRoot = constraintCreditRewardRoot;
    this.imageViewCreditRewardPercentage = imageViewCreditRewardPercentage;
    this.textViewCreditRewardAvailableToRedeemTitle = textViewCreditRewardAvailableToRedeemTitle;
    this.textViewCreditRewardAvailableToRedeemValue = textViewCreditRewardAvailableToRedeemValue;
    this.textViewCreditRewardCashBackTitle = textViewCreditRewardCashBackTitle;
    this.textViewCreditRewardEarningsTitle = textViewCreditRewardEarningsTitle;
    this.textViewCreditRewardEarningsValue = textViewCreditRewardEarningsValue;
    this.viewCreditRewardEarningsSeparator = viewCreditRewardEarningsSeparator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView passed to bind, which is attached to a parent only if inflate was asked
    // to attach it or the caller did so.
    return rootView;
  }

  @NonNull
  public static CreditLayoutRewardComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditLayoutRewardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and leaves that to the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.credit_layout_reward_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditLayoutRewardComponentBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.constraint_creditReward_root;
      ConstraintLayout constraintCreditRewardRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintCreditRewardRoot == null) {
        break missingId;
      }

      id = R.id.imageView_creditReward_percentage;
      AppCompatImageView imageViewCreditRewardPercentage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreditRewardPercentage == null) {
        break missingId;
      }

      id = R.id.textView_creditReward_availableToRedeemTitle;
      AppCompatTextView textViewCreditRewardAvailableToRedeemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditRewardAvailableToRedeemTitle == null) {
        break missingId;
      }

      id = R.id.textView_creditReward_availableToRedeemValue;
      AppCompatTextView textViewCreditRewardAvailableToRedeemValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditRewardAvailableToRedeemValue == null) {
        break missingId;
      }

      id = R.id.textView_creditReward_cashBackTitle;
      AppCompatTextView textViewCreditRewardCashBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditRewardCashBackTitle == null) {
        break missingId;
      }

      id = R.id.textView_creditReward_earningsTitle;
      AppCompatTextView textViewCreditRewardEarningsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditRewardEarningsTitle == null) {
        break missingId;
      }

      id = R.id.textView_creditReward_earningsValue;
      AppCompatTextView textViewCreditRewardEarningsValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditRewardEarningsValue == null) {
        break missingId;
      }

      id = R.id.view_creditReward_earningsSeparator;
      View viewCreditRewardEarningsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditRewardEarningsSeparator == null) {
        break missingId;
      }

      // Runs only after all eight lookups pass, and a root that is not a CardView fails the cast
      // with ClassCastException.
      return new CreditLayoutRewardComponentBinding((CardView) rootView,
          constraintCreditRewardRoot, imageViewCreditRewardPercentage,
          textViewCreditRewardAvailableToRedeemTitle, textViewCreditRewardAvailableToRedeemValue,
          textViewCreditRewardCashBackTitle, textViewCreditRewardEarningsTitle,
          textViewCreditRewardEarningsValue, viewCreditRewardEarningsSeparator);
    }
    // Example: if textView_creditReward_earningsValue is missing, the first six lookups succeed
    // and the seventh breaks out with id set to it. The separator is never searched for, and the
    // message is the fixed prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
