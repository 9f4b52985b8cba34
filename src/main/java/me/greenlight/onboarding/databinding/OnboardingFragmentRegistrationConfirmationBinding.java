/*
 * Ties the nine child views of the registration-confirmation layout, including a Lottie animation
 * view, to typed, final fields, with the ScrollView root serving as the binding root. inflate
 * creates the tree and hands its root to bind. bind checks every id before the private constructor
 * runs, so a binding either has all nine views or is never made. When an id is absent, bind throws
 * and names the first one missing in its lookup order.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import me.greenlight.onboarding.R;

public final class OnboardingFragmentRegistrationConfirmationBinding implements ViewBinding {
  /**
   * Root of the layout, typed as ScrollView by the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonRegistrationCompleteNext;

  @NonNull
  public final AppCompatImageView imageViewRegistrationCompleteSuccess;

  /**
   * A LottieAnimationView from the Lottie library; bind resolves it like the other views and does
   * not start or configure it.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationViewRegistrationComplete;

  /**
   * Plain TextView fields, unlike the AppCompat types used for the button and image, so bind
   * accepts any TextView subclass under these ids.
   */
  @NonNull
  public final TextView textViewRegistrationCompleteMessage1;

  @NonNull
  public final TextView textViewRegistrationCompleteMessage2;

  @NonNull
  public final TextView textViewRegistrationCompleteNotificationMessage;

  @NonNull
  public final TextView textViewRegistrationCompleteNotificationSubtitle;

  @NonNull
  public final TextView textViewRegistrationCompleteTitle;

  @NonNull
  public final TextView textViewRegistrationCompleteTitle2;

  /**
   * Private; bind is its only caller and passes views already checked against null.
   */
  private OnboardingFragmentRegistrationConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonRegistrationCompleteNext,
      @NonNull AppCompatImageView imageViewRegistrationCompleteSuccess,
      @NonNull LottieAnimationView lottieAnimationViewRegistrationComplete,
      @NonNull TextView textViewRegistrationCompleteMessage1,
      @NonNull TextView textViewRegistrationCompleteMessage2,
      @NonNull TextView textViewRegistrationCompleteNotificationMessage,
      @NonNull TextView textViewRegistrationCompleteNotificationSubtitle,
      @NonNull TextView textViewRegistrationCompleteTitle,
      @NonNull TextView textViewRegistrationCompleteTitle2) {
    this.rootView = rootView;
    this.buttonRegistrationCompleteNext = buttonRegistrationCompleteNext;
    this.imageViewRegistrationCompleteSuccess = imageViewRegistrationCompleteSuccess;
    this.lottieAnimationViewRegistrationComplete = lottieAnimationViewRegistrationComplete;
    this.textViewRegistrationCompleteMessage1 = textViewRegistrationCompleteMessage1;
    this.textViewRegistrationCompleteMessage2 = textViewRegistrationCompleteMessage2;
    this.textViewRegistrationCompleteNotificationMessage = textViewRegistrationCompleteNotificationMessage;
    this.textViewRegistrationCompleteNotificationSubtitle = textViewRegistrationCompleteNotificationSubtitle;
    this.textViewRegistrationCompleteTitle = textViewRegistrationCompleteTitle;
    this.textViewRegistrationCompleteTitle2 = textViewRegistrationCompleteTitle2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind was given, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentRegistrationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentRegistrationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the result is the layout root and not parent; a non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.onboarding_fragment_registration_confirmation, parent, false);
    // When attaching, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the attach, so if an id is missing the exception comes after the view is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentRegistrationConfirmationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported.
    int id;
    // Any failed lookup breaks to the throw after this block; control cannot fall off the block's
    // end because the return is its last statement.
    missingId: {
      id = R.id.button_registrationCompleteNext;
      AppCompatButton buttonRegistrationCompleteNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegistrationCompleteNext == null) {
        break missingId;
      }

      id = R.id.imageView_registrationCompleteSuccess;
      AppCompatImageView imageViewRegistrationCompleteSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRegistrationCompleteSuccess == null) {
        break missingId;
      }

      // A view under this id that is not a LottieAnimationView throws ClassCastException at this
      // assignment rather than returning null.
      id = R.id.lottieAnimationView_registrationComplete;
      LottieAnimationView lottieAnimationViewRegistrationComplete = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewRegistrationComplete == null) {
        break missingId;
      }

      id = R.id.textView_registrationCompleteMessage1;
      TextView textViewRegistrationCompleteMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegistrationCompleteMessage1 == null) {
        break missingId;
      }

      id = R.id.textView_registrationCompleteMessage2;
      TextView textViewRegistrationCompleteMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegistrationCompleteMessage2 == null) {
        break missingId;
      }

      // Id names mix separators: textView_registrationComplete_notificationMessage maps to the
      // field textViewRegistrationCompleteNotificationMessage.
      id = R.id.textView_registrationComplete_notificationMessage;
      TextView textViewRegistrationCompleteNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegistrationCompleteNotificationMessage == null) {
        break missingId;
      }

      id = R.id.textView_registrationComplete_notificationSubtitle;
      TextView textViewRegistrationCompleteNotificationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegistrationCompleteNotificationSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_registrationCompleteTitle;
      TextView textViewRegistrationCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegistrationCompleteTitle == null) {
        break missingId;
      }

      // Final lookup. If both title ids were missing, only textView_registrationCompleteTitle
      // would be named, since it is tried first.
      id = R.id.textView_registrationCompleteTitle2;
      TextView textViewRegistrationCompleteTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegistrationCompleteTitle2 == null) {
        break missingId;
      }

      // Reached only with all nine children found; the cast of the root to ScrollView is the last
      // step that can throw.
      return new OnboardingFragmentRegistrationConfirmationBinding((ScrollView) rootView,
          buttonRegistrationCompleteNext, imageViewRegistrationCompleteSuccess,
          lottieAnimationViewRegistrationComplete, textViewRegistrationCompleteMessage1,
          textViewRegistrationCompleteMessage2, textViewRegistrationCompleteNotificationMessage,
          textViewRegistrationCompleteNotificationSubtitle, textViewRegistrationCompleteTitle,
          textViewRegistrationCompleteTitle2);
    }
    // id still holds the id that failed, and getResourceName turns it into its package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
