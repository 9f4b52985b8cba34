/*
 * Gives typed access to the views of the invite-emergency-contact screen: a LinearLayout root with
 * an icon, a title, a description and two buttons. inflate inflates the layout resource and hands
 * its root to bind. bind finds the five views by id in a fixed order and passes them to the
 * private constructor. If any view is missing, bind throws and no binding is created.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.safety.R;

public final class SafetyFragmentInviteEmergencyContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonAddAnotherAdult;

  @NonNull
  public final AppCompatButton buttonDismiss;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private SafetyFragmentInviteEmergencyContactBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonAddAnotherAdult, @NonNull AppCompatButton buttonDismiss,
      @NonNull AppCompatImageView imageViewIcon, @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonAddAnotherAdult = buttonAddAnotherAdult;
    this.buttonDismiss = buttonDismiss;
    this.imageViewIcon = imageViewIcon;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyFragmentInviteEmergencyContactBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyFragmentInviteEmergencyContactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that the inflater returns the layout root; parent only
    // supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.safety_fragment_invite_emergency_contact, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyFragmentInviteEmergencyContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search stops at the first missing view; for example, if button_addAnotherAdult exists
    // but button_dismiss does not, id is left at R.id.button_dismiss, the icon and text lookups
    // are skipped, and the exception names button_dismiss.
    missingId: {
      id = R.id.button_addAnotherAdult;
      // The result is cast to AppCompatButton on assignment; a view with this id that has another
      // class throws ClassCastException rather than being reported as missing.
      AppCompatButton buttonAddAnotherAdult = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddAnotherAdult == null) {
        break missingId;
      }

      id = R.id.button_dismiss;
      AppCompatButton buttonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      AppCompatImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      // The SOS binding uses the same description and title ids, but these lookups search only
      // under this root.
      id = R.id.textView_description;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // lookups have succeeded.
      return new SafetyFragmentInviteEmergencyContactBinding((LinearLayout) rootView,
          buttonAddAnotherAdult, buttonDismiss, imageViewIcon, textViewDescription, textViewTitle);
    }
    // The message carries the full resource name from getResourceName, so the missing view can be
    // traced to its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
