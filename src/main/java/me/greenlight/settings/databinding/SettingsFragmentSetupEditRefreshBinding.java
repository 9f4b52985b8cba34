/*
 * Binds the settings_fragment_setup_edit_refresh layout, rooted at a ConstraintLayout, to typed
 * fields. These cover an update button, a no-phone checkbox, a gender selection view, five text
 * inputs with their layouts, nine text views, an inner ConstraintLayout and a NestedScrollView,
 * plus the included kid title layout as a nested binding. The inflate overloads create the root
 * and pass it to bind, which resolves each id under the root in order and calls the private
 * constructor only when all are found. An absent id ends bind with a NullPointerException naming
 * the first one absent, so no instance exists with a null field.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.drameza.ui.view.ListSelectionView;

import me.greenlight.settings.R;

/**
 * All fields are public final references set once; the class keeps no other state and has no
 * setters.
 */
public final class SettingsFragmentSetupEditRefreshBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is a different view from mainContainer, which bind finds below the
   * root because lookups never match the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonUpdateChild;

  @NonNull
  public final AppCompatCheckBox checkBoxNoPhoneNumber;

  /**
   * Holds a GlUiKidTitleViewBinding for the included layout, not a View; that layout's children
   * are fields of the nested binding.
   */
  @NonNull
  public final GlUiKidTitleViewBinding fsIncludeKidTitleView;

  @NonNull
  public final ListSelectionView listSelectionViewSetupEditGender;

  /**
   * Same type as the root but a separate descendant view located by its own id.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Each text input has two fields, the TextInputEditText and its TextInputLayout, and bind looks
   * them up independently by their own ids, so either id can make bind fail on its own.
   */
  @NonNull
  public final TextInputEditText textInputEditTextDob;

  @NonNull
  public final TextInputEditText textInputEditTextEmail;

  @NonNull
  public final TextInputEditText textInputEditTextPassword;

  @NonNull
  public final TextInputEditText textInputEditTextPhoneNumber;

  @NonNull
  public final TextInputEditText textInputEditTextSetupEditUsername;

  @NonNull
  public final TextInputLayout textInputLayoutDob;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextInputLayout textInputLayoutPhoneNumber;

  @NonNull
  public final TextInputLayout textInputLayoutSetupEditUsername;

  @NonNull
  public final TextView textViewChildInfo;

  @NonNull
  public final TextView textViewDobTitle;

  @NonNull
  public final TextView textViewGenderSelectionTitle;

  @NonNull
  public final TextView textViewOptionalEmailAddress;

  @NonNull
  public final TextView textViewSetupEditGenderExplanation;

  @NonNull
  public final TextView textViewSetupEditOptional;

  @NonNull
  public final TextView textViewSetupEditPasswordMsg;

  @NonNull
  public final TextView textViewSetupEditUnavailableWarning;

  @NonNull
  public final TextView textViewUsernameMsg;

  /**
   * Private, and the argument order in bind must match this parameter list exactly, because many
   * adjacent parameters share a type and a swap would still compile.
   */
  private SettingsFragmentSetupEditRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonUpdateChild,
      @NonNull AppCompatCheckBox checkBoxNoPhoneNumber,
      @NonNull GlUiKidTitleViewBinding fsIncludeKidTitleView,
      @NonNull ListSelectionView listSelectionViewSetupEditGender,
      @NonNull ConstraintLayout mainContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputEditText textInputEditTextDob,
      @NonNull TextInputEditText textInputEditTextEmail,
      @NonNull TextInputEditText textInputEditTextPassword,
      @NonNull TextInputEditText textInputEditTextPhoneNumber,
      @NonNull TextInputEditText textInputEditTextSetupEditUsername,
      @NonNull TextInputLayout textInputLayoutDob, @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutPassword,
      @NonNull TextInputLayout textInputLayoutPhoneNumber,
      @NonNull TextInputLayout textInputLayoutSetupEditUsername,
      @NonNull TextView textViewChildInfo, @NonNull TextView textViewDobTitle,
      @NonNull TextView textViewGenderSelectionTitle,
      @NonNull TextView textViewOptionalEmailAddress,
      @NonNull TextView textViewSetupEditGenderExplanation,
      @NonNull TextView textViewSetupEditOptional,
      @NonNull TextView textViewSetupEditPasswordMsg,
      @NonNull TextView textViewSetupEditUnavailableWarning,
      @NonNull TextView textViewUsernameMsg) {
    this.rootView = rootView;
    this.buttonUpdateChild = buttonUpdateChild;
    this.checkBoxNoPhoneNumber = checkBoxNoPhoneNumber;
    this.fsIncludeKidTitleView = fsIncludeKidTitleView;
    this.listSelectionViewSetupEditGender = listSelectionViewSetupEditGender;
    this.mainContainer = mainContainer;
    this.nestedScrollView = nestedScrollView;
    this.textInputEditTextDob = textInputEditTextDob;
    this.textInputEditTextEmail = textInputEditTextEmail;
    this.textInputEditTextPassword = textInputEditTextPassword;
    this.textInputEditTextPhoneNumber = textInputEditTextPhoneNumber;
    this.textInputEditTextSetupEditUsername = textInputEditTextSetupEditUsername;
    this.textInputLayoutDob = textInputLayoutDob;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textInputLayoutPhoneNumber = textInputLayoutPhoneNumber;
    this.textInputLayoutSetupEditUsername = textInputLayoutSetupEditUsername;
    this.textViewChildInfo = textViewChildInfo;
    this.textViewDobTitle = textViewDobTitle;
    this.textViewGenderSelectionTitle = textViewGenderSelectionTitle;
    this.textViewOptionalEmailAddress = textViewOptionalEmailAddress;
    this.textViewSetupEditGenderExplanation = textViewSetupEditGenderExplanation;
    this.textViewSetupEditOptional = textViewSetupEditOptional;
    this.textViewSetupEditPasswordMsg = textViewSetupEditPasswordMsg;
    this.textViewSetupEditUnavailableWarning = textViewSetupEditUnavailableWarning;
    this.textViewUsernameMsg = textViewUsernameMsg;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root gets no LayoutParams until the
   * caller adds it somewhere.
   */
  @NonNull
  public static SettingsFragmentSetupEditRefreshBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentSetupEditRefreshBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, which is what bind
    // needs; parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.settings_fragment_setup_edit_refresh, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root holding every required id below it; the root is cast only in the
   * constructor call, after all lookups pass.
   */
  @NonNull
  public static SettingsFragmentSetupEditRefreshBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_updateChild;
      AppCompatButton buttonUpdateChild = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateChild == null) {
        break missingId;
      }

      id = R.id.checkBox_noPhoneNumber;
      AppCompatCheckBox checkBoxNoPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxNoPhoneNumber == null) {
        break missingId;
      }

      id = R.id.fs_include_kidTitleView;
      View fsIncludeKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (fsIncludeKidTitleView == null) {
        break missingId;
      }
      // This method does not look up the included layout's children; they are resolved from this
      // view by GlUiKidTitleViewBinding.bind.
      GlUiKidTitleViewBinding binding_fsIncludeKidTitleView = GlUiKidTitleViewBinding.bind(fsIncludeKidTitleView);

      id = R.id.listSelectionView_setupEdit_gender;
      ListSelectionView listSelectionViewSetupEditGender = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewSetupEditGender == null) {
        break missingId;
      }

      // Found among the descendants even though the root has the same type; it is never the root
      // itself.
      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The edit text and its layout are found in separate steps, and lookup order only decides
      // which id is reported when several are absent.
      id = R.id.textInputEditText_dob;
      TextInputEditText textInputEditTextDob = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextDob == null) {
        break missingId;
      }

      id = R.id.textInputEditText_email;
      TextInputEditText textInputEditTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextEmail == null) {
        break missingId;
      }

      id = R.id.textInputEditText_password;
      TextInputEditText textInputEditTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPassword == null) {
        break missingId;
      }

      id = R.id.textInputEditText_phoneNumber;
      TextInputEditText textInputEditTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textInputEditText_setupEdit_username;
      TextInputEditText textInputEditTextSetupEditUsername = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextSetupEditUsername == null) {
        break missingId;
      }

      id = R.id.textInputLayout_dob;
      TextInputLayout textInputLayoutDob = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutDob == null) {
        break missingId;
      }

      id = R.id.textInputLayout_email;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayout_password;
      TextInputLayout textInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayout_phoneNumber;
      TextInputLayout textInputLayoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textInputLayout_setupEdit_username;
      TextInputLayout textInputLayoutSetupEditUsername = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSetupEditUsername == null) {
        break missingId;
      }

      id = R.id.textView_childInfo;
      TextView textViewChildInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildInfo == null) {
        break missingId;
      }

      id = R.id.textView_dobTitle;
      TextView textViewDobTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDobTitle == null) {
        break missingId;
      }

      id = R.id.textView_genderSelectionTitle;
      TextView textViewGenderSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGenderSelectionTitle == null) {
        break missingId;
      }

      id = R.id.textView_optionalEmailAddress;
      TextView textViewOptionalEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionalEmailAddress == null) {
        break missingId;
      }

      id = R.id.textView_setupEdit_gender_explanation;
      TextView textViewSetupEditGenderExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textViewSetupEditGenderExplanation == null) {
        break missingId;
      }

      id = R.id.textView_setupEdit_optional;
      TextView textViewSetupEditOptional = ViewBindings.findChildViewById(rootView, id);
      if (textViewSetupEditOptional == null) {
        break missingId;
      }

      id = R.id.textView_setupEdit_passwordMsg;
      TextView textViewSetupEditPasswordMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewSetupEditPasswordMsg == null) {
        break missingId;
      }

      id = R.id.textView_setupEdit_unavailableWarning;
      TextView textViewSetupEditUnavailableWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewSetupEditUnavailableWarning == null) {
        break missingId;
      }

      // Last required view; after this check every local is non-null.
      id = R.id.textView_usernameMsg;
      TextView textViewUsernameMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsernameMsg == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups, so a root of another type fails with
      // ClassCastException only once every id has been found.
      return new SettingsFragmentSetupEditRefreshBinding((ConstraintLayout) rootView, buttonUpdateChild,
          checkBoxNoPhoneNumber, binding_fsIncludeKidTitleView, listSelectionViewSetupEditGender,
          mainContainer, nestedScrollView, textInputEditTextDob, textInputEditTextEmail,
          textInputEditTextPassword, textInputEditTextPhoneNumber, textInputEditTextSetupEditUsername,
          textInputLayoutDob, textInputLayoutEmail, textInputLayoutPassword, textInputLayoutPhoneNumber,
          textInputLayoutSetupEditUsername, textViewChildInfo, textViewDobTitle,
          textViewGenderSelectionTitle, textViewOptionalEmailAddress,
          textViewSetupEditGenderExplanation, textViewSetupEditOptional,
          textViewSetupEditPasswordMsg, textViewSetupEditUnavailableWarning, textViewUsernameMsg);
    }
    // Worked case: if textInputLayout_dob and textView_usernameMsg are both absent, bind breaks at
    // textInputLayout_dob, the earlier lookup, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
