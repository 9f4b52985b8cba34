/*
 * Gives typed access to the views of the real-time driving alerts screen: a ScrollView root with
 * an image, a title and a description. inflate inflates the layout and passes its root to bind.
 * bind looks up the three views by id and builds the binding through the private constructor. If
 * any view is missing, bind throws and names the first id it could not find.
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

public final class SafetyFragmentRealTimeDrivingAlertsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView imageViewRealTimeDrivingAlerts;

  @NonNull
  public final AppCompatTextView textViewAlertsTitle;

  @NonNull
  public final AppCompatTextView textViewDrDescription;

  private SafetyFragmentRealTimeDrivingAlertsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView imageViewRealTimeDrivingAlerts,
      @NonNull AppCompatTextView textViewAlertsTitle,
      @NonNull AppCompatTextView textViewDrDescription) {
    this.rootView = rootView;
    this.imageViewRealTimeDrivingAlerts = imageViewRealTimeDrivingAlerts;
    this.textViewAlertsTitle = textViewAlertsTitle;
    this.textViewDrDescription = textViewDrDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyFragmentRealTimeDrivingAlertsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyFragmentRealTimeDrivingAlertsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; with attachToParent false, the inflater returns the
    // layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.safety_fragment_real_time_driving_alerts, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyFragmentRealTimeDrivingAlertsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order image, title, description; if textView_alerts_title is missing,
    // textView_dr_description is never searched and the message names the title.
    missingId: {
      id = R.id.imageView_real_time_driving_alerts;
      // The result is cast to AppCompatImageView on assignment, so a view with this id but a
      // different class throws ClassCastException.
      AppCompatImageView imageViewRealTimeDrivingAlerts = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRealTimeDrivingAlerts == null) {
        break missingId;
      }

      id = R.id.textView_alerts_title;
      AppCompatTextView textViewAlertsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlertsTitle == null) {
        break missingId;
      }

      id = R.id.textView_dr_description;
      AppCompatTextView textViewDrDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDrDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ScrollView.
      return new SafetyFragmentRealTimeDrivingAlertsBinding((ScrollView) rootView,
          imageViewRealTimeDrivingAlerts, textViewAlertsTitle, textViewDrDescription);
    }
    // getResourceName converts the leftover id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
