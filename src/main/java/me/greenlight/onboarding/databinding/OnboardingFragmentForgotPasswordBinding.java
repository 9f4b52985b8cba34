/*
 * Holds typed references to the six required child views of the forgot-password layout, so callers
 * can reach them without doing their own lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each child id in a fixed order and hands the results to
 * the private constructor; it can also be called alone on a view inflated elsewhere. If any id is
 * absent, bind throws rather than returning a partly filled object, so once an instance exists
 * every public field is non-null.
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

public final class OnboardingFragmentForgotPasswordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind fills it by casting the passed view to ConstraintLayout, so
   * a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonForgotPasswordSubmit;

  @NonNull
  public final TextInputEditText emailUsername;

  @NonNull
  public final TextInputLayout textInputLayoutForgotPasswordEnterEmail;

  @NonNull
  public final TextView textViewForgotPasswordRefreshHint;

  @NonNull
  public final TextView textViewForgotPasswordRefreshSubtitle;

  @NonNull
  public final TextView textViewForgotPasswordRefreshTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private OnboardingFragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonForgotPasswordSubmit,
      @NonNull TextInputEditText emailUsername,
      @NonNull TextInputLayout textInputLayoutForgotPasswordEnterEmail,
      @NonNull TextView textViewForgotPasswordRefreshHint,
      @NonNull TextView textViewForgotPasswordRefreshSubtitle,
      @NonNull TextView textViewForgotPasswordRefreshTitle) {
    this.rootView = rootView;
    this.buttonForgotPasswordSubmit = buttonForgotPasswordSubmit;
    this.emailUsername = emailUsername;
    this.textInputLayoutForgotPasswordEnterEmail = textInputLayoutForgotPasswordEnterEmail;
    this.textViewForgotPasswordRefreshHint = textViewForgotPasswordRefreshHint;
    this.textViewForgotPasswordRefreshSubtitle = textViewForgotPasswordRefreshSubtitle;
    this.textViewForgotPasswordRefreshTitle = textViewForgotPasswordRefreshTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentForgotPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params for the root, so its layout
    // attributes are not applied until the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so that the call returns the layout root rather than the
    // parent. The parent is still passed so the root gets layout params from it. When
    // attachToParent is true, parent must be non-null, since it is then used directly.
    View root = inflater.inflate(R.layout.onboarding_fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the id of the view that
    // was not found. For example, if the button is found but email_username is absent, the break
    // reports email_username and no later view is searched.
    missingId: {
      id = R.id.button_forgotPasswordSubmit;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the id.
      AppCompatButton buttonForgotPasswordSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotPasswordSubmit == null) {
        break missingId;
      }

      id = R.id.email_username;
      TextInputEditText emailUsername = ViewBindings.findChildViewById(rootView, id);
      if (emailUsername == null) {
        break missingId;
      }

      id = R.id.textInputLayout_forgotPasswordEnterEmail;
      TextInputLayout textInputLayoutForgotPasswordEnterEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutForgotPasswordEnterEmail == null) {
        break missingId;
      }

      id = R.id.textView_forgotPasswordRefreshHint;
      TextView textViewForgotPasswordRefreshHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewForgotPasswordRefreshHint == null) {
        break missingId;
      }

      id = R.id.textView_forgotPasswordRefreshSubtitle;
      TextView textViewForgotPasswordRefreshSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewForgotPasswordRefreshSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_forgotPasswordRefreshTitle;
      TextView textViewForgotPasswordRefreshTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewForgotPasswordRefreshTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new OnboardingFragmentForgotPasswordBinding((ConstraintLayout) rootView,
          buttonForgotPasswordSubmit, emailUsername, textInputLayoutForgotPasswordEnterEmail,
          textViewForgotPasswordRefreshHint, textViewForgotPasswordRefreshSubtitle,
          textViewForgotPasswordRefreshTitle);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
