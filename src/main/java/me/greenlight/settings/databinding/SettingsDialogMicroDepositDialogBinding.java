/*
 * Turns the settings_dialog_micro_deposit_dialog layout into typed fields: a LinearLayout root and
 * two TextViews. Both inflate overloads end in bind. bind looks up each view once by id and throws
 * on the first one it cannot find, so any instance holds all three views.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.settings.R;

public final class SettingsDialogMicroDepositDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountInfo;

  @NonNull
  public final TextView message;

  /**
   * The constructor is private and only bind calls it, so no field is ever left null.
   */
  private SettingsDialogMicroDepositDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountInfo, @NonNull TextView message) {
    this.rootView = rootView;
    this.accountInfo = accountInfo;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDialogMicroDepositDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDialogMicroDepositDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new layout root instead of parent. Passing parent
    // still lets the root's layout params be built from it.
    View root = inflater.inflate(R.layout.settings_dialog_micro_deposit_dialog, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDialogMicroDepositDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run in field order, and the first null leaves this block. Getting to the return
    // means both views were found.
    missingId: {
      id = R.id.account_info;
      TextView accountInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountInfo == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new SettingsDialogMicroDepositDialogBinding((LinearLayout) rootView, accountInfo,
          message);
    }
    // Example: account_info is found but message is absent. Then id is R.id.message and the error
    // reads "Missing required view with ID: <package>:id/message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
