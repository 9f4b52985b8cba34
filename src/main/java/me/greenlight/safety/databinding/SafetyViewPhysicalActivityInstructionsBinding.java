/*
 * Binds a layout whose root is itself an InstructionsTextView, so there are no children to look
 * up. Both inflate methods end in bind, which null-checks and casts the root. The result exposes
 * that one view through both getRoot and a named field.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.greenlight.safety.R;
import me.greenlight.safety.permission.rationale.InstructionsTextView;

public final class SafetyViewPhysicalActivityInstructionsBinding implements ViewBinding {
  @NonNull
  private final InstructionsTextView rootView;

  /**
   * Same object as rootView, exposed under the layout's own name.
   */
  @NonNull
  public final InstructionsTextView viewPhysicalActivityInstructions;

  private SafetyViewPhysicalActivityInstructionsBinding(@NonNull InstructionsTextView rootView,
      @NonNull InstructionsTextView viewPhysicalActivityInstructions) {
    this.rootView = rootView;
    this.viewPhysicalActivityInstructions = viewPhysicalActivityInstructions;
  }

  @Override
  @NonNull
  public InstructionsTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyViewPhysicalActivityInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyViewPhysicalActivityInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches through addView when requested. A null parent is valid only
    // with attachToParent false.
    View root = inflater.inflate(R.layout.safety_view_physical_activity_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyViewPhysicalActivityInstructionsBinding bind(@NonNull View rootView) {
    // Reports a null root with the message rootView before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException unless the root is an InstructionsTextView. The
    // permission rationale binding relies on this when it binds a found section.
    InstructionsTextView viewPhysicalActivityInstructions = (InstructionsTextView) rootView;

    return new SafetyViewPhysicalActivityInstructionsBinding((InstructionsTextView) rootView,
        viewPhysicalActivityInstructions);
  }
}
