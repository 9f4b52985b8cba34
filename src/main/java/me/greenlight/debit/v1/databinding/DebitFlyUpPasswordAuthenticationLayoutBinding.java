package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import me.greenlight.debit.v1.R;

public final class DebitFlyUpPasswordAuthenticationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout textInputLayoutDebitDomainPassword;

  @NonNull
  public final TextInputEditText textInputEditTextPasswordInput;

  @NonNull
  public final AppCompatButton buttonVerify;

  @NonNull
  public final AppCompatTextView textViewDebitDomainForgotPassword;

  private DebitFlyUpPasswordAuthenticationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout textInputLayoutDebitDomainPassword,
      @NonNull TextInputEditText textInputEditTextPasswordInput,
      @NonNull AppCompatButton buttonVerify,
      @NonNull AppCompatTextView textViewDebitDomainForgotPassword) {
    this.rootView = rootView;
    this.textInputLayoutDebitDomainPassword = textInputLayoutDebitDomainPassword;
    this.textInputEditTextPasswordInput = textInputEditTextPasswordInput;
    this.buttonVerify = buttonVerify;
    this.textViewDebitDomainForgotPassword = textViewDebitDomainForgotPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitFlyUpPasswordAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitFlyUpPasswordAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.debit_fly_up_password_authentication_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitFlyUpPasswordAuthenticationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textInputLayout_debitDomainPassword;
      TextInputLayout textInputLayoutDebitDomainPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutDebitDomainPassword == null) {
        break missingId;
      }

      id = R.id.textInputEditText_passwordInput;
      TextInputEditText textInputEditTextPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPasswordInput == null) {
        break missingId;
      }

      id = R.id.button_verify;
      AppCompatButton buttonVerify = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerify == null) {
        break missingId;
      }

      id = R.id.textView_debitDomainForgotPassword;
      AppCompatTextView textViewDebitDomainForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewDebitDomainForgotPassword == null) {
        break missingId;
      }

      return new DebitFlyUpPasswordAuthenticationLayoutBinding((LinearLayout) rootView, textInputLayoutDebitDomainPassword, textInputEditTextPasswordInput, buttonVerify, textViewDebitDomainForgotPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
