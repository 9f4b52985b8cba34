/*
 * Binds the notifications instructions layout: a LinearLayout root wrapping a single
 * InstructionsTextView. Both inflate methods funnel into bind. bind finds the text view under the
 * root and exposes the root both through getRoot and as a named field. A missing text view makes
 * bind throw a NullPointerException with the resource name.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.safety.R;
import me.greenlight.safety.permission.rationale.InstructionsTextView;

public final class SafetyViewNotificationsInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InstructionsTextView instructionsTextViewNotifications;

  /**
   * Identical to rootView; the container is the layout's root, not a nested child.
   */
  @NonNull
  public final LinearLayout viewNotificationsInstructions;

  private SafetyViewNotificationsInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull InstructionsTextView instructionsTextViewNotifications,
      @NonNull LinearLayout viewNotificationsInstructions) {
    this.rootView = rootView;
    this.instructionsTextViewNotifications = instructionsTextViewNotifications;
    this.viewNotificationsInstructions = viewNotificationsInstructions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyViewNotificationsInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyViewNotificationsInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens separately via addView, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.safety_view_notifications_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyViewNotificationsInstructionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single lookup, a failure here always reports the notifications text view.
      id = R.id.instructionsTextView_notifications;
      InstructionsTextView instructionsTextViewNotifications = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTextViewNotifications == null) {
        break missingId;
      }

      // Taken directly from the root, with no search. The cast throws a ClassCastException if the
      // root is some other view type.
      LinearLayout viewNotificationsInstructions = (LinearLayout) rootView;

      return new SafetyViewNotificationsInstructionsBinding((LinearLayout) rootView,
          instructionsTextViewNotifications, viewNotificationsInstructions);
    }
    // Builds the failure message from the resource name of the recorded id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
