/*
 * Wraps the password refresh layout, exposing its eight child views as typed final fields. inflate
 * builds the layout and passes its root to bind, and bind can also be called on a view inflated
 * elsewhere. bind finds every child by id before the private constructor runs, so a binding that
 * exists has all its views. getRoot returns the outer ConstraintLayout for the host to attach.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.greenlight.R;

public final class FragmentAppAuthenticationPasswordRefreshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView topLabel;

  /**
   * Reachable only from bind, so all arguments are views already located under the root.
   */
  private FragmentAppAuthenticationPasswordRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomLabel, @NonNull AppCompatButton continueButton,
      @NonNull ImageView glLogo, @NonNull Guideline guideline,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout passwordInputLayout,
      @NonNull TextView signOut, @NonNull TextView topLabel) {
    this.rootView = rootView;
    this.bottomLabel = bottomLabel;
    this.continueButton = continueButton;
    this.glLogo = glLogo;
    this.guideline = guideline;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.signOut = signOut;
    this.topLabel = topLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppAuthenticationPasswordRefreshBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppAuthenticationPasswordRefreshBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root instead of parent; parent, if
    // given, only provides layout params.
    View root = inflater.inflate(R.layout.fragment_app_authentication_password_refresh, parent,
        false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eight ids in declaration order and stops at the first miss. For example, if
   * password_input is absent, the four views before it resolve and the exception names
   * password_input.
   */
  @NonNull
  public static FragmentAppAuthenticationPasswordRefreshBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    missingId: {
      // Each step records its id before searching, so the failure path below reports the id that
      // actually failed.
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

      id = R.id.top_label;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentAppAuthenticationPasswordRefreshBinding((ConstraintLayout) rootView,
          bottomLabel, continueButton, glLogo, guideline, passwordInput, passwordInputLayout,
          signOut, topLabel);
    }
    // Maps the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
