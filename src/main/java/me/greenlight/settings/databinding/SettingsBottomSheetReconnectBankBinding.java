/*
 * Binds the views of settings_bottom_sheet_reconnect_bank, a ConstraintLayout holding a title, a
 * subtitle, a reconnect button and a close button, into final typed fields. inflate builds the
 * hierarchy and then calls bind, or a caller binds an existing root directly. bind finds the four
 * children by id in a set order and creates the object only if every one exists. Otherwise it
 * throws, naming the first id it could not find.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.settings.R;

public final class SettingsBottomSheetReconnectBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as AppCompatButton here, while the funding-source binding reads the same button_close id
   * as an ImageView; each layout's view must match the type its binding casts to.
   */
  @NonNull
  public final AppCompatButton buttonClose;

  @NonNull
  public final AppCompatButton buttonReconnect;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private SettingsBottomSheetReconnectBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonClose, @NonNull AppCompatButton buttonReconnect,
      @NonNull AppCompatTextView textViewSubtitle, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonReconnect = buttonReconnect;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBottomSheetReconnectBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBottomSheetReconnectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params; attaching is handled separately below.
    View root = inflater.inflate(R.layout.settings_bottom_sheet_reconnect_bank, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBottomSheetReconnectBankBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button_close;
      // A null result skips straight to the throw, and the later lookups are not run.
      AppCompatButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_reconnect;
      AppCompatButton buttonReconnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonReconnect == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other type.
      return new SettingsBottomSheetReconnectBankBinding((ConstraintLayout) rootView, buttonClose,
          buttonReconnect, textViewSubtitle, textViewTitle);
    }
    // With the close button present and the reconnect button absent, id holds the reconnect
    // button's id, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
