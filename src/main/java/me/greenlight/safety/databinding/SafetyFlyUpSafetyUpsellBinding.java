/*
 * Binds the safety_fly_up_safety_upsell layout, with a ScrollView root, to typed fields: an
 * upgrade button, a header image, description and title text, a dismiss button and a disclaimer
 * text. The inflate overloads produce the view tree and pass it to bind. bind checks the six ids
 * in declaration order and returns the binding only when every one is found. Otherwise it throws
 * with the first missing id's name.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import me.greenlight.safety.R;

public final class SafetyFlyUpSafetyUpsellBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonUpgrade;

  @NonNull
  public final ShapeableImageView imageViewHeader;

  @NonNull
  public final AppCompatTextView textViewDescription;

  /**
   * Held as a MaterialButton, so callers get button APIs on it. bind's lookup yields it at that
   * type.
   */
  @NonNull
  public final MaterialButton textViewDismiss;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * A plain TextView rather than the AppCompat type used for the other text fields, matching what
   * bind looks up for this id.
   */
  @NonNull
  public final TextView textViewUpsellDisclaimer;

  private SafetyFlyUpSafetyUpsellBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonUpgrade, @NonNull ShapeableImageView imageViewHeader,
      @NonNull AppCompatTextView textViewDescription, @NonNull MaterialButton textViewDismiss,
      @NonNull AppCompatTextView textViewTitle, @NonNull TextView textViewUpsellDisclaimer) {
    this.rootView = rootView;
    this.buttonUpgrade = buttonUpgrade;
    this.imageViewHeader = imageViewHeader;
    this.textViewDescription = textViewDescription;
    this.textViewDismiss = textViewDismiss;
    this.textViewTitle = textViewTitle;
    this.textViewUpsellDisclaimer = textViewUpsellDisclaimer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyFlyUpSafetyUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyFlyUpSafetyUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets root carry the parent's layout params until
    // the optional addView below.
    View root = inflater.inflate(R.layout.safety_fly_up_safety_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyFlyUpSafetyUpsellBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_upgrade;
      // Upgrade is checked first, so a layout missing the upgrade button and the header reports
      // the upgrade id.
      MaterialButton buttonUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpgrade == null) {
        break missingId;
      }

      id = R.id.imageView_header;
      ShapeableImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.textView_description;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_dismiss;
      // The view found under the dismiss id must be usable as a MaterialButton, since the result
      // is assigned at that type.
      MaterialButton textViewDismiss = ViewBindings.findChildViewById(rootView, id);
      if (textViewDismiss == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_upsell_disclaimer;
      // Last check. Reaching it means the other five views were all found.
      TextView textViewUpsellDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpsellDisclaimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated root is a ScrollView.
      return new SafetyFlyUpSafetyUpsellBinding((ScrollView) rootView, buttonUpgrade,
          imageViewHeader, textViewDescription, textViewDismiss, textViewTitle,
          textViewUpsellDisclaimer);
    }
    // id keeps whichever lookup broke out, so the thrown message names exactly that view's
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
