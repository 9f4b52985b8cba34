/*
 * Holds direct references to the child views of the rewards available-balance layout, whose root
 * is a CardView, so callers reach each widget as a field instead of looking it up by id. Either
 * inflate overload inflates the layout resource without attaching it, attaches it afterwards if
 * asked, and hands the root to bind. bind looks up every required child id under the root and
 * builds the object only after all of them are found; the first missing id aborts with a
 * NullPointerException that names it. Every reference is final and set once in the constructor,
 * and the object holds no other state.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import me.greenlight.credit.dtc.R;

/**
 * An instance exists only when every child below was found, so none of its fields needs a null
 * check.
 */
public final class CreditLayoutRewardsAvailableBalanceComponentBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to CardView; getRoot returns it unchanged.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView appCompatTextViewAvailableBalanceObservationSubtitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewAvailableBalanceObservationTitle;

  /**
   * A ConstraintLayout Barrier is a helper whose position follows the views it references; it is a
   * layout guide, not visible content.
   */
  @NonNull
  public final Barrier barrierAvailableBalance;

  @NonNull
  public final AppCompatButton buttonAvailableBalanceRedeem;

  @NonNull
  public final AppCompatButton buttonAvailableBalanceViewDetails;

  @NonNull
  public final CardView cardViewAvailableBalanceAutoInvest;

  @NonNull
  public final CardView cardViewAvailableBalanceObservation;

  @NonNull
  public final Chip chipAvailableBalanceAmount;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so toggling this one
   * and the matching On group switches whole sets of views at once.
   */
  @NonNull
  public final Group groupAvailableBalanceAutoInvestOff;

  @NonNull
  public final Group groupAvailableBalanceAutoInvestOn;

  @NonNull
  public final AppCompatImageView imageViewAvailableBalanceAutoInvestIcon;

  @NonNull
  public final AppCompatTextView textViewAvailableBalanceAmount;

  @NonNull
  public final AppCompatTextView textViewAvailableBalanceAutoInvestCaption;

  @NonNull
  public final AppCompatTextView textViewAvailableBalanceAutoInvestSubtitle;

  @NonNull
  public final AppCompatTextView textViewAvailableBalanceAutoInvestTitle;

  @NonNull
  public final AppCompatTextView textViewAvailableBalanceSubtitle;

  @NonNull
  public final AppCompatTextView textViewAvailableBalanceTitle;

  /**
   * The constructor is private, so bind is the only way in, and bind calls it only after every
   * lookup has returned non-null.
   */
  private CreditLayoutRewardsAvailableBalanceComponentBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView appCompatTextViewAvailableBalanceObservationSubtitle,
      @NonNull AppCompatTextView appCompatTextViewAvailableBalanceObservationTitle,
      @NonNull Barrier barrierAvailableBalance, @NonNull AppCompatButton buttonAvailableBalanceRedeem,
      @NonNull AppCompatButton buttonAvailableBalanceViewDetails,
      @NonNull CardView cardViewAvailableBalanceAutoInvest,
      @NonNull CardView cardViewAvailableBalanceObservation,
      @NonNull Chip chipAvailableBalanceAmount, @NonNull Group groupAvailableBalanceAutoInvestOff,
      @NonNull Group groupAvailableBalanceAutoInvestOn,
      @NonNull AppCompatImageView imageViewAvailableBalanceAutoInvestIcon,
      @NonNull AppCompatTextView textViewAvailableBalanceAmount,
      @NonNull AppCompatTextView textViewAvailableBalanceAutoInvestCaption,
      @NonNull AppCompatTextView textViewAvailableBalanceAutoInvestSubtitle,
      @NonNull AppCompatTextView textViewAvailableBalanceAutoInvestTitle,
      @NonNull AppCompatTextView textViewAvailableBalanceSubtitle,
      @NonNull AppCompatTextView textViewAvailableBalanceTitle) {
    this.rootView = rootView;
    this.appCompatTextViewAvailableBalanceObservationSubtitle = appCompatTextViewAvailableBalanceObservationSubtitle;
    this.appCompatTextViewAvailableBalanceObservationTitle = appCompatTextViewAvailableBalanceObservationTitle;
    this.barrierAvailableBalance = barrierAvailableBalance;
    this.buttonAvailableBalanceRedeem = buttonAvailableBalanceRedeem;
    this.buttonAvailableBalanceViewDetails = buttonAvailableBalanceViewDetails;
    this.cardViewAvailableBalanceAutoInvest = cardViewAvailableBalanceAutoInvest;
    this.cardViewAvailableBalanceObservation = cardViewAvailableBalanceObservation;
    this.chipAvailableBalanceAmount = chipAvailableBalanceAmount;
    this.groupAvailableBalanceAutoInvestOff = groupAvailableBalanceAutoInvestOff;
    this.groupAvailableBalanceAutoInvestOn = groupAvailableBalanceAutoInvestOn;
    this.imageViewAvailableBalanceAutoInvestIcon = imageViewAvailableBalanceAutoInvestIcon;
    this.textViewAvailableBalanceAmount = textViewAvailableBalanceAmount;
    this.textViewAvailableBalanceAutoInvestCaption = textViewAvailableBalanceAutoInvestCaption;
    this.textViewAvailableBalanceAutoInvestSubtitle = textViewAvailableBalanceAutoInvestSubtitle;
    this.textViewAvailableBalanceAutoInvestTitle = textViewAvailableBalanceAutoInvestTitle;
    this.textViewAvailableBalanceSubtitle = textViewAvailableBalanceSubtitle;
    this.textViewAvailableBalanceTitle = textViewAvailableBalanceTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // When inflate was called with attachToParent false, the caller must add this view to a parent
    // itself.
    return rootView;
  }

  @NonNull
  public static CreditLayoutRewardsAvailableBalanceComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_ attributes take effect only once the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditLayoutRewardsAvailableBalanceComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attachToRoot is false so
    // that inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.credit_layout_rewards_available_balance_component, parent, false);
    // If attachToParent is true but parent is null, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditLayoutRewardsAvailableBalanceComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Each failed lookup breaks out of this labeled block, and a full success returns from inside
    // it, so the code after the block runs only when a view is missing.
    missingId: {
      // The checks run in this order, and that order decides which id gets reported: if both
      // observation text views are missing, the message names the subtitle because it is checked
      // first.
      id = R.id.appCompatTextView_availableBalance_observation_subtitle;
      AppCompatTextView appCompatTextViewAvailableBalanceObservationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewAvailableBalanceObservationSubtitle == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_availableBalance_observation_title;
      AppCompatTextView appCompatTextViewAvailableBalanceObservationTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewAvailableBalanceObservationTitle == null) {
        break missingId;
      }

      id = R.id.barrier_availableBalance;
      Barrier barrierAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (barrierAvailableBalance == null) {
        break missingId;
      }

      id = R.id.button_availableBalance_redeem;
      AppCompatButton buttonAvailableBalanceRedeem = ViewBindings.findChildViewById(rootView, id);
      if (buttonAvailableBalanceRedeem == null) {
        break missingId;
      }

      id = R.id.button_availableBalance_viewDetails;
      AppCompatButton buttonAvailableBalanceViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonAvailableBalanceViewDetails == null) {
        break missingId;
      }

      id = R.id.cardView_availableBalance_autoInvest;
      CardView cardViewAvailableBalanceAutoInvest = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAvailableBalanceAutoInvest == null) {
        break missingId;
      }

      id = R.id.cardView_availableBalance_observation;
      CardView cardViewAvailableBalanceObservation = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAvailableBalanceObservation == null) {
        break missingId;
      }

      id = R.id.chip_availableBalance_amount;
      Chip chipAvailableBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (chipAvailableBalanceAmount == null) {
        break missingId;
      }

      id = R.id.group_availableBalance_autoInvestOff;
      Group groupAvailableBalanceAutoInvestOff = ViewBindings.findChildViewById(rootView, id);
      if (groupAvailableBalanceAutoInvestOff == null) {
        break missingId;
      }

      id = R.id.group_availableBalance_autoInvestOn;
      Group groupAvailableBalanceAutoInvestOn = ViewBindings.findChildViewById(rootView, id);
      if (groupAvailableBalanceAutoInvestOn == null) {
        break missingId;
      }

      id = R.id.imageView_availableBalance_autoInvestIcon;
      AppCompatImageView imageViewAvailableBalanceAutoInvestIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvailableBalanceAutoInvestIcon == null) {
        break missingId;
      }

      id = R.id.textView_availableBalance_amount;
      AppCompatTextView textViewAvailableBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvailableBalanceAmount == null) {
        break missingId;
      }

      id = R.id.textView_availableBalance_autoInvestCaption;
      AppCompatTextView textViewAvailableBalanceAutoInvestCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvailableBalanceAutoInvestCaption == null) {
        break missingId;
      }

      id = R.id.textView_availableBalance_autoInvestSubtitle;
      AppCompatTextView textViewAvailableBalanceAutoInvestSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvailableBalanceAutoInvestSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_availableBalance_autoInvestTitle;
      AppCompatTextView textViewAvailableBalanceAutoInvestTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvailableBalanceAutoInvestTitle == null) {
        break missingId;
      }

      id = R.id.textView_availableBalance_subtitle;
      AppCompatTextView textViewAvailableBalanceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvailableBalanceSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_availableBalance_title;
      AppCompatTextView textViewAvailableBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvailableBalanceTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws ClassCastException
      // here, after all the child lookups have already passed.
      return new CreditLayoutRewardsAvailableBalanceComponentBinding((CardView) rootView,
          appCompatTextViewAvailableBalanceObservationSubtitle,
          appCompatTextViewAvailableBalanceObservationTitle, barrierAvailableBalance,
          buttonAvailableBalanceRedeem, buttonAvailableBalanceViewDetails,
          cardViewAvailableBalanceAutoInvest, cardViewAvailableBalanceObservation,
          chipAvailableBalanceAmount, groupAvailableBalanceAutoInvestOff,
          groupAvailableBalanceAutoInvestOn, imageViewAvailableBalanceAutoInvestIcon,
          textViewAvailableBalanceAmount, textViewAvailableBalanceAutoInvestCaption,
          textViewAvailableBalanceAutoInvestSubtitle, textViewAvailableBalanceAutoInvestTitle,
          textViewAvailableBalanceSubtitle, textViewAvailableBalanceTitle);
    }
    // getResourceName turns the integer id back into its package:type/entry name for the message,
    // and it throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that catch it see the missing
    // view named by its resource name rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
