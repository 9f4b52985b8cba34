/*
 * Binds the safety_fly_up_child_activation_request layout, whose root is a ScrollView, to fields
 * for two buttons, an image and two text views. The inflate overloads inflate the layout and then
 * delegate to bind. bind searches the five ids in sequence, stopping at the first absent one. It
 * either returns a complete binding or throws a NullPointerException naming that id.
 */
package me.greenlight.safety.databinding;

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

import me.greenlight.safety.R;

public final class SafetyFlyUpChildActivationRequestBinding implements ViewBinding {
  /**
   * The ScrollView root that getRoot returns. It holds the same object handed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonDismiss;

  @NonNull
  public final AppCompatButton buttonDone;

  @NonNull
  public final AppCompatImageView imageViewActivation;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private SafetyFlyUpChildActivationRequestBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonDismiss, @NonNull AppCompatButton buttonDone,
      @NonNull AppCompatImageView imageViewActivation,
      @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonDismiss = buttonDismiss;
    this.buttonDone = buttonDone;
    this.imageViewActivation = imageViewActivation;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyFlyUpChildActivationRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyFlyUpChildActivationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params. Attachment is decided by attachToParent
    // below.
    View root = inflater.inflate(R.layout.safety_fly_up_child_activation_request, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyFlyUpChildActivationRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_dismiss;
      // dismiss is looked up before done, so if both are missing, the error names button_dismiss.
      AppCompatButton buttonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.button_done;
      AppCompatButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.imageView_activation;
      AppCompatImageView imageViewActivation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewActivation == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException unless the layout's root is a ScrollView.
      return new SafetyFlyUpChildActivationRequestBinding((ScrollView) rootView, buttonDismiss,
          buttonDone, imageViewActivation, textViewDescription, textViewTitle);
    }
    // Converts the stored numeric id into its resource name, so the message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
