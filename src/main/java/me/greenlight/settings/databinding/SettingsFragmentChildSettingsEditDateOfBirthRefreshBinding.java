/*
 * Binds the settings_fragment_child_settings_edit_date_of_birth_refresh layout. inflate inflates
 * it unattached, optionally adds it to a parent, and hands the root to bind. bind finds six
 * required views, wraps the included title view in its own binding, and builds an unchanging
 * holder rooted at a ConstraintLayout. A missing id aborts bind with a NullPointerException naming
 * that id.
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

public final class SettingsFragmentChildSettingsEditDateOfBirthRefreshBinding implements
    ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSave;

  /**
   * Nested binding whose root is the view with id layout_kidTitleView; the title's inner views are
   * read through its fields.
   */
  @NonNull
  public final GlUiKidTitleViewBinding layoutKidTitleView;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TextInputEditText textInputEditTextDateOfBirth;

  @NonNull
  public final TextInputLayout textInputLayoutDateOfBirth;

  @NonNull
  public final TextView textViewDobMsg;

  /**
   * Private; only bind calls it, after every lookup has succeeded, passing arguments in this
   * parameter order.
   */
  private SettingsFragmentChildSettingsEditDateOfBirthRefreshBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonSave,
      @NonNull GlUiKidTitleViewBinding layoutKidTitleView,
      @NonNull ProgressBar progressBarLoading,
      @NonNull TextInputEditText textInputEditTextDateOfBirth,
      @NonNull TextInputLayout textInputLayoutDateOfBirth, @NonNull TextView textViewDobMsg) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.layoutKidTitleView = layoutKidTitleView;
    this.progressBarLoading = progressBarLoading;
    this.textInputEditTextDateOfBirth = textInputEditTextDateOfBirth;
    this.textInputLayoutDateOfBirth = textInputLayoutDateOfBirth;
    this.textViewDobMsg = textViewDobMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentChildSettingsEditDateOfBirthRefreshBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentChildSettingsEditDateOfBirthRefreshBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root rather than the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.settings_fragment_child_settings_edit_date_of_birth_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentChildSettingsEditDateOfBirthRefreshBinding bind(
      @NonNull View rootView) {
    // Every view is required; the first id that cannot be found is reported.
    int id;
    // A break jumps past the return to the throw, with id holding the failed lookup. Example: if
    // only textView_dobMsg is missing, the first five lookups succeed and the message names
    // textView_dobMsg.
    missingId: {
      id = R.id.button_save;
      AppCompatButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.layout_kidTitleView;
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      // Wrapped only after its null check, so the title binding always gets an existing root.
      GlUiKidTitleViewBinding binding_layoutKidTitleView = GlUiKidTitleViewBinding.bind(layoutKidTitleView);

      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.textInputEditText_dateOfBirth;
      TextInputEditText textInputEditTextDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextDateOfBirth == null) {
        break missingId;
      }

      id = R.id.textInputLayout_dateOfBirth;
      TextInputLayout textInputLayoutDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutDateOfBirth == null) {
        break missingId;
      }

      id = R.id.textView_dobMsg;
      TextView textViewDobMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewDobMsg == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout fails with ClassCastException, not
      // the missing-id message.
      return new SettingsFragmentChildSettingsEditDateOfBirthRefreshBinding((ConstraintLayout) rootView,
          buttonSave, binding_layoutKidTitleView, progressBarLoading, textInputEditTextDateOfBirth,
          textInputLayoutDateOfBirth, textViewDobMsg);
    }
    // getResourceName gives the package:type/entry form of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
