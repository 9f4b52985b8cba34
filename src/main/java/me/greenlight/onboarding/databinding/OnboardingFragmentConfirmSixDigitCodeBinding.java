/*
 * Binds the six-digit confirm-code layout to typed final fields: a ConstraintLayout root with a
 * SixDigitOTPInput, a button and three text views. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up the five children by id in order and throws on the first
 * one absent.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.onboarding.R;
import me.greenlight.onboarding.confirmcode.six.customview.SixDigitOTPInput;

/**
 * Fields are assigned once by the private constructor and are never null, because bind checks each
 * before constructing.
 */
public final class OnboardingFragmentConfirmSixDigitCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonReceived;

  @NonNull
  public final SixDigitOTPInput sixDigitOTPInputInput;

  @NonNull
  public final TextView textViewHeadline;

  @NonNull
  public final TextView textViewInfoText;

  @NonNull
  public final TextView textViewOtpDisclaimer;

  private OnboardingFragmentConfirmSixDigitCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonReceived,
      @NonNull SixDigitOTPInput sixDigitOTPInputInput, @NonNull TextView textViewHeadline,
      @NonNull TextView textViewInfoText, @NonNull TextView textViewOtpDisclaimer) {
    this.rootView = rootView;
    this.buttonReceived = buttonReceived;
    this.sixDigitOTPInputInput = sixDigitOTPInputInput;
    this.textViewHeadline = textViewHeadline;
    this.textViewInfoText = textViewInfoText;
    this.textViewOtpDisclaimer = textViewOtpDisclaimer;
  }

  /**
   * Narrowed to ConstraintLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentConfirmSixDigitCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentConfirmSixDigitCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true, parent must be non-null, since
    // the view is added to it explicitly before binding.
    View root = inflater.inflate(R.layout.onboarding_fragment_confirm_six_digit_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentConfirmSixDigitCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order decides which id is reported. If both textView_headline and
    // textView_otp_disclaimer are missing, id stops at R.id.textView_headline, and only that name
    // appears in the message.
    missingId: {
      id = R.id.button_received;
      AppCompatButton buttonReceived = ViewBindings.findChildViewById(rootView, id);
      if (buttonReceived == null) {
        break missingId;
      }

      id = R.id.sixDigitOTPInput_input;
      // The result is typed as SixDigitOTPInput. If the view under this id were another class, the
      // assignment would throw ClassCastException rather than yield null.
      SixDigitOTPInput sixDigitOTPInputInput = ViewBindings.findChildViewById(rootView, id);
      if (sixDigitOTPInputInput == null) {
        break missingId;
      }

      id = R.id.textView_headline;
      TextView textViewHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeadline == null) {
        break missingId;
      }

      id = R.id.textView_infoText;
      TextView textViewInfoText = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoText == null) {
        break missingId;
      }

      id = R.id.textView_otp_disclaimer;
      TextView textViewOtpDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtpDisclaimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new OnboardingFragmentConfirmSixDigitCodeBinding((ConstraintLayout) rootView,
          buttonReceived, sixDigitOTPInputInput, textViewHeadline, textViewInfoText,
          textViewOtpDisclaimer);
    }
    // Resolves the failing id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
