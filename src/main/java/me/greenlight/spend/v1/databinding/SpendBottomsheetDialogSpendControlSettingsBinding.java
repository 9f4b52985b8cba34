/*
 * Binds the spend-control settings bottom sheet. inflate loads the layout, and bind looks up a
 * title text view and a YellowlightsSettingsRefreshView under a LinearLayout root. That root is
 * exposed both as rootView and as bottomSheetDialog. Lookups run in a fixed order, and the first
 * missing id ends bind with a NullPointerException carrying that id's resource name.
 */
package me.greenlight.spend.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.spend.v1.R;
import me.greenlight.spend.v1.YellowlightsSettingsRefreshView;

public final class SpendBottomsheetDialogSpendControlSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetDialog;

  @NonNull
  public final TextView settingsTitle;

  /**
   * Typed directly as the custom view class. The lookup result is assigned without an explicit
   * cast, so a view of another class under this id fails at the assignment with
   * ClassCastException.
   */
  @NonNull
  public final YellowlightsSettingsRefreshView yellowlightsView;

  private SpendBottomsheetDialogSpendControlSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetDialog, @NonNull TextView settingsTitle,
      @NonNull YellowlightsSettingsRefreshView yellowlightsView) {
    this.rootView = rootView;
    this.bottomSheetDialog = bottomSheetDialog;
    this.settingsTitle = settingsTitle;
    this.yellowlightsView = yellowlightsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpendBottomsheetDialogSpendControlSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpendBottomsheetDialogSpendControlSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value; attaching to the parent is done
    // separately below.
    View root = inflater.inflate(R.layout.spend_bottomsheet_dialog_spend_control_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpendBottomsheetDialogSpendControlSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root must be a LinearLayout; otherwise this cast throws ClassCastException before any
      // lookup.
      LinearLayout bottomSheetDialog = (LinearLayout) rootView;

      id = R.id.settings_title;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      id = R.id.yellowlights_view;
      // Checked second, so if both ids are absent the exception reports settings_title.
      YellowlightsSettingsRefreshView yellowlightsView = ViewBindings.findChildViewById(rootView, id);
      if (yellowlightsView == null) {
        break missingId;
      }

      return new SpendBottomsheetDialogSpendControlSettingsBinding((LinearLayout) rootView,
          bottomSheetDialog, settingsTitle, yellowlightsView);
    }
    // The message carries the resource name of the id left in the variable by the last step that
    // ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
