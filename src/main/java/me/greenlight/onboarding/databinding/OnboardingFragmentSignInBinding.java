/*
 * Holds typed references to the views of the onboarding_fragment_sign_in layout, so a screen reads
 * its button, text input and two text views as fields instead of searching the view tree each
 * time. Both inflate overloads inflate the layout and pass its root to bind, and a caller that
 * already has an inflated root can call bind directly. bind either returns an instance with every
 * field filled or throws, naming the first required view it could not find.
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
public final class OnboardingFragmentSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSignInNext;

  @NonNull
  public final TextInputEditText textInputEditTextSignInMethodInput;

  @NonNull
  public final TextInputLayout textInputLayoutSignInMethodInput;

  @NonNull
  public final TextView textViewLoginRefreshSubtitle;

  @NonNull
  public final TextView textViewLoginRefreshTitle;

  /**
   * Private, so bind is the only way to build an instance, and every field therefore points to a
   * view that bind has already found.
   */
  private OnboardingFragmentSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSignInNext,
      @NonNull TextInputEditText textInputEditTextSignInMethodInput,
      @NonNull TextInputLayout textInputLayoutSignInMethodInput,
      @NonNull TextView textViewLoginRefreshSubtitle, @NonNull TextView textViewLoginRefreshTitle) {
    this.rootView = rootView;
    this.buttonSignInNext = buttonSignInNext;
    this.textInputEditTextSignInMethodInput = textInputEditTextSignInMethodInput;
    this.textInputLayoutSignInMethodInput = textInputLayoutSignInMethodInput;
    this.textViewLoginRefreshSubtitle = textViewLoginRefreshSubtitle;
    this.textViewLoginRefreshTitle = textViewLoginRefreshTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Neither supplies a parent nor attaches, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static OnboardingFragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params that suit it.
    // Attaching is always false here and is done by the addView below, so passing attachToParent
    // as true requires a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id in turn. The first null result breaks out of the labeled block,
   * skips the constructor call and falls through to the throw.
   */
  @NonNull
  public static OnboardingFragmentSignInBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.button_signInNext;
      AppCompatButton buttonSignInNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignInNext == null) {
        break missingId;
      }

      id = R.id.textInputEditText_signInMethodInput;
      TextInputEditText textInputEditTextSignInMethodInput = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextSignInMethodInput == null) {
        break missingId;
      }

      id = R.id.textInputLayout_signInMethodInput;
      TextInputLayout textInputLayoutSignInMethodInput = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSignInMethodInput == null) {
        break missingId;
      }

      id = R.id.textView_loginRefreshSubtitle;
      TextView textViewLoginRefreshSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoginRefreshSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_loginRefreshTitle;
      TextView textViewLoginRefreshTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoginRefreshTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // after every lookup has succeeded.
      return new OnboardingFragmentSignInBinding((ConstraintLayout) rootView, buttonSignInNext,
          textInputEditTextSignInMethodInput, textInputLayoutSignInMethodInput,
          textViewLoginRefreshSubtitle, textViewLoginRefreshTitle);
    }
    // Reached only through a break, so id is the view that was missing. If the button is found but
    // the edit text is not, the message names the edit text's resource and not the button's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
