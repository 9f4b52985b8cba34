/*
 * Binds the settings_view_autofunding_preference layout: a LinearLayout root containing a checkbox
 * and a divider. bind looks up the two children in that order and reuses the root as
 * preferenceItem. It fails with a NullPointerException naming the first absent id.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.settings.R;

public final class SettingsViewAutofundingPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBoxPreference;

  /**
   * Typed as plain View, so any view class carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  /**
   * Same object as rootView, so getRoot and this field can be used interchangeably.
   */
  @NonNull
  public final LinearLayout preferenceItem;

  private SettingsViewAutofundingPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBoxPreference, @NonNull View divider,
      @NonNull LinearLayout preferenceItem) {
    this.rootView = rootView;
    this.checkBoxPreference = checkBoxPreference;
    this.divider = divider;
    this.preferenceItem = preferenceItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsViewAutofundingPreferenceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsViewAutofundingPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.settings_view_autofunding_preference, parent, false);
    // Requires a non-null parent when true, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsViewAutofundingPreferenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkBox_preference;
      AppCompatCheckBox checkBoxPreference = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPreference == null) {
        break missingId;
      }

      // The lookup only searches under this root, so a divider elsewhere in the screen does not
      // count.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up. It throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout preferenceItem = (LinearLayout) rootView;

      return new SettingsViewAutofundingPreferenceBinding((LinearLayout) rootView,
          checkBoxPreference, divider, preferenceItem);
    }
    // id names whichever of the two lookups failed first. If the checkbox is missing, the divider
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
