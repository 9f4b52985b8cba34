/*
 * Binds the location instructions layout: a LinearLayout root holding an image view and an
 * InstructionsTextView. Either inflate path inflates the layout and passes the result to bind.
 * bind looks up the image first, then the text view, and constructs the binding only when both
 * exist. The root is also exposed as a named field. The first child not found is reported by
 * resource name in a NullPointerException.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.safety.R;
import me.greenlight.safety.permission.rationale.InstructionsTextView;

public final class SafetyViewLocationInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewInstructions;

  @NonNull
  public final InstructionsTextView instructionsTextViewLocation;

  /**
   * Refers to the same object as rootView. Callers can reach the container under its layout name
   * or via getRoot.
   */
  @NonNull
  public final LinearLayout viewLocationInstructions;

  private SafetyViewLocationInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewInstructions,
      @NonNull InstructionsTextView instructionsTextViewLocation,
      @NonNull LinearLayout viewLocationInstructions) {
    this.rootView = rootView;
    this.imageViewInstructions = imageViewInstructions;
    this.instructionsTextViewLocation = instructionsTextViewLocation;
    this.viewLocationInstructions = viewLocationInstructions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyViewLocationInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyViewLocationInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false in the inflater call and handled by addView afterwards.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.safety_view_location_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyViewLocationInstructionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The image is looked up before the text view. If both are absent, the reported id is the
      // image's.
      id = R.id.imageView_instructions;
      ImageView imageViewInstructions = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInstructions == null) {
        break missingId;
      }

      id = R.id.instructionsTextView_location;
      InstructionsTextView instructionsTextViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTextViewLocation == null) {
        break missingId;
      }

      // Reuses the root, so this field needs no lookup. A non-LinearLayout root fails with a
      // ClassCastException.
      LinearLayout viewLocationInstructions = (LinearLayout) rootView;

      return new SafetyViewLocationInstructionsBinding((LinearLayout) rootView,
          imageViewInstructions, instructionsTextViewLocation, viewLocationInstructions);
    }
    // Turns the id recorded before the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
