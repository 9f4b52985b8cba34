/*
 * Gives typed access to the views of the reset-password-method layout: a send button, an
 * InfoBanner, a text input with its wrapping layout, and a title and subtitle. The inflate
 * overloads inflate that layout without attaching it and pass its root to bind. bind finds the six
 * views in a fixed order before calling the private constructor. A missing view stops the lookup
 * and raises a NullPointerException naming its id, and a root that is not a ConstraintLayout fails
 * at the cast.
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
import com.drameza.ui.view.banner.InfoBanner;

import me.greenlight.onboarding.R;

public final class OnboardingFragmentResetPasswordMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSend;

  /**
   * bind assigns the lookup result straight to this type, so a view of another class under this id
   * makes that assignment throw ClassCastException.
   */
  @NonNull
  public final InfoBanner infoBannerResetChildPassword;

  @NonNull
  public final TextInputEditText textInputEditTextMethod;

  @NonNull
  public final TextInputLayout textInputLayoutMethod;

  @NonNull
  public final TextView textVeiwTitle;

  @NonNull
  public final TextView textViewSubtitle;

  /**
   * Private; bind supplies all six views only after checking that none is null.
   */
  private OnboardingFragmentResetPasswordMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSend, @NonNull InfoBanner infoBannerResetChildPassword,
      @NonNull TextInputEditText textInputEditTextMethod,
      @NonNull TextInputLayout textInputLayoutMethod, @NonNull TextView textVeiwTitle,
      @NonNull TextView textViewSubtitle) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.infoBannerResetChildPassword = infoBannerResetChildPassword;
    this.textInputEditTextMethod = textInputEditTextMethod;
    this.textInputLayoutMethod = textInputLayoutMethod;
    this.textVeiwTitle = textVeiwTitle;
    this.textViewSubtitle = textViewSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentResetPasswordMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's own layout_* attributes get no params from a
    // container, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentResetPasswordMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind expects; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.onboarding_fragment_reset_password_method, parent, false);
    // parent must be non-null when attachToParent is true, since the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentResetPasswordMethodBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below skips the return and goes straight to the throw after this
    // block.
    missingId: {
      // The order of lookups decides which id is reported. For example, with both button_send and
      // textView_subtitle absent, only button_send is named, because the search stops at the first
      // miss.
      id = R.id.button_send;
      AppCompatButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.infoBanner_resetChildPassword;
      InfoBanner infoBannerResetChildPassword = ViewBindings.findChildViewById(rootView, id);
      if (infoBannerResetChildPassword == null) {
        break missingId;
      }

      id = R.id.textInputEditText_method;
      TextInputEditText textInputEditTextMethod = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextMethod == null) {
        break missingId;
      }

      id = R.id.textInputLayout_method;
      TextInputLayout textInputLayoutMethod = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMethod == null) {
        break missingId;
      }

      id = R.id.textVeiw_title;
      TextView textVeiwTitle = ViewBindings.findChildViewById(rootView, id);
      if (textVeiwTitle == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a wrong root type shows up as
      // ClassCastException rather than as a missing-view error.
      return new OnboardingFragmentResetPasswordMethodBinding((ConstraintLayout) rootView,
          buttonSend, infoBannerResetChildPassword, textInputEditTextMethod, textInputLayoutMethod,
          textVeiwTitle, textViewSubtitle);
    }
    // getResourceName turns the numeric id left by the last lookup into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
