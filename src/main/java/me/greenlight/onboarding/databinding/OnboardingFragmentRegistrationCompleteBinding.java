/*
 * Ties the seven child views of the registration-complete layout to typed, final fields, with the
 * ScrollView root serving as the binding root. inflate creates the view tree and forwards its root
 * to bind. bind looks up each id in turn and either returns a fully populated binding or throws,
 * naming the first id it did not find.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.onboarding.R;

public final class OnboardingFragmentRegistrationCompleteBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ScrollView, so a layout whose root is
   * another type fails there.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Callers read these fields directly, and none is ever reassigned after the constructor.
   */
  @NonNull
  public final AppCompatButton buttonRegistrationCompleteGetStarted;

  @NonNull
  public final AppCompatImageView imageViewRegistrationComplete;

  @NonNull
  public final AppCompatTextView textViewRegistrationCompleteBackendMessage;

  @NonNull
  public final AppCompatTextView textViewRegistrationCompleteMessage;

  @NonNull
  public final AppCompatTextView textViewRegistrationCompleteStartTrialTitle;

  /**
   * Plain View fields, so any view class under these ids satisfies bind.
   */
  @NonNull
  public final View viewRegistrationCompleteBackground;

  @NonNull
  public final View viewRegistrationCompleteGuideLine;

  /**
   * Only bind calls this, after every view has passed its null check.
   */
  private OnboardingFragmentRegistrationCompleteBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonRegistrationCompleteGetStarted,
      @NonNull AppCompatImageView imageViewRegistrationComplete,
      @NonNull AppCompatTextView textViewRegistrationCompleteBackendMessage,
      @NonNull AppCompatTextView textViewRegistrationCompleteMessage,
      @NonNull AppCompatTextView textViewRegistrationCompleteStartTrialTitle,
      @NonNull View viewRegistrationCompleteBackground,
      @NonNull View viewRegistrationCompleteGuideLine) {
    this.rootView = rootView;
    this.buttonRegistrationCompleteGetStarted = buttonRegistrationCompleteGetStarted;
    this.imageViewRegistrationComplete = imageViewRegistrationComplete;
    this.textViewRegistrationCompleteBackendMessage = textViewRegistrationCompleteBackendMessage;
    this.textViewRegistrationCompleteMessage = textViewRegistrationCompleteMessage;
    this.textViewRegistrationCompleteStartTrialTitle = textViewRegistrationCompleteStartTrialTitle;
    this.viewRegistrationCompleteBackground = viewRegistrationCompleteBackground;
    this.viewRegistrationCompleteGuideLine = viewRegistrationCompleteGuideLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the view that bind was given, which is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentRegistrationCompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until a caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentRegistrationCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout root; parent, when given, still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.onboarding_fragment_registration_complete, parent, false);
    if (attachToParent) {
      // Adds the root by hand, so a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    // Runs after any attach, so a bind failure leaves the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentRegistrationCompleteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.button_registrationCompleteGetStarted;
      // Returns null when no child under rootView has this id. The generic result is cast here, so
      // a view of the wrong class throws ClassCastException.
      AppCompatButton buttonRegistrationCompleteGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegistrationCompleteGetStarted == null) {
        break missingId;
      }

      id = R.id.imageView_registrationComplete;
      AppCompatImageView imageViewRegistrationComplete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRegistrationComplete == null) {
        break missingId;
      }

      id = R.id.textView_registrationCompleteBackendMessage;
      AppCompatTextView textViewRegistrationCompleteBackendMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegistrationCompleteBackendMessage == null) {
        break missingId;
      }

      id = R.id.textView_registrationCompleteMessage;
      AppCompatTextView textViewRegistrationCompleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegistrationCompleteMessage == null) {
        break missingId;
      }

      id = R.id.textView_registrationCompleteStartTrialTitle;
      AppCompatTextView textViewRegistrationCompleteStartTrialTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegistrationCompleteStartTrialTitle == null) {
        break missingId;
      }

      id = R.id.view_registrationCompleteBackground;
      View viewRegistrationCompleteBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewRegistrationCompleteBackground == null) {
        break missingId;
      }

      // Last lookup; a missing id here is reported only if all six earlier ids were found.
      id = R.id.view_registrationCompleteGuideLine;
      View viewRegistrationCompleteGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRegistrationCompleteGuideLine == null) {
        break missingId;
      }

      // All seven children resolved; the cast of the root to ScrollView is the last check that can
      // fail.
      return new OnboardingFragmentRegistrationCompleteBinding((ScrollView) rootView,
          buttonRegistrationCompleteGetStarted, imageViewRegistrationComplete,
          textViewRegistrationCompleteBackendMessage, textViewRegistrationCompleteMessage,
          textViewRegistrationCompleteStartTrialTitle, viewRegistrationCompleteBackground,
          viewRegistrationCompleteGuideLine);
    }
    // Turns the failed id into its package:type/name string, so the message names the id instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
