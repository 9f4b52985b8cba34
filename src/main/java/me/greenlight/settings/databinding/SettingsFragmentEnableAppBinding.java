/*
 * Binds the settings layout for enabling app use. It holds direct references to plain views and
 * one nested binding per included layout: three input blocks of the same type and a title block.
 * `inflate` creates the tree and passes the root to `bind`, which checks each id in a fixed order.
 * `bind` constructs the binding only when every check passes. A missing view ends the checks and
 * raises an exception carrying that view's resource name, so partially populated instances never
 * exist.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drameza.ui.databinding.GlUiKidTitleViewBinding;
import com.drameza.ui.databinding.InputRoundedGreyBorderBinding;

import me.greenlight.settings.R;

/**
 * Because the sole constructor is private and called only after all lookups succeed, each field
 * here is guaranteed non-null.
 */
public final class SettingsFragmentEnableAppBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton buttonEnableAppUsage;

  @NonNull
  public final AppCompatCheckBox checkBoxNonAppUser;

  @NonNull
  public final ConstraintLayout constraintLayoutUsernameContainer;

  @NonNull
  public final ImageView imageViewAvailable;

  /**
   * `layoutEmail`, `layoutPassword` and `layoutPhoneNumber` share the type
   * `InputRoundedGreyBorderBinding`. Each wraps a different included root found by its own id, so
   * the three are separate objects even though their inner view fields have the same names.
   */
  @NonNull
  public final InputRoundedGreyBorderBinding layoutEmail;

  /**
   * Nested binding for the included title layout, built from the root view found at
   * `layout_kidTitleView`.
   */
  @NonNull
  public final GlUiKidTitleViewBinding layoutKidTitleView;

  @NonNull
  public final InputRoundedGreyBorderBinding layoutPassword;

  @NonNull
  public final InputRoundedGreyBorderBinding layoutPhoneNumber;

  @NonNull
  public final LinearLayout linearLayoutNoPhoneDetails;

  @NonNull
  public final TextInputEditText textInputEditTextUsername;

  @NonNull
  public final TextInputLayout textInputLayoutUsername;

  @NonNull
  public final TextView textViewPasswordMessage;

  @NonNull
  public final TextView textViewUnavailableWarning;

  @NonNull
  public final TextView textViewUsernameMessage;

  /**
   * Takes fifteen references, the root plus fourteen fields, in the same order `bind` supplies
   * them; only `bind` calls it.
   */
  private SettingsFragmentEnableAppBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonEnableAppUsage, @NonNull AppCompatCheckBox checkBoxNonAppUser,
      @NonNull ConstraintLayout constraintLayoutUsernameContainer,
      @NonNull ImageView imageViewAvailable,
      @NonNull InputRoundedGreyBorderBinding layoutEmail,
      @NonNull GlUiKidTitleViewBinding layoutKidTitleView,
      @NonNull InputRoundedGreyBorderBinding layoutPassword,
      @NonNull InputRoundedGreyBorderBinding layoutPhoneNumber,
      @NonNull LinearLayout linearLayoutNoPhoneDetails,
      @NonNull TextInputEditText textInputEditTextUsername,
      @NonNull TextInputLayout textInputLayoutUsername, @NonNull TextView textViewPasswordMessage,
      @NonNull TextView textViewUnavailableWarning, @NonNull TextView textViewUsernameMessage) {
    this.rootView = rootView;
    this.buttonEnableAppUsage = buttonEnableAppUsage;
    this.checkBoxNonAppUser = checkBoxNonAppUser;
    this.constraintLayoutUsernameContainer = constraintLayoutUsernameContainer;
    this.imageViewAvailable = imageViewAvailable;
    this.layoutEmail = layoutEmail;
    this.layoutKidTitleView = layoutKidTitleView;
    this.layoutPassword = layoutPassword;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.linearLayoutNoPhoneDetails = linearLayoutNoPhoneDetails;
    this.textInputEditTextUsername = textInputEditTextUsername;
    this.textInputLayoutUsername = textInputLayoutUsername;
    this.textViewPasswordMessage = textViewPasswordMessage;
    this.textViewUnavailableWarning = textViewUnavailableWarning;
    this.textViewUsernameMessage = textViewUsernameMessage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentEnableAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentEnableAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned view is this layout's root. Attaching,
    // when asked for, is done by the next lines instead.
    View root = inflater.inflate(R.layout.settings_fragment_enable_app, parent, false);
    // Calls `addView` on `parent`, so passing true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentEnableAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting `id` before each lookup lets the error path after the block report whichever id
      // failed, without a separate variable per check.
      id = R.id.button_enableAppUsage;
      AppCompatButton buttonEnableAppUsage = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnableAppUsage == null) {
        break missingId;
      }

      id = R.id.checkBox_nonAppUser;
      AppCompatCheckBox checkBoxNonAppUser = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxNonAppUser == null) {
        break missingId;
      }

      id = R.id.constraintLayout_usernameContainer;
      ConstraintLayout constraintLayoutUsernameContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutUsernameContainer == null) {
        break missingId;
      }

      id = R.id.imageView_available;
      ImageView imageViewAvailable = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvailable == null) {
        break missingId;
      }

      id = R.id.layout_email;
      View layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }
      // Each included root is wrapped right after it is found, before the next lookup. A missing
      // include is therefore reported under its own id, not as a failure inside its binding.
      InputRoundedGreyBorderBinding binding_layoutEmail = InputRoundedGreyBorderBinding.bind(layoutEmail);

      id = R.id.layout_kidTitleView;
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      GlUiKidTitleViewBinding binding_layoutKidTitleView = GlUiKidTitleViewBinding.bind(layoutKidTitleView);

      id = R.id.layout_password;
      View layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }
      InputRoundedGreyBorderBinding binding_layoutPassword = InputRoundedGreyBorderBinding.bind(layoutPassword);

      id = R.id.layout_phoneNumber;
      View layoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNumber == null) {
        break missingId;
      }
      // This is the third wrap of the same binding type, applied to a different included root.
      InputRoundedGreyBorderBinding binding_layoutPhoneNumber = InputRoundedGreyBorderBinding.bind(layoutPhoneNumber);

      id = R.id.linearLayout_noPhoneDetails;
      LinearLayout linearLayoutNoPhoneDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNoPhoneDetails == null) {
        break missingId;
      }

      id = R.id.textInputEditText_username;
      TextInputEditText textInputEditTextUsername = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextUsername == null) {
        break missingId;
      }

      id = R.id.textInputLayout_username;
      TextInputLayout textInputLayoutUsername = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutUsername == null) {
        break missingId;
      }

      id = R.id.textView_passwordMessage;
      TextView textViewPasswordMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasswordMessage == null) {
        break missingId;
      }

      id = R.id.textView_unavailableWarning;
      TextView textViewUnavailableWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnavailableWarning == null) {
        break missingId;
      }

      id = R.id.textView_usernameMessage;
      TextView textViewUsernameMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsernameMessage == null) {
        break missingId;
      }

      // The root must be a `NestedScrollView` for this cast to succeed; a root of any other type
      // throws `ClassCastException` here even when every child was present.
      return new SettingsFragmentEnableAppBinding((NestedScrollView) rootView, buttonEnableAppUsage,
          checkBoxNonAppUser, constraintLayoutUsernameContainer, imageViewAvailable,
          binding_layoutEmail, binding_layoutKidTitleView, binding_layoutPassword,
          binding_layoutPhoneNumber, linearLayoutNoPhoneDetails, textInputEditTextUsername,
          textInputLayoutUsername, textViewPasswordMessage, textViewUnavailableWarning,
          textViewUsernameMessage);
    }
    // Reached only by a `break`. For example, if every view up to `layout_phoneNumber` exists but
    // `linearLayout_noPhoneDetails` is absent, the message names `linearLayout_noPhoneDetails`.
    // The five later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
