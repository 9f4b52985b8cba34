/*
 * Binds the confirm-code layout to typed final fields: a ScrollView root holding a code entry
 * field, a continue button, a quote card, images and several text views. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks up each of the sixteen required
 * children by id in a fixed order. It builds the instance only if every lookup succeeds, and
 * otherwise throws with the name of the first missing id.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.greenlight.onboarding.R;

/**
 * Every public field is assigned once, inside the constructor that only bind calls, and bind
 * rejects nulls first, so callers can use the fields without null checks.
 */
public final class OnboardingFragmentConfirmCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type matches the ScrollView that bind casts the
   * root to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonConfirmCodeContinue;

  @NonNull
  public final CardView cardViewConfirmCodeQuote;

  @NonNull
  public final ImageView imageViewKidfirstregGreenlight;

  @NonNull
  public final ImageView imageViewKidfirstregSsl;

  @NonNull
  public final ConstraintLayout moduleContainerChild;

  @NonNull
  public final TextInputEditText phoneCode;

  @NonNull
  public final ImageView quotationMarks;

  @NonNull
  public final TextView quote;

  @NonNull
  public final TextView reviewTag;

  @NonNull
  public final TextInputLayout textInputLayoutPhoneCodeInput;

  @NonNull
  public final TextView textViewConfirmCodeAlternateTitle;

  @NonNull
  public final TextView textViewConfirmCodeHint;

  @NonNull
  public final TextView textViewConfirmCodeRequestVoicePin;

  @NonNull
  public final TextView textViewConfirmCodeSentMessage;

  @NonNull
  public final TextView textViewConfirmCodeTitle;

  @NonNull
  public final TextView textViewOtpDisclaimer;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private OnboardingFragmentConfirmCodeBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonConfirmCodeContinue, @NonNull CardView cardViewConfirmCodeQuote,
      @NonNull ImageView imageViewKidfirstregGreenlight,
      @NonNull ImageView imageViewKidfirstregSsl,
      @NonNull ConstraintLayout moduleContainerChild, @NonNull TextInputEditText phoneCode,
      @NonNull ImageView quotationMarks, @NonNull TextView quote, @NonNull TextView reviewTag,
      @NonNull TextInputLayout textInputLayoutPhoneCodeInput,
      @NonNull TextView textViewConfirmCodeAlternateTitle,
      @NonNull TextView textViewConfirmCodeHint,
      @NonNull TextView textViewConfirmCodeRequestVoicePin,
      @NonNull TextView textViewConfirmCodeSentMessage,
      @NonNull TextView textViewConfirmCodeTitle, @NonNull TextView textViewOtpDisclaimer) {
    this.rootView = rootView;
    this.buttonConfirmCodeContinue = buttonConfirmCodeContinue;
    this.cardViewConfirmCodeQuote = cardViewConfirmCodeQuote;
    this.imageViewKidfirstregGreenlight = imageViewKidfirstregGreenlight;
    this.imageViewKidfirstregSsl = imageViewKidfirstregSsl;
    this.moduleContainerChild = moduleContainerChild;
    this.phoneCode = phoneCode;
    this.quotationMarks = quotationMarks;
    this.quote = quote;
    this.reviewTag = reviewTag;
    this.textInputLayoutPhoneCodeInput = textInputLayoutPhoneCodeInput;
    this.textViewConfirmCodeAlternateTitle = textViewConfirmCodeAlternateTitle;
    this.textViewConfirmCodeHint = textViewConfirmCodeHint;
    this.textViewConfirmCodeRequestVoicePin = textViewConfirmCodeRequestVoicePin;
    this.textViewConfirmCodeSentMessage = textViewConfirmCodeSentMessage;
    this.textViewConfirmCodeTitle = textViewConfirmCodeTitle;
    this.textViewOtpDisclaimer = textViewOtpDisclaimer;
  }

  /**
   * Declared as ScrollView rather than View, so callers can use scroll methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater ignores the root's layout_ attributes until the caller
   * adds getRoot() to a container with its own params.
   */
  @NonNull
  public static OnboardingFragmentConfirmCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The parent only supplies the root's
    // layout params, and the add happens explicitly below, before bind runs.
    View root = inflater.inflate(R.layout.onboarding_fragment_confirm_code, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must come from this layout and be a ScrollView. Otherwise the lookups fail, or the
   * cast at construction throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static OnboardingFragmentConfirmCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup so a break carries exactly the id that failed. For
    // example, if review_tag is absent, the first eight lookups succeed, id holds R.id.review_tag,
    // and the block exits to the throw.
    missingId: {
      id = R.id.button_confirmCodeContinue;
      // findChildViewById returns null rather than throwing when nothing matches, which is what
      // every null check below relies on.
      AppCompatButton buttonConfirmCodeContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmCodeContinue == null) {
        break missingId;
      }

      id = R.id.cardView_confirmCodeQuote;
      CardView cardViewConfirmCodeQuote = ViewBindings.findChildViewById(rootView, id);
      if (cardViewConfirmCodeQuote == null) {
        break missingId;
      }

      id = R.id.imageView_kidfirstreg_greenlight;
      ImageView imageViewKidfirstregGreenlight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKidfirstregGreenlight == null) {
        break missingId;
      }

      id = R.id.imageView_kidfirstreg_ssl;
      ImageView imageViewKidfirstregSsl = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKidfirstregSsl == null) {
        break missingId;
      }

      id = R.id.module_container_child;
      ConstraintLayout moduleContainerChild = ViewBindings.findChildViewById(rootView, id);
      if (moduleContainerChild == null) {
        break missingId;
      }

      id = R.id.phone_code;
      TextInputEditText phoneCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.quotation_marks;
      ImageView quotationMarks = ViewBindings.findChildViewById(rootView, id);
      if (quotationMarks == null) {
        break missingId;
      }

      id = R.id.quote;
      TextView quote = ViewBindings.findChildViewById(rootView, id);
      if (quote == null) {
        break missingId;
      }

      id = R.id.review_tag;
      TextView reviewTag = ViewBindings.findChildViewById(rootView, id);
      if (reviewTag == null) {
        break missingId;
      }

      id = R.id.textInputLayout_phoneCodeInput;
      TextInputLayout textInputLayoutPhoneCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPhoneCodeInput == null) {
        break missingId;
      }

      id = R.id.textView_confirmCodeAlternateTitle;
      TextView textViewConfirmCodeAlternateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmCodeAlternateTitle == null) {
        break missingId;
      }

      id = R.id.textView_confirmCodeHint;
      TextView textViewConfirmCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmCodeHint == null) {
        break missingId;
      }

      id = R.id.textView_confirmCodeRequestVoicePin;
      TextView textViewConfirmCodeRequestVoicePin = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmCodeRequestVoicePin == null) {
        break missingId;
      }

      id = R.id.textView_confirmCodeSentMessage;
      TextView textViewConfirmCodeSentMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmCodeSentMessage == null) {
        break missingId;
      }

      id = R.id.textView_confirmCodeTitle;
      TextView textViewConfirmCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmCodeTitle == null) {
        break missingId;
      }

      id = R.id.textView_otp_disclaimer;
      TextView textViewOtpDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtpDisclaimer == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The argument order must match the
      // constructor's parameters: many share the TextView or ImageView type, so a swap would still
      // compile but assign the wrong views.
      return new OnboardingFragmentConfirmCodeBinding((ScrollView) rootView,
          buttonConfirmCodeContinue, cardViewConfirmCodeQuote, imageViewKidfirstregGreenlight,
          imageViewKidfirstregSsl, moduleContainerChild, phoneCode, quotationMarks, quote,
          reviewTag, textInputLayoutPhoneCodeInput, textViewConfirmCodeAlternateTitle,
          textViewConfirmCodeHint, textViewConfirmCodeRequestVoicePin, textViewConfirmCodeSentMessage,
          textViewConfirmCodeTitle, textViewOtpDisclaimer);
    }
    // Turns the numeric id into its package:id/name string for the message. An id unknown to these
    // resources would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout missing any required view is reported at bind time, with its
    // name, rather than leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
