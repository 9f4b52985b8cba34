/*
 * Binds the battery instructions layout: a LinearLayout root containing one InstructionsTextView.
 * bind is the shared end point of both inflate methods. It looks up the text view among the root's
 * descendants and exposes the root twice, once through getRoot and once as a named field. A
 * missing text view produces a NullPointerException naming its resource id.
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

public final class SafetyViewIgnoreBatteryInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InstructionsTextView instructionsTextViewBattery;

  /**
   * Holds the same LinearLayout as rootView; it is never a separate child.
   */
  @NonNull
  public final LinearLayout viewBatteryInstructions;

  private SafetyViewIgnoreBatteryInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull InstructionsTextView instructionsTextViewBattery,
      @NonNull LinearLayout viewBatteryInstructions) {
    this.rootView = rootView;
    this.instructionsTextViewBattery = instructionsTextViewBattery;
    this.viewBatteryInstructions = viewBatteryInstructions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyViewIgnoreBatteryInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyViewIgnoreBatteryInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params are applied. The optional attach is
    // then done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.safety_view_ignore_battery_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyViewIgnoreBatteryInstructionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The only lookup, so on failure id always names the battery text view.
      id = R.id.instructionsTextView_battery;
      InstructionsTextView instructionsTextViewBattery = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTextViewBattery == null) {
        break missingId;
      }

      // No lookup is needed for this field; the root itself is reused. A root that is not a
      // LinearLayout throws a ClassCastException here.
      LinearLayout viewBatteryInstructions = (LinearLayout) rootView;

      return new SafetyViewIgnoreBatteryInstructionsBinding((LinearLayout) rootView,
          instructionsTextViewBattery, viewBatteryInstructions);
    }
    // The resource name of the missing id becomes the message of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
