/*
 * Binds the crash detection card, a CardView root whose children are an icon and title, status and
 * description text views. Either inflate overload turns the layout into a view tree and routes it
 * through bind. bind looks up all four children by id and constructs the binding only when each
 * one is found. When one is absent, bind throws a NullPointerException carrying the resource name
 * of the first missing id, so the layout and this binding must keep the same ids.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.safety.R;

public final class SafetyViewHolderSafetyCrashDetectionCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView safetyCrashDetectionCardDescription;

  @NonNull
  public final AppCompatImageView safetyCrashDetectionCardIcon;

  @NonNull
  public final AppCompatTextView safetyCrashDetectionCardStatus;

  @NonNull
  public final AppCompatTextView safetyCrashDetectionCardTitle;

  /**
   * Private, so every instance comes through bind and therefore has all four views resolved.
   */
  private SafetyViewHolderSafetyCrashDetectionCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView safetyCrashDetectionCardDescription,
      @NonNull AppCompatImageView safetyCrashDetectionCardIcon,
      @NonNull AppCompatTextView safetyCrashDetectionCardStatus,
      @NonNull AppCompatTextView safetyCrashDetectionCardTitle) {
    this.rootView = rootView;
    this.safetyCrashDetectionCardDescription = safetyCrashDetectionCardDescription;
    this.safetyCrashDetectionCardIcon = safetyCrashDetectionCardIcon;
    this.safetyCrashDetectionCardStatus = safetyCrashDetectionCardStatus;
    this.safetyCrashDetectionCardTitle = safetyCrashDetectionCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyViewHolderSafetyCrashDetectionCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyViewHolderSafetyCrashDetectionCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent,
    // so bind always gets the CardView. addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.safety_view_holder_safety_crash_detection_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyViewHolderSafetyCrashDetectionCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups follow the field order description, icon, status, title. A card missing both icon
    // and title reports safety_crash_detection_card_icon.
    missingId: {
      id = R.id.safety_crash_detection_card_description;
      AppCompatTextView safetyCrashDetectionCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (safetyCrashDetectionCardDescription == null) {
        break missingId;
      }

      id = R.id.safety_crash_detection_card_icon;
      AppCompatImageView safetyCrashDetectionCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (safetyCrashDetectionCardIcon == null) {
        break missingId;
      }

      id = R.id.safety_crash_detection_card_status;
      AppCompatTextView safetyCrashDetectionCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (safetyCrashDetectionCardStatus == null) {
        break missingId;
      }

      id = R.id.safety_crash_detection_card_title;
      AppCompatTextView safetyCrashDetectionCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (safetyCrashDetectionCardTitle == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all four lookups have
      // passed.
      return new SafetyViewHolderSafetyCrashDetectionCardBinding((CardView) rootView,
          safetyCrashDetectionCardDescription, safetyCrashDetectionCardIcon,
          safetyCrashDetectionCardStatus, safetyCrashDetectionCardTitle);
    }
    // getResourceName turns the int id back into its package:type/entry name, giving a readable
    // message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
