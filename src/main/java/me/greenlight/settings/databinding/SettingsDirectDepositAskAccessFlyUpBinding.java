/*
 * Binds the settings_direct_deposit_ask_access_fly_up layout to its three required views: a button
 * and two text views inside a NestedScrollView root. The inflate methods create the layout and,
 * only when asked, add it to a parent; both then delegate to bind. bind fetches each view by id in
 * the order of the fields. If one is absent, it stops and throws a NullPointerException built from
 * that id's resource name.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.settings.R;

/**
 * A view binding for [R.layout.settings_direct_deposit_ask_access_fly_up]
 */
public final class SettingsDirectDepositAskAccessFlyUpBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Ok button
   */
  @NonNull
  public final AppCompatButton buttonDirectDepositAskAccessOk;

  /**
   * Direct Deposit ask access body
   */
  @NonNull
  public final AppCompatTextView textViewDirectDepositAskAccessBody;

  /**
   * Direct Deposit ask access title
   */
  @NonNull
  public final AppCompatTextView textViewDirectDepositAskAccessTitle;

  /**
   * The constructor is private, so bind's null checks guard every instance's fields.
   */
  private SettingsDirectDepositAskAccessFlyUpBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonDirectDepositAskAccessOk,
      @NonNull AppCompatTextView textViewDirectDepositAskAccessBody,
      @NonNull AppCompatTextView textViewDirectDepositAskAccessTitle) {
    this.rootView = rootView;
    this.buttonDirectDepositAskAccessOk = buttonDirectDepositAskAccessOk;
    this.textViewDirectDepositAskAccessBody = textViewDirectDepositAskAccessBody;
    this.textViewDirectDepositAskAccessTitle = textViewDirectDepositAskAccessTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // getRoot returns the NestedScrollView that was handed to bind, not a new view.
    return rootView;
  }

  @NonNull
  public static SettingsDirectDepositAskAccessFlyUpBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload passes a null parent and never attaches anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDirectDepositAskAccessFlyUpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps this call returning the layout root. parent, if given, still supplies layout
    // params for it.
    View root = inflater.inflate(R.layout.settings_direct_deposit_ask_access_fly_up, parent, false);
    // Attaching uses parent.addView, which needs parent to be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDirectDepositAskAccessFlyUpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Breaking out of this block skips every remaining lookup and jumps to the error path with id
    // unchanged.
    missingId: {
      id = R.id.button_directDeposit_askAccessOk;
      AppCompatButton buttonDirectDepositAskAccessOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonDirectDepositAskAccessOk == null) {
        break missingId;
      }

      id = R.id.textView_directDeposit_askAccessBody;
      AppCompatTextView textViewDirectDepositAskAccessBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewDirectDepositAskAccessBody == null) {
        break missingId;
      }

      id = R.id.textView_directDeposit_askAccessTitle;
      AppCompatTextView textViewDirectDepositAskAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDirectDepositAskAccessTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; the cast throws ClassCastException for any other root
      // type.
      return new SettingsDirectDepositAskAccessFlyUpBinding((NestedScrollView) rootView,
          buttonDirectDepositAskAccessOk, textViewDirectDepositAskAccessBody,
          textViewDirectDepositAskAccessTitle);
    }
    // Example: if textView_directDeposit_askAccessTitle is absent, the exception says "Missing
    // required view with ID: <package>:id/textView_directDeposit_askAccessTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
