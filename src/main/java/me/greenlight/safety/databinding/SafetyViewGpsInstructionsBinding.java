/*
 * Binds the GPS instructions view and exposes its location image, its InstructionsTextView and the
 * ConstraintLayout root itself. inflate creates the tree and delegates to bind. bind requires the
 * two children and uses the root as the viewGpsInstructions field.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.safety.R;
import me.greenlight.safety.permission.rationale.InstructionsTextView;

public final class SafetyViewGpsInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewLocation;

  @NonNull
  public final InstructionsTextView instructionsTextViewGps;

  /**
   * This is the same object as rootView; bind fills it from the root rather than through a lookup.
   */
  @NonNull
  public final ConstraintLayout viewGpsInstructions;

  private SafetyViewGpsInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewLocation,
      @NonNull InstructionsTextView instructionsTextViewGps,
      @NonNull ConstraintLayout viewGpsInstructions) {
    this.rootView = rootView;
    this.imageViewLocation = imageViewLocation;
    this.instructionsTextViewGps = instructionsTextViewGps;
    this.viewGpsInstructions = viewGpsInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyViewGpsInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyViewGpsInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.safety_view_gps_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyViewGpsInstructionsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.imageView_location;
      // findChildViewById searches the root's descendants, not the root itself, which is why the
      // root view gets no lookup of its own below.
      AppCompatImageView imageViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLocation == null) {
        break missingId;
      }

      id = R.id.instructionsTextView_gps;
      InstructionsTextView instructionsTextViewGps = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTextViewGps == null) {
        break missingId;
      }

      // The root is cast twice, once for this field and once for rootView, so both fields hold the
      // same ConstraintLayout. A root of any other type throws ClassCastException before the
      // constructor runs.
      ConstraintLayout viewGpsInstructions = (ConstraintLayout) rootView;

      return new SafetyViewGpsInstructionsBinding((ConstraintLayout) rootView, imageViewLocation,
          instructionsTextViewGps, viewGpsInstructions);
    }
    // Reached only when one of the two children is missing. For example, with no
    // imageView_location the message ends in id/imageView_location, and the text view is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
