/*
 * Wraps the password screen layout so callers reach its eleven child views through typed final
 * fields instead of repeated lookups. Instances come from inflate, which builds the layout and
 * hands its root to bind, or from bind called directly on an already inflated view. bind resolves
 * every child by id and constructs the object only after all of them are found. getRoot returns
 * the outer ConstraintLayout, which a host attaches or uses as its content view.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drameza.ui.view.SliderView;

import me.greenlight.R;

public final class FragmentAppAuthenticationPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton biometricButton;

  @NonNull
  public final TextView bottomLabel;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final ImageView glLogo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final SliderView sliderSos;

  @NonNull
  public final AppCompatTextView textViewSosSlider;

  @NonNull
  public final TextView topLabel;

  /**
   * Private so that instances only come from bind, which passes only views it has already found in
   * the layout.
   */
  private FragmentAppAuthenticationPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton biometricButton, @NonNull TextView bottomLabel,
      @NonNull AppCompatButton continueButton, @NonNull ImageView glLogo,
      @NonNull Guideline guideline, @NonNull TextInputEditText passwordInput,
      @NonNull TextInputLayout passwordInputLayout, @NonNull TextView signOut,
      @NonNull SliderView sliderSos, @NonNull AppCompatTextView textViewSosSlider,
      @NonNull TextView topLabel) {
    this.rootView = rootView;
    this.biometricButton = biometricButton;
    this.bottomLabel = bottomLabel;
    this.continueButton = continueButton;
    this.glLogo = glLogo;
    this.guideline = guideline;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.signOut = signOut;
    this.sliderSos = sliderSos;
    this.textViewSosSlider = textViewSosSlider;
    this.topLabel = topLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppAuthenticationPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppAuthenticationPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent, which is the view
    // bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_app_authentication_password, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and returns a binding only when all of them resolve.
   * For example, a layout that has the first seven views but lacks sign_out throws a message
   * naming sign_out, and top_label is never looked up.
   */
  @NonNull
  public static FragmentAppAuthenticationPasswordBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds exactly the id that
      // failed.
      id = R.id.biometric_button;
      AppCompatButton biometricButton = ViewBindings.findChildViewById(rootView, id);
      if (biometricButton == null) {
        break missingId;
      }

      id = R.id.bottom_label;
      TextView bottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabel == null) {
        break missingId;
      }

      id = R.id.continue_button;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.gl_logo;
      ImageView glLogo = ViewBindings.findChildViewById(rootView, id);
      if (glLogo == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.sign_out;
      TextView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.slider_sos;
      SliderView sliderSos = ViewBindings.findChildViewById(rootView, id);
      if (sliderSos == null) {
        break missingId;
      }

      id = R.id.textView_sosSlider;
      AppCompatTextView textViewSosSlider = ViewBindings.findChildViewById(rootView, id);
      if (textViewSosSlider == null) {
        break missingId;
      }

      id = R.id.top_label;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      // The cast is checked only at runtime: a root of any other type throws ClassCastException
      // here, after every lookup has succeeded.
      return new FragmentAppAuthenticationPasswordBinding((ConstraintLayout) rootView,
          biometricButton, bottomLabel, continueButton, glLogo, guideline, passwordInput,
          passwordInputLayout, signOut, sliderSos, textViewSosSlider, topLabel);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
