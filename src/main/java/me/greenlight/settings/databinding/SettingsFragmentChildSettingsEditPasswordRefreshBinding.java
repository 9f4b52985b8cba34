/*
 * Binds the password edit screen layout to typed fields: a save button, a loading spinner, the
 * included kid title view, input layouts and edit texts for the current and new password, and a
 * subtitle for the new password. Callers either inflate the layout here, which then runs bind on
 * the new root, or call bind on a root they already have. bind checks eight required children in
 * alphabetical id order and throws at the first missing one with its resource name. Only a fully
 * resolved tree produces an instance, whose final fields are fixed at construction.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drameza.ui.databinding.GlUiKidTitleViewBinding;

import me.greenlight.settings.R;

public final class SettingsFragmentChildSettingsEditPasswordRefreshBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ConstraintLayout, so a layout with another
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSave;

  @NonNull
  public final GlUiKidTitleViewBinding layoutKidTitleView;

  @NonNull
  public final ProgressBar progressBarLoading;

  /**
   * The current and new password edit texts and their TextInputLayouts are four separate lookups
   * from the root. bind does not check how they nest.
   */
  @NonNull
  public final TextInputEditText textInputEditTextCurrentPassword;

  @NonNull
  public final TextInputEditText textInputEditTextNewPassword;

  @NonNull
  public final TextInputLayout textInputLayoutCurrentPassword;

  @NonNull
  public final TextInputLayout textInputLayoutNewPassword;

  /**
   * The subtitle is the last id checked, so it is reported missing only when all the other
   * children exist.
   */
  @NonNull
  public final TextView textViewNewPasswordSubtitle;

  private SettingsFragmentChildSettingsEditPasswordRefreshBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonSave,
      @NonNull GlUiKidTitleViewBinding layoutKidTitleView,
      @NonNull ProgressBar progressBarLoading,
      @NonNull TextInputEditText textInputEditTextCurrentPassword,
      @NonNull TextInputEditText textInputEditTextNewPassword,
      @NonNull TextInputLayout textInputLayoutCurrentPassword,
      @NonNull TextInputLayout textInputLayoutNewPassword,
      @NonNull TextView textViewNewPasswordSubtitle) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.layoutKidTitleView = layoutKidTitleView;
    this.progressBarLoading = progressBarLoading;
    this.textInputEditTextCurrentPassword = textInputEditTextCurrentPassword;
    this.textInputEditTextNewPassword = textInputEditTextNewPassword;
    this.textInputLayoutCurrentPassword = textInputLayoutCurrentPassword;
    this.textInputLayoutNewPassword = textInputLayoutNewPassword;
    this.textViewNewPasswordSubtitle = textViewNewPasswordSubtitle;
  }

  /**
   * Returns the stored root typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentChildSettingsEditPasswordRefreshBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no container shapes the root's layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentChildSettingsEditPasswordRefreshBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The parent only supplies layout parameters, and the attach flag
    // is applied by the addView below, so bind receives the root whether or not it was attached.
    View root = inflater.inflate(R.layout.settings_fragment_child_settings_edit_password_refresh, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentChildSettingsEditPasswordRefreshBinding bind(
      @NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The assignment to id comes before each lookup because the final throw relies on id naming
      // the failing view.
      id = R.id.button_save;
      AppCompatButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // The include is retrieved as a plain View because it gets its own binding rather than a
      // widget type.
      id = R.id.layout_kidTitleView;
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      // Wrapping the include here, before the password fields are checked, means an error from
      // GlUiKidTitleViewBinding.bind comes ahead of any password lookup.
      GlUiKidTitleViewBinding binding_layoutKidTitleView = GlUiKidTitleViewBinding.bind(layoutKidTitleView);

      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.textInputEditText_currentPassword;
      // A view found under this id must be a TextInputEditText to fit the declared type.
      TextInputEditText textInputEditTextCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextCurrentPassword == null) {
        break missingId;
      }

      id = R.id.textInputEditText_newPassword;
      TextInputEditText textInputEditTextNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextNewPassword == null) {
        break missingId;
      }

      // Layout ids sort after both edit text ids, so a missing current-password layout is reported
      // only after the two edit texts were found.
      id = R.id.textInputLayout_currentPassword;
      TextInputLayout textInputLayoutCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCurrentPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayout_newPassword;
      TextInputLayout textInputLayoutNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutNewPassword == null) {
        break missingId;
      }

      id = R.id.textView_newPasswordSubtitle;
      TextView textViewNewPasswordSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewPasswordSubtitle == null) {
        break missingId;
      }

      // All eight lookups succeeded, so each argument is non-null.
      return new SettingsFragmentChildSettingsEditPasswordRefreshBinding((ConstraintLayout) rootView,
          buttonSave, binding_layoutKidTitleView, progressBarLoading,
          textInputEditTextCurrentPassword, textInputEditTextNewPassword,
          textInputLayoutCurrentPassword, textInputLayoutNewPassword, textViewNewPasswordSubtitle);
    }
    // id is left at the id whose lookup returned null. For example, if textInputLayout_newPassword
    // is absent, the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
