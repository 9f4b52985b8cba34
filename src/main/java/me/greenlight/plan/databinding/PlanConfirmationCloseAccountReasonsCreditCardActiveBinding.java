/*
 * Binds the plan_confirmation_close_account_reasons_credit_card_active layout to a typed holder
 * whose root is a ScrollView. inflate creates the view tree and calls bind, which looks up ten
 * required children by id and hands them to the private constructor: four AppCompatImageView and
 * six AppCompatTextView. The lookups run in a fixed order and stop at the first one that fails, so
 * when several views are missing only the first in that order is reported. Callers reach the
 * children through the public final fields, which are never null once bind returns.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.plan.R;

/**
 * Instances only come from bind or inflate, since the constructor is private.
 */
public final class PlanConfirmationCloseAccountReasonsCreditCardActiveBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is assigned once in the constructor from a view found under the root in
   * bind.
   */
  @NonNull
  public final AppCompatImageView appCompatImageViewCancelAccountConfirmationFragmentWarning;

  @NonNull
  public final AppCompatTextView appCompatTextViewCancelAccountConfirmationFragmentCreditCardActiveTitle;

  @NonNull
  public final AppCompatImageView imageViewCancelAccountConfirmationFragmentConsequenceStay1;

  @NonNull
  public final AppCompatImageView imageViewCancelAccountConfirmationFragmentConsequenceStay2;

  @NonNull
  public final AppCompatImageView imageViewCancelAccountConfirmationFragmentConsequenceStay3;

  @NonNull
  public final AppCompatTextView textViewCancelAccountConfirmationFragmentConsequenceStay1;

  @NonNull
  public final AppCompatTextView textViewCancelAccountConfirmationFragmentConsequenceStay2;

  /**
   * Only the second numbered text view has a separate subtitle view; bind requires it like every
   * other child.
   */
  @NonNull
  public final AppCompatTextView textViewCancelAccountConfirmationFragmentConsequenceStay2Subtitle;

  @NonNull
  public final AppCompatTextView textViewCancelAccountConfirmationFragmentConsequenceStay3;

  /**
   * Last view looked up in bind, so it is reported only when all nine before it were found.
   */
  @NonNull
  public final AppCompatTextView textViewCancelAccountConfirmationFragmentCreditCardActivePrivacyStatement;

  /**
   * Stores the root and the ten children as given; bind has already checked each for null.
   */
  private PlanConfirmationCloseAccountReasonsCreditCardActiveBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView appCompatImageViewCancelAccountConfirmationFragmentWarning,
      @NonNull AppCompatTextView appCompatTextViewCancelAccountConfirmationFragmentCreditCardActiveTitle,
      @NonNull AppCompatImageView imageViewCancelAccountConfirmationFragmentConsequenceStay1,
      @NonNull AppCompatImageView imageViewCancelAccountConfirmationFragmentConsequenceStay2,
      @NonNull AppCompatImageView imageViewCancelAccountConfirmationFragmentConsequenceStay3,
      @NonNull AppCompatTextView textViewCancelAccountConfirmationFragmentConsequenceStay1,
      @NonNull AppCompatTextView textViewCancelAccountConfirmationFragmentConsequenceStay2,
      @NonNull AppCompatTextView textViewCancelAccountConfirmationFragmentConsequenceStay2Subtitle,
      @NonNull AppCompatTextView textViewCancelAccountConfirmationFragmentConsequenceStay3,
      @NonNull AppCompatTextView textViewCancelAccountConfirmationFragmentCreditCardActivePrivacyStatement) {
    this.rootView = rootView;
    this.appCompatImageViewCancelAccountConfirmationFragmentWarning = appCompatImageViewCancelAccountConfirmationFragmentWarning;
    this.appCompatTextViewCancelAccountConfirmationFragmentCreditCardActiveTitle = appCompatTextViewCancelAccountConfirmationFragmentCreditCardActiveTitle;
    this.imageViewCancelAccountConfirmationFragmentConsequenceStay1 = imageViewCancelAccountConfirmationFragmentConsequenceStay1;
    this.imageViewCancelAccountConfirmationFragmentConsequenceStay2 = imageViewCancelAccountConfirmationFragmentConsequenceStay2;
    this.imageViewCancelAccountConfirmationFragmentConsequenceStay3 = imageViewCancelAccountConfirmationFragmentConsequenceStay3;
    this.textViewCancelAccountConfirmationFragmentConsequenceStay1 = textViewCancelAccountConfirmationFragmentConsequenceStay1;
    this.textViewCancelAccountConfirmationFragmentConsequenceStay2 = textViewCancelAccountConfirmationFragmentConsequenceStay2;
    this.textViewCancelAccountConfirmationFragmentConsequenceStay2Subtitle = textViewCancelAccountConfirmationFragmentConsequenceStay2Subtitle;
    this.textViewCancelAccountConfirmationFragmentConsequenceStay3 = textViewCancelAccountConfirmationFragmentConsequenceStay3;
    this.textViewCancelAccountConfirmationFragmentCreditCardActivePrivacyStatement = textViewCancelAccountConfirmationFragmentCreditCardActivePrivacyStatement;
  }

  /**
   * Returns the ScrollView that bind cast the inflated root to, narrowing the ViewBinding return
   * type.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment, so layout parameters in
   * the root XML are not applied.
   */
  @NonNull
  public static PlanConfirmationCloseAccountReasonsCreditCardActiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when the view goes into a container; parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static PlanConfirmationCloseAccountReasonsCreditCardActiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when asked to, but still uses parent to build the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.plan_confirmation_close_account_reasons_credit_card_active, parent, false);
    // Manual attach keeps the returned view as the layout root; inflating with attach true would
    // return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ScrollView and that holds all ten ids under it, not
   * only on one made by inflate.
   */
  @NonNull
  public static PlanConfirmationCloseAccountReasonsCreditCardActiveBinding bind(
      @NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup; it must stay declared outside the block so the code
      // after the block can still read it.
      id = R.id.appCompatImageView_cancelAccountConfirmationFragment_warning;
      // findChildViewById searches the views under the root, not the root itself, and returns null
      // when the id is absent.
      AppCompatImageView appCompatImageViewCancelAccountConfirmationFragmentWarning = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewCancelAccountConfirmationFragmentWarning == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_cancelAccountConfirmationFragment_creditCardActiveTitle;
      AppCompatTextView appCompatTextViewCancelAccountConfirmationFragmentCreditCardActiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewCancelAccountConfirmationFragmentCreditCardActiveTitle == null) {
        break missingId;
      }

      // The consequenceStay image views are checked 1, 2, 3, then the matching text views;
      // reordering these steps changes which id a failure reports.
      id = R.id.imageView_cancelAccountConfirmationFragment_consequenceStay_1;
      AppCompatImageView imageViewCancelAccountConfirmationFragmentConsequenceStay1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancelAccountConfirmationFragmentConsequenceStay1 == null) {
        break missingId;
      }

      id = R.id.imageView_cancelAccountConfirmationFragment_consequenceStay_2;
      AppCompatImageView imageViewCancelAccountConfirmationFragmentConsequenceStay2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancelAccountConfirmationFragmentConsequenceStay2 == null) {
        break missingId;
      }

      id = R.id.imageView_cancelAccountConfirmationFragment_consequenceStay_3;
      AppCompatImageView imageViewCancelAccountConfirmationFragmentConsequenceStay3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancelAccountConfirmationFragmentConsequenceStay3 == null) {
        break missingId;
      }

      id = R.id.textView_cancelAccountConfirmationFragment_consequenceStay_1;
      AppCompatTextView textViewCancelAccountConfirmationFragmentConsequenceStay1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelAccountConfirmationFragmentConsequenceStay1 == null) {
        break missingId;
      }

      id = R.id.textView_cancelAccountConfirmationFragment_consequenceStay_2;
      AppCompatTextView textViewCancelAccountConfirmationFragmentConsequenceStay2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelAccountConfirmationFragmentConsequenceStay2 == null) {
        break missingId;
      }

      // The subtitle is checked between the second and third text views, so with both it and the
      // third missing, the subtitle is the one reported.
      id = R.id.textView_cancelAccountConfirmationFragment_consequenceStay_2_subtitle;
      AppCompatTextView textViewCancelAccountConfirmationFragmentConsequenceStay2Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelAccountConfirmationFragmentConsequenceStay2Subtitle == null) {
        break missingId;
      }

      id = R.id.textView_cancelAccountConfirmationFragment_consequenceStay_3;
      AppCompatTextView textViewCancelAccountConfirmationFragmentConsequenceStay3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelAccountConfirmationFragmentConsequenceStay3 == null) {
        break missingId;
      }

      // Final lookup; past this check all ten views are known to be non-null.
      id = R.id.textView_cancelAccountConfirmationFragmentCreditCardActive_privacyStatement;
      AppCompatTextView textViewCancelAccountConfirmationFragmentCreditCardActivePrivacyStatement = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelAccountConfirmationFragmentCreditCardActivePrivacyStatement == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, after all ten lookups
      // have passed.
      return new PlanConfirmationCloseAccountReasonsCreditCardActiveBinding((ScrollView) rootView,
          appCompatImageViewCancelAccountConfirmationFragmentWarning,
          appCompatTextViewCancelAccountConfirmationFragmentCreditCardActiveTitle,
          imageViewCancelAccountConfirmationFragmentConsequenceStay1,
          imageViewCancelAccountConfirmationFragmentConsequenceStay2,
          imageViewCancelAccountConfirmationFragmentConsequenceStay3,
          textViewCancelAccountConfirmationFragmentConsequenceStay1,
          textViewCancelAccountConfirmationFragmentConsequenceStay2,
          textViewCancelAccountConfirmationFragmentConsequenceStay2Subtitle,
          textViewCancelAccountConfirmationFragmentConsequenceStay3,
          textViewCancelAccountConfirmationFragmentCreditCardActivePrivacyStatement);
    }
    // Converts the last id set before the break into its package:id/name resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // holder with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
