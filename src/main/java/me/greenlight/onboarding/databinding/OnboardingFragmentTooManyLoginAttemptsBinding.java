/*
 * Binds the views of the onboarding_fragment_too_many_login_attempts layout, namely two buttons
 * and a headline and an info text, to final fields. The inflate overloads build the layout and
 * delegate to bind. bind verifies the four children in order, returning an instance only when all
 * are found and otherwise throwing with the first missing id.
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

@SuppressWarnings("InlinedApi")
public final class OnboardingFragmentTooManyLoginAttemptsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain TextView, unlike buttonResetPassword, so only TextView members are
   * reachable on it without a cast.
   */
  @NonNull
  public final TextView buttonContactSupport;

  @NonNull
  public final AppCompatButton buttonResetPassword;

  @NonNull
  public final TextView textViewHeadline;

  @NonNull
  public final TextView textViewInfoText;

  private OnboardingFragmentTooManyLoginAttemptsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonContactSupport, @NonNull AppCompatButton buttonResetPassword,
      @NonNull TextView textViewHeadline, @NonNull TextView textViewInfoText) {
    this.rootView = rootView;
    this.buttonContactSupport = buttonContactSupport;
    this.buttonResetPassword = buttonResetPassword;
    this.textViewHeadline = textViewHeadline;
    this.textViewInfoText = textViewInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentTooManyLoginAttemptsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentTooManyLoginAttemptsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the inflater's layout params, and attaching happens in addView below
    // when asked. attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_fragment_too_many_login_attempts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four lookups run in declared order. A null result at any step jumps past the return to the
   * throw, with id still set to that step's view.
   */
  @NonNull
  public static OnboardingFragmentTooManyLoginAttemptsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.button_contactSupport;
      TextView buttonContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonContactSupport == null) {
        break missingId;
      }

      id = R.id.button_resetPassword;
      AppCompatButton buttonResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetPassword == null) {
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

      // Fails with ClassCastException if the bound root is not a ConstraintLayout.
      return new OnboardingFragmentTooManyLoginAttemptsBinding((ConstraintLayout) rootView,
          buttonContactSupport, buttonResetPassword, textViewHeadline, textViewInfoText);
    }
    // Only a break reaches this point, so the named resource is always the first of the four
    // lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
