/*
 * Binds the email edit screen layout to typed fields, so callers reach its save button, input
 * field, email suggestion text, loading spinner, scroll container and included kid title view
 * without their own id lookups. Callers either inflate the layout here, which passes the new root
 * on to bind, or hand an existing root straight to bind. bind resolves each required child by id,
 * stops at the first one it cannot find and throws. An instance therefore exists only when all
 * seven children were found, and the private constructor just stores them.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drameza.ui.databinding.GlUiKidTitleViewBinding;

import me.greenlight.settings.R;

public final class SettingsFragmentChildSettingsEditEmailRefreshBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given root to ConstraintLayout, so a
   * layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSave;

  /**
   * The included title layout is held as its own binding type rather than as a bare View, so
   * callers work with it through that binding.
   */
  @NonNull
  public final GlUiKidTitleViewBinding layoutKidTitleView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TextInputEditText textInputEditTextInput;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextView textViewEmailSuggestion;

  private SettingsFragmentChildSettingsEditEmailRefreshBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonSave,
      @NonNull GlUiKidTitleViewBinding layoutKidTitleView, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBarLoading, @NonNull TextInputEditText textInputEditTextInput,
      @NonNull TextInputLayout textInputLayoutEmail, @NonNull TextView textViewEmailSuggestion) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.layoutKidTitleView = layoutKidTitleView;
    this.nestedScrollView = nestedScrollView;
    this.progressBarLoading = progressBarLoading;
    this.textInputEditTextInput = textInputEditTextInput;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textViewEmailSuggestion = textViewEmailSuggestion;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, narrowing the View return type
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentChildSettingsEditEmailRefreshBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container.
    // Callers that need those parameters should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentChildSettingsEditEmailRefreshBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root gets layout
    // parameters that fit it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.settings_fragment_child_settings_edit_email_refresh, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentChildSettingsEditEmailRefreshBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the id names. When several children are missing, the
      // id reported is the first one in that order, not in layout position.
      id = R.id.button_save;
      // The lookup returns null when nothing below rootView has this id. A view found under this
      // id must be an AppCompatButton to fit the declared type.
      AppCompatButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.layout_kidTitleView;
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      // The title layout is found as a plain View and wrapped here, before the later lookups.
      // Anything GlUiKidTitleViewBinding.bind throws therefore comes ahead of the checks on
      // nested_scroll_view and the ids after it.
      GlUiKidTitleViewBinding binding_layoutKidTitleView = GlUiKidTitleViewBinding.bind(layoutKidTitleView);

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.textInputEditText_input;
      TextInputEditText textInputEditTextInput = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextInput == null) {
        break missingId;
      }

      id = R.id.textInputLayout_email;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.textView_emailSuggestion;
      TextView textViewEmailSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailSuggestion == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, which is why every field can be marked
      // NonNull.
      return new SettingsFragmentChildSettingsEditEmailRefreshBinding((ConstraintLayout) rootView,
          buttonSave, binding_layoutKidTitleView, nestedScrollView, progressBarLoading,
          textInputEditTextInput, textInputLayoutEmail, textViewEmailSuggestion);
    }
    // Reached only through a break, so id holds the first id that was not found. For example, if
    // only nested_scroll_view is absent, the exception message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
