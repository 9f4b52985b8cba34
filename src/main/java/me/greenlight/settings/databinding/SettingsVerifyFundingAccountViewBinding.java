/*
 * Holds typed references to the nineteen required child views of the
 * settings_verify_funding_account_view layout, plus its LinearLayout root, so callers reach the
 * buttons, amount fields and button rows without repeated lookups. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor. bind looks up each id in a fixed
 * order. It either returns a fully populated instance or throws, naming the first id it could not
 * find. Every field is final and set once, so a binding always describes the single view tree it
 * was bound to.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.greenlight.settings.R;

public final class SettingsVerifyFundingAccountViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is returned by getRoot and kept private, while the child views
   * are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonFaoMaxRemove;

  @NonNull
  public final AppCompatButton buttonFaoMaxVerify;

  @NonNull
  public final AppCompatButton buttonFaoNotNow;

  @NonNull
  public final AppCompatButton buttonFaoVerify;

  @NonNull
  public final AppCompatButton buttonSkip;

  @NonNull
  public final AppCompatButton buttonTransactionHelp;

  @NonNull
  public final AppCompatButton buttonUsePrimary;

  @NonNull
  public final AppCompatButton buttonVerifyHelp;

  /**
   * The two amount text fields are looked up separately from their wrapping TextInputLayouts
   * (inputLayoutVerifyAmountOne and Two), so text and layout are reached through different fields.
   */
  @NonNull
  public final TextInputEditText editTextVerifyAmountOne;

  @NonNull
  public final TextInputEditText editTextVerifyAmountTwo;

  @NonNull
  public final AppCompatButton fsButtonCancel;

  @NonNull
  public final AppCompatButton fsButtonDelete;

  @NonNull
  public final AppCompatButton fsButtonEdit;

  @NonNull
  public final AppCompatButton fsButtonVerify;

  @NonNull
  public final TextInputLayout inputLayoutVerifyAmountOne;

  @NonNull
  public final TextInputLayout inputLayoutVerifyAmountTwo;

  @NonNull
  public final LinearLayout layoutVerify;

  /**
   * Distinct from linearLayoutFirstAppOpenButtons below. The two names differ by a single letter
   * and map to separate ids in bind, so take care not to mix them up.
   */
  @NonNull
  public final LinearLayout linearLayoutFirstAppOpeMaxButtons;

  @NonNull
  public final LinearLayout linearLayoutFirstAppOpenButtons;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before it is stored.
   */
  private SettingsVerifyFundingAccountViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonFaoMaxRemove, @NonNull AppCompatButton buttonFaoMaxVerify,
      @NonNull AppCompatButton buttonFaoNotNow, @NonNull AppCompatButton buttonFaoVerify,
      @NonNull AppCompatButton buttonSkip, @NonNull AppCompatButton buttonTransactionHelp,
      @NonNull AppCompatButton buttonUsePrimary, @NonNull AppCompatButton buttonVerifyHelp,
      @NonNull TextInputEditText editTextVerifyAmountOne,
      @NonNull TextInputEditText editTextVerifyAmountTwo, @NonNull AppCompatButton fsButtonCancel,
      @NonNull AppCompatButton fsButtonDelete, @NonNull AppCompatButton fsButtonEdit,
      @NonNull AppCompatButton fsButtonVerify, @NonNull TextInputLayout inputLayoutVerifyAmountOne,
      @NonNull TextInputLayout inputLayoutVerifyAmountTwo, @NonNull LinearLayout layoutVerify,
      @NonNull LinearLayout linearLayoutFirstAppOpeMaxButtons,
      @NonNull LinearLayout linearLayoutFirstAppOpenButtons) {
    this.rootView = rootView;
    this.buttonFaoMaxRemove = buttonFaoMaxRemove;
    this.buttonFaoMaxVerify = buttonFaoMaxVerify;
    this.buttonFaoNotNow = buttonFaoNotNow;
    this.buttonFaoVerify = buttonFaoVerify;
    this.buttonSkip = buttonSkip;
    this.buttonTransactionHelp = buttonTransactionHelp;
    this.buttonUsePrimary = buttonUsePrimary;
    this.buttonVerifyHelp = buttonVerifyHelp;
    this.editTextVerifyAmountOne = editTextVerifyAmountOne;
    this.editTextVerifyAmountTwo = editTextVerifyAmountTwo;
    this.fsButtonCancel = fsButtonCancel;
    this.fsButtonDelete = fsButtonDelete;
    this.fsButtonEdit = fsButtonEdit;
    this.fsButtonVerify = fsButtonVerify;
    this.inputLayoutVerifyAmountOne = inputLayoutVerifyAmountOne;
    this.inputLayoutVerifyAmountTwo = inputLayoutVerifyAmountTwo;
    this.layoutVerify = layoutVerify;
    this.linearLayoutFirstAppOpeMaxButtons = linearLayoutFirstAppOpeMaxButtons;
    this.linearLayoutFirstAppOpenButtons = linearLayoutFirstAppOpenButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsVerifyFundingAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsVerifyFundingAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the inflated root rather
    // than the parent. A given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.settings_verify_funding_account_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and attached trees both pass through the same id checks.
    return bind(root);
  }

  @NonNull
  public static SettingsVerifyFundingAccountViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after any break, it still identifies the view that
      // failed.
      id = R.id.button_faoMax_remove;
      // A null result means no view with this id exists under rootView.
      AppCompatButton buttonFaoMaxRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonFaoMaxRemove == null) {
        break missingId;
      }

      id = R.id.button_faoMax_verify;
      AppCompatButton buttonFaoMaxVerify = ViewBindings.findChildViewById(rootView, id);
      if (buttonFaoMaxVerify == null) {
        break missingId;
      }

      id = R.id.button_faoNotNow;
      AppCompatButton buttonFaoNotNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonFaoNotNow == null) {
        break missingId;
      }

      id = R.id.button_faoVerify;
      AppCompatButton buttonFaoVerify = ViewBindings.findChildViewById(rootView, id);
      if (buttonFaoVerify == null) {
        break missingId;
      }

      id = R.id.button_skip;
      AppCompatButton buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.button_transactionHelp;
      AppCompatButton buttonTransactionHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransactionHelp == null) {
        break missingId;
      }

      id = R.id.button_usePrimary;
      AppCompatButton buttonUsePrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonUsePrimary == null) {
        break missingId;
      }

      id = R.id.button_verifyHelp;
      AppCompatButton buttonVerifyHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerifyHelp == null) {
        break missingId;
      }

      id = R.id.editText_verifyAmountOne;
      TextInputEditText editTextVerifyAmountOne = ViewBindings.findChildViewById(rootView, id);
      if (editTextVerifyAmountOne == null) {
        break missingId;
      }

      id = R.id.editText_verifyAmountTwo;
      TextInputEditText editTextVerifyAmountTwo = ViewBindings.findChildViewById(rootView, id);
      if (editTextVerifyAmountTwo == null) {
        break missingId;
      }

      id = R.id.fs_button_cancel;
      AppCompatButton fsButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (fsButtonCancel == null) {
        break missingId;
      }

      id = R.id.fs_button_delete;
      AppCompatButton fsButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (fsButtonDelete == null) {
        break missingId;
      }

      id = R.id.fs_button_edit;
      AppCompatButton fsButtonEdit = ViewBindings.findChildViewById(rootView, id);
      if (fsButtonEdit == null) {
        break missingId;
      }

      id = R.id.fs_button_verify;
      AppCompatButton fsButtonVerify = ViewBindings.findChildViewById(rootView, id);
      if (fsButtonVerify == null) {
        break missingId;
      }

      id = R.id.inputLayout_verifyAmountOne;
      TextInputLayout inputLayoutVerifyAmountOne = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutVerifyAmountOne == null) {
        break missingId;
      }

      id = R.id.inputLayout_verifyAmountTwo;
      TextInputLayout inputLayoutVerifyAmountTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutVerifyAmountTwo == null) {
        break missingId;
      }

      id = R.id.layout_verify;
      LinearLayout layoutVerify = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerify == null) {
        break missingId;
      }

      id = R.id.linearLayout_firstAppOpeMaxButtons;
      LinearLayout linearLayoutFirstAppOpeMaxButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFirstAppOpeMaxButtons == null) {
        break missingId;
      }

      id = R.id.linearLayout_firstAppOpenButtons;
      LinearLayout linearLayoutFirstAppOpenButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFirstAppOpenButtons == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the root given to bind
      // to be a LinearLayout, or a ClassCastException is thrown.
      return new SettingsVerifyFundingAccountViewBinding((LinearLayout) rootView,
          buttonFaoMaxRemove, buttonFaoMaxVerify, buttonFaoNotNow, buttonFaoVerify, buttonSkip,
          buttonTransactionHelp, buttonUsePrimary, buttonVerifyHelp, editTextVerifyAmountOne,
          editTextVerifyAmountTwo, fsButtonCancel, fsButtonDelete, fsButtonEdit, fsButtonVerify,
          inputLayoutVerifyAmountOne, inputLayoutVerifyAmountTwo, layoutVerify,
          linearLayoutFirstAppOpeMaxButtons, linearLayoutFirstAppOpenButtons);
    }
    // Turns the numeric id into its package:id/name form, so the message reads like "Missing
    // required view with ID: <package>:id/button_faoNotNow" instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
