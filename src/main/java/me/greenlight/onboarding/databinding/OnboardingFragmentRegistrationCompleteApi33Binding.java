/*
 * Ties the views of the registration-complete API 33 layout to typed, final fields, so callers can
 * use them without their own lookups. An instance comes from inflate, which inflates the layout
 * and passes its root to bind, or from calling bind on a view that is already inflated. bind
 * resolves ten child ids in a fixed order. It either builds the object with all ten or throws on
 * the first id it cannot find, so a returned binding never holds a null view. Nothing here changes
 * after the private constructor sets each field once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.onboarding.R;

public final class OnboardingFragmentRegistrationCompleteApi33Binding implements ViewBinding {
  /**
   * Root of the layout, kept as a ConstraintLayout because bind casts the view it receives to that
   * type; getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child that bind found for one id, and the names follow the ids:
   * button_registrationCompleteApi33_EnableNotifications becomes
   * buttonRegistrationCompleteApi33EnableNotifications.
   */
  @NonNull
  public final AppCompatButton buttonRegistrationCompleteApi33EnableNotifications;

  @NonNull
  public final AppCompatImageView imageViewRegistrationCompleteApi33Cards;

  /**
   * This ScrollView is a child found under the root, not the root itself.
   */
  @NonNull
  public final ScrollView scrollViewRegistrationCompleteApi33;

  @NonNull
  public final AppCompatTextView textViewRegistrationCompleteApi33BackendMessage;

  @NonNull
  public final AppCompatTextView textViewRegistrationCompleteApi33FreeTrialTitle;

  @NonNull
  public final AppCompatTextView textViewRegistrationCompleteApi33Message;

  @NonNull
  public final AppCompatTextView textViewRegistrationCompleteApi33NotificationInfo;

  @NonNull
  public final AppCompatTextView textViewRegistrationCompleteApi33StartTrialTitle;

  /**
   * Typed as plain View, so bind accepts any view class under these two ids.
   */
  @NonNull
  public final View viewRegistrationCompleteApi33Background;

  @NonNull
  public final View viewRegistrationCompleteApi33GuideLine;

  /**
   * Private, so bind is the only way to build one, and bind has already checked every argument
   * against null.
   */
  private OnboardingFragmentRegistrationCompleteApi33Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonRegistrationCompleteApi33EnableNotifications,
      @NonNull AppCompatImageView imageViewRegistrationCompleteApi33Cards,
      @NonNull ScrollView scrollViewRegistrationCompleteApi33,
      @NonNull AppCompatTextView textViewRegistrationCompleteApi33BackendMessage,
      @NonNull AppCompatTextView textViewRegistrationCompleteApi33FreeTrialTitle,
      @NonNull AppCompatTextView textViewRegistrationCompleteApi33Message,
      @NonNull AppCompatTextView textViewRegistrationCompleteApi33NotificationInfo,
      @NonNull AppCompatTextView textViewRegistrationCompleteApi33StartTrialTitle,
      @NonNull View viewRegistrationCompleteApi33Background,
      @NonNull View viewRegistrationCompleteApi33GuideLine) {
    this.rootView = rootView;
    this.buttonRegistrationCompleteApi33EnableNotifications = buttonRegistrationCompleteApi33EnableNotifications;
    this.imageViewRegistrationCompleteApi33Cards = imageViewRegistrationCompleteApi33Cards;
    this.scrollViewRegistrationCompleteApi33 = scrollViewRegistrationCompleteApi33;
    this.textViewRegistrationCompleteApi33BackendMessage = textViewRegistrationCompleteApi33BackendMessage;
    this.textViewRegistrationCompleteApi33FreeTrialTitle = textViewRegistrationCompleteApi33FreeTrialTitle;
    this.textViewRegistrationCompleteApi33Message = textViewRegistrationCompleteApi33Message;
    this.textViewRegistrationCompleteApi33NotificationInfo = textViewRegistrationCompleteApi33NotificationInfo;
    this.textViewRegistrationCompleteApi33StartTrialTitle = textViewRegistrationCompleteApi33StartTrialTitle;
    this.viewRegistrationCompleteApi33Background = viewRegistrationCompleteApi33Background;
    this.viewRegistrationCompleteApi33GuideLine = viewRegistrationCompleteApi33GuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that bind received, so callers can add it to a hierarchy or
    // return it as their content.
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentRegistrationCompleteApi33Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentRegistrationCompleteApi33Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout root's params can be built against it. Attach is
    // always false, so this call returns the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.onboarding_fragment_registration_complete_api33, parent, false);
    // Attaching happens here instead, which requires parent to be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id throws even though the view is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentRegistrationCompleteApi33Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the return inside is
    // reached only when all ten ids resolve.
    missingId: {
      // If several ids are missing, only the first one in this sequence is named in the error.
      id = R.id.button_registrationCompleteApi33_EnableNotifications;
      // findChildViewById searches below rootView and returns null when nothing matches. Its
      // generic result is cast to the declared type at this assignment, so a view of another class
      // under this id throws ClassCastException instead.
      AppCompatButton buttonRegistrationCompleteApi33EnableNotifications = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegistrationCompleteApi33EnableNotifications == null) {
        break missingId;
      }

      id = R.id.imageView_registrationCompleteApi33_Cards;
      AppCompatImageView imageViewRegistrationCompleteApi33Cards = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRegistrationCompleteApi33Cards == null) {
        break missingId;
      }

      id = R.id.scrollView_registrationCompleteApi33;
      ScrollView scrollViewRegistrationCompleteApi33 = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewRegistrationCompleteApi33 == null) {
        break missingId;
      }

      id = R.id.textView_registrationCompleteApi33_BackendMessage;
      AppCompatTextView textViewRegistrationCompleteApi33BackendMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegistrationCompleteApi33BackendMessage == null) {
        break missingId;
      }

      id = R.id.textView_registrationCompleteApi33_FreeTrialTitle;
      AppCompatTextView textViewRegistrationCompleteApi33FreeTrialTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegistrationCompleteApi33FreeTrialTitle == null) {
        break missingId;
      }

      id = R.id.textView_registrationCompleteApi33_Message;
      AppCompatTextView textViewRegistrationCompleteApi33Message = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegistrationCompleteApi33Message == null) {
        break missingId;
      }

      id = R.id.textView_registrationCompleteApi33_NotificationInfo;
      AppCompatTextView textViewRegistrationCompleteApi33NotificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegistrationCompleteApi33NotificationInfo == null) {
        break missingId;
      }

      id = R.id.textView_registrationCompleteApi33_StartTrialTitle;
      AppCompatTextView textViewRegistrationCompleteApi33StartTrialTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegistrationCompleteApi33StartTrialTitle == null) {
        break missingId;
      }

      id = R.id.view_registrationCompleteApi33_Background;
      View viewRegistrationCompleteApi33Background = ViewBindings.findChildViewById(rootView, id);
      if (viewRegistrationCompleteApi33Background == null) {
        break missingId;
      }

      id = R.id.view_registrationCompleteApi33_GuideLine;
      View viewRegistrationCompleteApi33GuideLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRegistrationCompleteApi33GuideLine == null) {
        break missingId;
      }

      // A root of a type other than ConstraintLayout throws ClassCastException here, even after
      // all children were found.
      return new OnboardingFragmentRegistrationCompleteApi33Binding((ConstraintLayout) rootView,
          buttonRegistrationCompleteApi33EnableNotifications, imageViewRegistrationCompleteApi33Cards,
          scrollViewRegistrationCompleteApi33, textViewRegistrationCompleteApi33BackendMessage,
          textViewRegistrationCompleteApi33FreeTrialTitle, textViewRegistrationCompleteApi33Message,
          textViewRegistrationCompleteApi33NotificationInfo,
          textViewRegistrationCompleteApi33StartTrialTitle, viewRegistrationCompleteApi33Background,
          viewRegistrationCompleteApi33GuideLine);
    }
    // Reached only by a break, when id still holds the id that failed; getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message is this prefix followed by that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
