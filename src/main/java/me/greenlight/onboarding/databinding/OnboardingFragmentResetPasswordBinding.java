/*
 * Binds the reset-password layout, whose root is a LinearLayout, to typed fields for two password
 * inputs, their two wrapping layouts and a save button. inflate creates the root without attaching
 * it and passes it to bind. bind looks up the five views in order and builds an instance only when
 * all of them are found; otherwise it throws with the resource name of the missing view.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.greenlight.onboarding.R;

public final class OnboardingFragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputEditText newPasswordConfirm;

  @NonNull
  public final TextInputLayout newPasswordConfirmLayout;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final AppCompatButton savePassword;

  /**
   * Reached only from bind, after every view was found.
   */
  private OnboardingFragmentResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText newPassword, @NonNull TextInputEditText newPasswordConfirm,
      @NonNull TextInputLayout newPasswordConfirmLayout,
      @NonNull TextInputLayout newPasswordLayout, @NonNull AppCompatButton savePassword) {
    this.rootView = rootView;
    this.newPassword = newPassword;
    this.newPasswordConfirm = newPasswordConfirm;
    this.newPasswordConfirmLayout = newPasswordConfirmLayout;
    this.newPasswordLayout = newPasswordLayout;
    this.savePassword = savePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the new root rather than parent. Attaching
    // is done separately below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the error path can name the view that failed.
    int id;
    // The two edit texts are looked up before their layouts. For example, if both new_password and
    // new_password_layout are missing, the message names new_password, the first id tried.
    missingId: {
      id = R.id.new_password;
      TextInputEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_confirm;
      TextInputEditText newPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.new_password_confirm_layout;
      TextInputLayout newPasswordConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordConfirmLayout == null) {
        break missingId;
      }

      id = R.id.new_password_layout;
      TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.save_password;
      AppCompatButton savePassword = ViewBindings.findChildViewById(rootView, id);
      if (savePassword == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the root is any other type.
      return new OnboardingFragmentResetPasswordBinding((LinearLayout) rootView, newPassword,
          newPasswordConfirm, newPasswordConfirmLayout, newPasswordLayout, savePassword);
    }
    // id still holds the id of the failed lookup here, and it is turned into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
