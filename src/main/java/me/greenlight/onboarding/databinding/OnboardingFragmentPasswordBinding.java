/*
 * Binds the views of the onboarding_fragment_password layout, under a ConstraintLayout root, to
 * typed fields for a sign-in button, a password input with its layout, and three text views.
 * inflate loads that layout and calls bind. bind finds all six children by id in a fixed order and
 * only then builds the instance through the private constructor, so no instance exists with a
 * field missing. Instances keep references only and never change after construction.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import me.greenlight.onboarding.R;

public final class OnboardingFragmentPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonEnterPasswordSignIn;

  @NonNull
  public final TextInputEditText textInputEditTextPassword;

  @NonNull
  public final TextInputLayout textInputLayoutSignInPassword;

  /**
   * Declared as MaterialTextView, unlike the other text fields, so the view with this id must be a
   * MaterialTextView or a subclass; a plain TextView there fails at its lookup with
   * ClassCastException.
   */
  @NonNull
  public final MaterialTextView textViewEnterPasswordSubtitle;

  @NonNull
  public final TextView textViewEnterPasswordTitle;

  @NonNull
  public final TextView textViewForgotPassword;

  private OnboardingFragmentPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonEnterPasswordSignIn,
      @NonNull TextInputEditText textInputEditTextPassword,
      @NonNull TextInputLayout textInputLayoutSignInPassword,
      @NonNull MaterialTextView textViewEnterPasswordSubtitle,
      @NonNull TextView textViewEnterPasswordTitle, @NonNull TextView textViewForgotPassword) {
    this.rootView = rootView;
    this.buttonEnterPasswordSignIn = buttonEnterPasswordSignIn;
    this.textInputEditTextPassword = textInputEditTextPassword;
    this.textInputLayoutSignInPassword = textInputLayoutSignInPassword;
    this.textViewEnterPasswordSubtitle = textViewEnterPasswordSubtitle;
    this.textViewEnterPasswordTitle = textViewEnterPasswordTitle;
    this.textViewForgotPassword = textViewForgotPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller adds the returned root to a container
   * itself.
   */
  @NonNull
  public static OnboardingFragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only for layout params; attaching is left to the explicit
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.onboarding_fragment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.button_enterPasswordSignIn;
      AppCompatButton buttonEnterPasswordSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnterPasswordSignIn == null) {
        break missingId;
      }

      id = R.id.textInputEditText_password;
      TextInputEditText textInputEditTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayout_signInPassword;
      TextInputLayout textInputLayoutSignInPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSignInPassword == null) {
        break missingId;
      }

      id = R.id.textView_enterPasswordSubtitle;
      // The generic result is cast to MaterialTextView on assignment, so a view of the wrong class
      // under this id throws here instead of reaching the missing-view report.
      MaterialTextView textViewEnterPasswordSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnterPasswordSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_enterPasswordTitle;
      TextView textViewEnterPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnterPasswordTitle == null) {
        break missingId;
      }

      id = R.id.textView_forgotPassword;
      TextView textViewForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewForgotPassword == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast is the only check on rootView's
      // own class.
      return new OnboardingFragmentPasswordBinding((ConstraintLayout) rootView,
          buttonEnterPasswordSignIn, textInputEditTextPassword, textInputLayoutSignInPassword,
          textViewEnterPasswordSubtitle, textViewEnterPasswordTitle, textViewForgotPassword);
    }
    // For example, with the title present but the forgot-password view absent, id still holds
    // R.id.textView_forgotPassword and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
