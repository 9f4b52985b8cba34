/*
 * Holds typed references to a bottom-sheet layout and its cancel, contact-support and resend-mail
 * buttons. Either inflate overload ends in bind. bind reuses the root as the sheet container and
 * finds the three buttons beneath it by id. It throws on the first button that is absent, so it
 * never returns a partial binding.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.onboarding.R;

public final class OnboardingResetPasswordBottomsheetDialogConfirmCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetDialog;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonContactSupport;

  @NonNull
  public final AppCompatButton buttonResendMail;

  private OnboardingResetPasswordBottomsheetDialogConfirmCodeBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomSheetDialog,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonContactSupport,
      @NonNull AppCompatButton buttonResendMail) {
    this.rootView = rootView;
    this.bottomSheetDialog = bottomSheetDialog;
    this.buttonCancel = buttonCancel;
    this.buttonContactSupport = buttonContactSupport;
    this.buttonResendMail = buttonResendMail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingResetPasswordBottomsheetDialogConfirmCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingResetPasswordBottomsheetDialogConfirmCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater give the root layout params
    // for that parent. The optional addView happens before binding, and bind treats an attached
    // root and a detached root alike.
    View root = inflater.inflate(R.layout.onboarding_reset_password_bottomsheet_dialog_confirm_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingResetPasswordBottomsheetDialogConfirmCodeBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast is the only requirement on the root. A root that is not a ConstraintLayout throws
      // a ClassCastException before any button is looked up.
      ConstraintLayout bottomSheetDialog = (ConstraintLayout) rootView;

      id = R.id.button_cancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // Each lookup first overwrites id, so the failure path below always reports the button that
      // was being searched for when the break happened.
      id = R.id.button_contactSupport;
      AppCompatButton buttonContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonContactSupport == null) {
        break missingId;
      }

      id = R.id.button_resendMail;
      AppCompatButton buttonResendMail = ViewBindings.findChildViewById(rootView, id);
      if (buttonResendMail == null) {
        break missingId;
      }

      return new OnboardingResetPasswordBottomsheetDialogConfirmCodeBinding((ConstraintLayout) rootView,
          bottomSheetDialog, buttonCancel, buttonContactSupport, buttonResendMail);
    }
    // If cancel and contact-support are found but resend-mail is not, id is R.id.button_resendMail
    // here. The message then carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
