/*
 * Binds the six-digit login code layout to typed final fields: a ConstraintLayout root with a
 * SixDigitOTPInput, two buttons (call with code and resend code) and three text views. inflate
 * turns the layout resource into views and passes the root to bind. bind resolves the six children
 * in a fixed order, building the instance only when all are present and otherwise throwing with
 * the first missing id's name.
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

public final class OnboardingFragmentConfirmSixDigitCodeLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCallWithCode;

  @NonNull
  public final AppCompatButton buttonResendCode;

  @NonNull
  public final SixDigitOTPInput sixDigitOTPInputLoginInput;

  @NonNull
  public final TextView textViewHeadline;

  @NonNull
  public final TextView textViewInfoText;

  @NonNull
  public final TextView textViewOtpDisclaimer;

  /**
   * The two AppCompatButton parameters are adjacent, so bind must pass call-with-code before
   * resend-code. A swap would compile and silently exchange the two fields.
   */
  private OnboardingFragmentConfirmSixDigitCodeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCallWithCode, @NonNull AppCompatButton buttonResendCode,
      @NonNull SixDigitOTPInput sixDigitOTPInputLoginInput, @NonNull TextView textViewHeadline,
      @NonNull TextView textViewInfoText, @NonNull TextView textViewOtpDisclaimer) {
    this.rootView = rootView;
    this.buttonCallWithCode = buttonCallWithCode;
    this.buttonResendCode = buttonResendCode;
    this.sixDigitOTPInputLoginInput = sixDigitOTPInputLoginInput;
    this.textViewHeadline = textViewHeadline;
    this.textViewInfoText = textViewInfoText;
    this.textViewOtpDisclaimer = textViewOtpDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment; the caller is responsible for adding getRoot() to a
   * container.
   */
  @NonNull
  public static OnboardingFragmentConfirmSixDigitCodeLoginBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentConfirmSixDigitCodeLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens separately below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_fragment_confirm_six_digit_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentConfirmSixDigitCodeLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If button_resendCode is missing, the first lookup passes, id is left at
    // R.id.button_resendCode, and the break skips the remaining four lookups.
    missingId: {
      id = R.id.button_callWithCode;
      AppCompatButton buttonCallWithCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallWithCode == null) {
        break missingId;
      }

      id = R.id.button_resendCode;
      AppCompatButton buttonResendCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonResendCode == null) {
        break missingId;
      }

      id = R.id.sixDigitOTPInput_loginInput;
      // Typed as SixDigitOTPInput, so a view of another class under this id throws
      // ClassCastException at assignment instead of returning null.
      SixDigitOTPInput sixDigitOTPInputLoginInput = ViewBindings.findChildViewById(rootView, id);
      if (sixDigitOTPInputLoginInput == null) {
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

      // Reached only after all six lookups succeed. The cast additionally requires the root to be
      // a ConstraintLayout.
      return new OnboardingFragmentConfirmSixDigitCodeLoginBinding((ConstraintLayout) rootView,
          buttonCallWithCode, buttonResendCode, sixDigitOTPInputLoginInput, textViewHeadline,
          textViewInfoText, textViewOtpDisclaimer);
    }
    // getResourceName yields a package:id/name string for the message, or throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means no instance ever exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
