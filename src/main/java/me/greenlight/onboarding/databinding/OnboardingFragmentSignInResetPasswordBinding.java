/*
 * Gives typed access to the onboarding_fragment_sign_in_reset_password layout: a button, two edit
 * texts with their two input layouts, and four text views. The inflate overloads build the layout
 * and hand its root to bind. bind checks the nine required children in a fixed order and returns a
 * fully populated instance only when all of them are present. Otherwise it throws an exception
 * that names the first absent id. Instances hold only final view references and stay tied to the
 * view tree they were bound from.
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

import me.greenlight.onboarding.R;

@SuppressWarnings("InlinedApi")
public final class OnboardingFragmentSignInResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonChangePassword;

  @NonNull
  public final TextInputEditText textInputEditTextConfirmPassword;

  @NonNull
  public final TextInputEditText textInputEditTextPasswordToSet;

  @NonNull
  public final TextInputLayout textInputLayoutConfirmPassword;

  @NonNull
  public final TextInputLayout textInputLayoutPasswordToSet;

  @NonNull
  public final TextView textViewConfirmPasswordValidationInfo;

  @NonNull
  public final TextView textViewPasswordValidationInfo;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so an instance exists only after bind has found all nine views. The argument order
   * here must match the order bind passes them.
   */
  private OnboardingFragmentSignInResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonChangePassword,
      @NonNull TextInputEditText textInputEditTextConfirmPassword,
      @NonNull TextInputEditText textInputEditTextPasswordToSet,
      @NonNull TextInputLayout textInputLayoutConfirmPassword,
      @NonNull TextInputLayout textInputLayoutPasswordToSet,
      @NonNull TextView textViewConfirmPasswordValidationInfo,
      @NonNull TextView textViewPasswordValidationInfo, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonChangePassword = buttonChangePassword;
    this.textInputEditTextConfirmPassword = textInputEditTextConfirmPassword;
    this.textInputEditTextPasswordToSet = textInputEditTextPasswordToSet;
    this.textInputLayoutConfirmPassword = textInputLayoutConfirmPassword;
    this.textInputLayoutPasswordToSet = textInputLayoutPasswordToSet;
    this.textViewConfirmPasswordValidationInfo = textViewConfirmPasswordValidationInfo;
    this.textViewPasswordValidationInfo = textViewPasswordValidationInfo;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the root detached for the caller to
   * place.
   */
  @NonNull
  public static OnboardingFragmentSignInResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentSignInResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than to the inflater. The parent still shapes
    // the root's layout params, and attachToParent set to true requires parent to be non-null.
    View root = inflater.inflate(R.layout.onboarding_fragment_sign_in_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so at any break id names the view just looked for.
   * The order of the lookups decides which id is reported when several are missing.
   */
  @NonNull
  public static OnboardingFragmentSignInResetPasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.button_changePassword;
      // findChildViewById is generic, and its result is cast on assignment. A view with this id
      // but of another class throws ClassCastException here rather than yielding null.
      AppCompatButton buttonChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePassword == null) {
        break missingId;
      }

      // The confirm-password edit text is checked before the password-to-set one. If both are
      // missing, the exception names the confirm-password id.
      id = R.id.textInputEditText_confirmPassword;
      TextInputEditText textInputEditTextConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextConfirmPassword == null) {
        break missingId;
      }

      id = R.id.textInputEditText_passwordToSet;
      TextInputEditText textInputEditTextPasswordToSet = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPasswordToSet == null) {
        break missingId;
      }

      id = R.id.textInputLayout_confirmPassword;
      TextInputLayout textInputLayoutConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutConfirmPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayout_passwordToSet;
      TextInputLayout textInputLayoutPasswordToSet = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPasswordToSet == null) {
        break missingId;
      }

      id = R.id.textView_confirmPasswordValidationInfo;
      TextView textViewConfirmPasswordValidationInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmPasswordValidationInfo == null) {
        break missingId;
      }

      id = R.id.textView_passwordValidationInfo;
      TextView textViewPasswordValidationInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasswordValidationInfo == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout. A root of another type fails
      // only here, after all nine lookups.
      return new OnboardingFragmentSignInResetPasswordBinding((ConstraintLayout) rootView,
          buttonChangePassword, textInputEditTextConfirmPassword, textInputEditTextPasswordToSet,
          textInputLayoutConfirmPassword, textInputLayoutPasswordToSet,
          textViewConfirmPasswordValidationInfo, textViewPasswordValidationInfo, textViewSubtitle,
          textViewTitle);
    }
    // Reached only by breaking out of the block above. For example, if only textView_title is
    // absent, the first eight lookups succeed and the ninth break makes this message name
    // textView_title's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
