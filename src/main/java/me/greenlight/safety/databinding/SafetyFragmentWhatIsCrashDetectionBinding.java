/*
 * Binds the safety_fragment_what_is_crash_detection layout to a ScrollView root plus a description
 * text view, an image view and a title text view. inflate builds the hierarchy and passes it to
 * bind. bind searches for the three IDs and builds the binding once all are found; otherwise it
 * throws a NullPointerException carrying the missing ID's resource name.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.safety.R;

/**
 * Final and constructed only through bind, so its three view fields are set once and are never
 * null.
 */
public final class SafetyFragmentWhatIsCrashDetectionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView crashDetectionWhatIsDescription;

  @NonNull
  public final AppCompatImageView crashDetectionWhatIsImage;

  @NonNull
  public final AppCompatTextView crashDetectionWhatIsTitle;

  /**
   * Parameter order follows the field order (description, image, title), and bind passes the views
   * in that same order.
   */
  private SafetyFragmentWhatIsCrashDetectionBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView crashDetectionWhatIsDescription,
      @NonNull AppCompatImageView crashDetectionWhatIsImage,
      @NonNull AppCompatTextView crashDetectionWhatIsTitle) {
    this.rootView = rootView;
    this.crashDetectionWhatIsDescription = crashDetectionWhatIsDescription;
    this.crashDetectionWhatIsImage = crashDetectionWhatIsImage;
    this.crashDetectionWhatIsTitle = crashDetectionWhatIsTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyFragmentWhatIsCrashDetectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyFragmentWhatIsCrashDetectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.safety_fragment_what_is_crash_detection, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyFragmentWhatIsCrashDetectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.crash_detection_what_is_description;
      // Searches rootView's descendants only; a missing description stops the sequence here,
      // before the image and title are tried.
      AppCompatTextView crashDetectionWhatIsDescription = ViewBindings.findChildViewById(rootView, id);
      if (crashDetectionWhatIsDescription == null) {
        break missingId;
      }

      id = R.id.crash_detection_what_is_image;
      AppCompatImageView crashDetectionWhatIsImage = ViewBindings.findChildViewById(rootView, id);
      if (crashDetectionWhatIsImage == null) {
        break missingId;
      }

      id = R.id.crash_detection_what_is_title;
      AppCompatTextView crashDetectionWhatIsTitle = ViewBindings.findChildViewById(rootView, id);
      if (crashDetectionWhatIsTitle == null) {
        break missingId;
      }

      // The cast expects a ScrollView as the layout's top element.
      return new SafetyFragmentWhatIsCrashDetectionBinding((ScrollView) rootView,
          crashDetectionWhatIsDescription, crashDetectionWhatIsImage, crashDetectionWhatIsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
