/*
 * Wraps the inflated credit_item_application_prompt_whats_in_it_for_you layout, a ConstraintLayout
 * root holding a Barrier, four image views, six text views and a plain view, and gives each one a
 * final field. inflate builds the tree and passes it to bind, and bind can also be called on a
 * tree inflated elsewhere. bind finds every child by id in a fixed order, and the private
 * constructor only stores the results. The first child that is not found stops bind with a
 * NullPointerException naming its id, so no binding is returned with an unset field.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditItemApplicationPromptWhatsInItForYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierPerks;

  @NonNull
  public final AppCompatImageView imageViewCheck1;

  @NonNull
  public final AppCompatImageView imageViewCheck2;

  @NonNull
  public final AppCompatImageView imageViewCheck3;

  @NonNull
  public final AppCompatImageView imageViewPerks;

  @NonNull
  public final AppCompatTextView textViewOptionalAutoInvest;

  @NonNull
  public final AppCompatTextView textViewPerksBody;

  @NonNull
  public final AppCompatTextView textViewPerksTitle;

  @NonNull
  public final AppCompatTextView textViewRedeemYourRewards;

  @NonNull
  public final AppCompatTextView textViewUnlimitedCashBack;

  @NonNull
  public final AppCompatTextView textViewWhatsInItForYou;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewGreyBackground;

  private CreditItemApplicationPromptWhatsInItForYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierPerks, @NonNull AppCompatImageView imageViewCheck1,
      @NonNull AppCompatImageView imageViewCheck2, @NonNull AppCompatImageView imageViewCheck3,
      @NonNull AppCompatImageView imageViewPerks,
      @NonNull AppCompatTextView textViewOptionalAutoInvest,
      @NonNull AppCompatTextView textViewPerksBody, @NonNull AppCompatTextView textViewPerksTitle,
      @NonNull AppCompatTextView textViewRedeemYourRewards,
      @NonNull AppCompatTextView textViewUnlimitedCashBack,
      @NonNull AppCompatTextView textViewWhatsInItForYou, @NonNull View viewGreyBackground) {
    this.rootView = rootView;
    this.barrierPerks = barrierPerks;
    this.imageViewCheck1 = imageViewCheck1;
    this.imageViewCheck2 = imageViewCheck2;
    this.imageViewCheck3 = imageViewCheck3;
    this.imageViewPerks = imageViewPerks;
    this.textViewOptionalAutoInvest = textViewOptionalAutoInvest;
    this.textViewPerksBody = textViewPerksBody;
    this.textViewPerksTitle = textViewPerksTitle;
    this.textViewRedeemYourRewards = textViewRedeemYourRewards;
    this.textViewUnlimitedCashBack = textViewUnlimitedCashBack;
    this.textViewWhatsInItForYou = textViewWhatsInItForYou;
    this.viewGreyBackground = viewGreyBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditItemApplicationPromptWhatsInItForYouBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditItemApplicationPromptWhatsInItForYouBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; the add is done below, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.credit_item_application_prompt_whats_in_it_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditItemApplicationPromptWhatsInItForYouBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.barrier_perks;
      // Lookups only search below rootView; nothing checks the root's type until the final cast.
      Barrier barrierPerks = ViewBindings.findChildViewById(rootView, id);
      if (barrierPerks == null) {
        break missingId;
      }

      id = R.id.imageView_check1;
      AppCompatImageView imageViewCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck1 == null) {
        break missingId;
      }

      id = R.id.imageView_check2;
      AppCompatImageView imageViewCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck2 == null) {
        break missingId;
      }

      id = R.id.imageView_check3;
      AppCompatImageView imageViewCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck3 == null) {
        break missingId;
      }

      id = R.id.imageView_perks;
      AppCompatImageView imageViewPerks = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPerks == null) {
        break missingId;
      }

      id = R.id.textView_optionalAutoInvest;
      AppCompatTextView textViewOptionalAutoInvest = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionalAutoInvest == null) {
        break missingId;
      }

      id = R.id.textView_perksBody;
      AppCompatTextView textViewPerksBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewPerksBody == null) {
        break missingId;
      }

      id = R.id.textView_perksTitle;
      AppCompatTextView textViewPerksTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPerksTitle == null) {
        break missingId;
      }

      id = R.id.textView_redeemYourRewards;
      AppCompatTextView textViewRedeemYourRewards = ViewBindings.findChildViewById(rootView, id);
      if (textViewRedeemYourRewards == null) {
        break missingId;
      }

      id = R.id.textView_unlimitedCashBack;
      AppCompatTextView textViewUnlimitedCashBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnlimitedCashBack == null) {
        break missingId;
      }

      id = R.id.textView_whatsInItForYou;
      AppCompatTextView textViewWhatsInItForYou = ViewBindings.findChildViewById(rootView, id);
      if (textViewWhatsInItForYou == null) {
        break missingId;
      }

      id = R.id.view_greyBackground;
      View viewGreyBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewGreyBackground == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed, so a root of the wrong type shows up
      // as a ClassCastException rather than as a missing-id error.
      return new CreditItemApplicationPromptWhatsInItForYouBinding((ConstraintLayout) rootView,
          barrierPerks, imageViewCheck1, imageViewCheck2, imageViewCheck3, imageViewPerks,
          textViewOptionalAutoInvest, textViewPerksBody, textViewPerksTitle,
          textViewRedeemYourRewards, textViewUnlimitedCashBack, textViewWhatsInItForYou,
          viewGreyBackground);
    }
    // getResourceName maps the failing id to its package-qualified resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
