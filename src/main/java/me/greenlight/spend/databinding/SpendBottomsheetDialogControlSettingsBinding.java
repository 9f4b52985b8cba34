/*
 * Holds typed references to the views of the spend_bottomsheet_dialog_control_settings layout: a
 * LinearLayout root, its title text and an included settings section wrapped in
 * SpendCategorySettingsLayoutBinding. inflate builds the tree and calls bind. bind looks up each
 * child by id and constructs the binding only when both are present; otherwise it throws with the
 * missing id's resource name. The root doubles as bottomSheetDialog.
 */
package me.greenlight.spend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.spend.R;

public final class SpendBottomsheetDialogControlSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetDialog;

  /**
   * Wraps the included settings view, so its switches, radio buttons and texts are reached through
   * this nested binding.
   */
  @NonNull
  public final SpendCategorySettingsLayoutBinding layoutSpendSettings;

  @NonNull
  public final TextView textViewSettingsTitle;

  private SpendBottomsheetDialogControlSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetDialog,
      @NonNull SpendCategorySettingsLayoutBinding layoutSpendSettings,
      @NonNull TextView textViewSettingsTitle) {
    this.rootView = rootView;
    this.bottomSheetDialog = bottomSheetDialog;
    this.layoutSpendSettings = layoutSpendSettings;
    this.textViewSettingsTitle = textViewSettingsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpendBottomsheetDialogControlSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached, so parent only lends layout parameters; with attachToParent
   * true, parent must be non-null for the addView call.
   */
  @NonNull
  public static SpendBottomsheetDialogControlSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spend_bottomsheet_dialog_control_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpendBottomsheetDialogControlSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout bottomSheetDialog = (LinearLayout) rootView;

      id = R.id.layout_spend_settings;
      View layoutSpendSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpendSettings == null) {
        break missingId;
      }
      // Called right after the include is found. If one of its sixteen children is missing,
      // SpendCategorySettingsLayoutBinding.bind throws its own missing-view exception before
      // textView_settingsTitle is checked.
      SpendCategorySettingsLayoutBinding binding_layoutSpendSettings = SpendCategorySettingsLayoutBinding.bind(layoutSpendSettings);

      id = R.id.textView_settingsTitle;
      TextView textViewSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsTitle == null) {
        break missingId;
      }

      return new SpendBottomsheetDialogControlSettingsBinding((LinearLayout) rootView,
          bottomSheetDialog, binding_layoutSpendSettings, textViewSettingsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
