/*
 * Holds direct references to the five child views of the estimated cash-back layout, whose root is
 * a ConstraintLayout. inflate inflates the layout resource without attaching it, optionally adds
 * it to the parent, and passes the root to bind. bind finds each required child by id and builds
 * the binding only when all five are present; otherwise it throws naming the first missing id.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

/**
 * Every field of an instance is non-null, because bind constructs one only after all lookups
 * succeed.
 */
public final class CreditLayoutRewardsEstimatedCashBackBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewEstimatedCashBackEarning;

  @NonNull
  public final AppCompatTextView textViewEstimatedCashBackAmount;

  @NonNull
  public final AppCompatTextView textViewEstimatedCashBackEarning;

  @NonNull
  public final AppCompatTextView textViewEstimatedCashBackSubtitle;

  @NonNull
  public final AppCompatTextView textViewEstimatedCashBackTitle;

  /**
   * The constructor is private, so every instance comes from bind and has already passed all five
   * lookups.
   */
  private CreditLayoutRewardsEstimatedCashBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewEstimatedCashBackEarning,
      @NonNull AppCompatTextView textViewEstimatedCashBackAmount,
      @NonNull AppCompatTextView textViewEstimatedCashBackEarning,
      @NonNull AppCompatTextView textViewEstimatedCashBackSubtitle,
      @NonNull AppCompatTextView textViewEstimatedCashBackTitle) {
    this.rootView = rootView;
    this.imageViewEstimatedCashBackEarning = imageViewEstimatedCashBackEarning;
    this.textViewEstimatedCashBackAmount = textViewEstimatedCashBackAmount;
    this.textViewEstimatedCashBackEarning = textViewEstimatedCashBackEarning;
    this.textViewEstimatedCashBackSubtitle = textViewEstimatedCashBackSubtitle;
    this.textViewEstimatedCashBackTitle = textViewEstimatedCashBackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditLayoutRewardsEstimatedCashBackBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditLayoutRewardsEstimatedCashBackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens on the next lines, so the returned
    // view is always the layout root.
    View root = inflater.inflate(R.layout.credit_layout_rewards_estimated_cash_back, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditLayoutRewardsEstimatedCashBackBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Success returns from inside this block, so falling out of it always means the view for id
    // was not found.
    missingId: {
      // The lookup order fixes which id is reported when several are missing; if the image and the
      // amount text are both absent, the message names the image.
      id = R.id.imageView_estimatedCashBack_earning;
      AppCompatImageView imageViewEstimatedCashBackEarning = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEstimatedCashBackEarning == null) {
        break missingId;
      }

      id = R.id.textView_estimatedCashBack_amount;
      AppCompatTextView textViewEstimatedCashBackAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewEstimatedCashBackAmount == null) {
        break missingId;
      }

      id = R.id.textView_estimatedCashBack_earning;
      AppCompatTextView textViewEstimatedCashBackEarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewEstimatedCashBackEarning == null) {
        break missingId;
      }

      id = R.id.textView_estimatedCashBack_subtitle;
      AppCompatTextView textViewEstimatedCashBackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEstimatedCashBackSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_estimatedCashBack_title;
      AppCompatTextView textViewEstimatedCashBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEstimatedCashBackTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all the
      // children have been found.
      return new CreditLayoutRewardsEstimatedCashBackBinding((ConstraintLayout) rootView,
          imageViewEstimatedCashBackEarning, textViewEstimatedCashBackAmount,
          textViewEstimatedCashBackEarning, textViewEstimatedCashBackSubtitle,
          textViewEstimatedCashBackTitle);
    }
    // The numeric id is turned into its resource name for the message; an id with no name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
