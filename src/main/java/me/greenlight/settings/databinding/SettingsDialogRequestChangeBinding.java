/*
 * Binds the settings_dialog_request_change layout, a ConstraintLayout root holding two TextViews,
 * to public fields. inflate creates the views from the layout and passes the root to bind. bind
 * finds each required child by id and either builds the binding or throws with the missing id's
 * resource name.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.settings.R;

/**
 * A view binding for [R.layout.settings_dialog_request_change]
 */
public final class SettingsDialogRequestChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogAction;

  @NonNull
  public final TextView dialogMessage;

  /**
   * Only bind calls this, and it does so once both views are known to be non-null.
   */
  private SettingsDialogRequestChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogAction, @NonNull TextView dialogMessage) {
    this.rootView = rootView;
    this.dialogAction = dialogAction;
    this.dialogMessage = dialogMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDialogRequestChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDialogRequestChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the inflated root. Attaching, if asked for, is done by
    // hand on the next line.
    View root = inflater.inflate(R.layout.settings_dialog_request_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDialogRequestChangeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // dialog_action is checked before dialog_message. When both are absent, only dialog_action is
    // reported.
    missingId: {
      id = R.id.dialog_action;
      TextView dialogAction = ViewBindings.findChildViewById(rootView, id);
      if (dialogAction == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new SettingsDialogRequestChangeBinding((ConstraintLayout) rootView, dialogAction,
          dialogMessage);
    }
    // Example: if dialog_message is missing, id is R.id.dialog_message and the thrown message ends
    // in ":id/dialog_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
