/*
 * Binds a one-time-code input made of six EditText boxes numbered 0 to 5 plus an error message
 * text. The layout is inflated straight into a required parent, and that parent becomes the root,
 * so there is no overload that inflates without a parent. bind then finds the seven views beneath
 * that root in order and throws on the first one missing.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.onboarding.R;

public final class OnboardingViewSixDigitOtpInputBinding implements ViewBinding {
  /**
   * This is a plain View because the root is the parent the layout was inflated into, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText editTextCode0;

  @NonNull
  public final EditText editTextCode1;

  @NonNull
  public final EditText editTextCode2;

  @NonNull
  public final EditText editTextCode3;

  @NonNull
  public final EditText editTextCode4;

  @NonNull
  public final EditText editTextCode5;

  @NonNull
  public final TextView textViewErrorMessage;

  private OnboardingViewSixDigitOtpInputBinding(@NonNull View rootView,
      @NonNull EditText editTextCode0, @NonNull EditText editTextCode1,
      @NonNull EditText editTextCode2, @NonNull EditText editTextCode3,
      @NonNull EditText editTextCode4, @NonNull EditText editTextCode5,
      @NonNull TextView textViewErrorMessage) {
    this.rootView = rootView;
    this.editTextCode0 = editTextCode0;
    this.editTextCode1 = editTextCode1;
    this.editTextCode2 = editTextCode2;
    this.editTextCode3 = editTextCode3;
    this.editTextCode4 = editTextCode4;
    this.editTextCode5 = editTextCode5;
    this.textViewErrorMessage = textViewErrorMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingViewSixDigitOtpInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null here. The layout's views are added directly to the parent and it
    // becomes the binding's root, so a null is rejected, with the message "parent", before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. Its return value is not needed,
    // because bind searches parent itself.
    inflater.inflate(R.layout.onboarding_view_six_digit_otp_input, parent);
    return bind(parent);
  }

  @NonNull
  public static OnboardingViewSixDigitOtpInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups go from code box 0 to 5 and then the error text, and id tracks the current lookup.
      // For example, if editText_code_3, 4 and 5 are all missing, the message names only
      // editText_code_3.
      View view = rootView;
      id = R.id.editText_code_0;
      EditText editTextCode0 = ViewBindings.findChildViewById(view, id);
      if (editTextCode0 == null) {
        break missingId;
      }

      id = R.id.editText_code_1;
      EditText editTextCode1 = ViewBindings.findChildViewById(view, id);
      if (editTextCode1 == null) {
        break missingId;
      }

      id = R.id.editText_code_2;
      EditText editTextCode2 = ViewBindings.findChildViewById(view, id);
      if (editTextCode2 == null) {
        break missingId;
      }

      id = R.id.editText_code_3;
      EditText editTextCode3 = ViewBindings.findChildViewById(view, id);
      if (editTextCode3 == null) {
        break missingId;
      }

      id = R.id.editText_code_4;
      EditText editTextCode4 = ViewBindings.findChildViewById(view, id);
      if (editTextCode4 == null) {
        break missingId;
      }

      id = R.id.editText_code_5;
      EditText editTextCode5 = ViewBindings.findChildViewById(view, id);
      if (editTextCode5 == null) {
        break missingId;
      }

      id = R.id.textView_errorMessage;
      TextView textViewErrorMessage = ViewBindings.findChildViewById(view, id);
      if (textViewErrorMessage == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View can serve as root, provided all seven
      // children are found beneath it.
      return new OnboardingViewSixDigitOtpInputBinding(rootView, editTextCode0, editTextCode1,
          editTextCode2, editTextCode3, editTextCode4, editTextCode5, textViewErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
