/*
 * Binds the name edit screen layout to typed fields: a save button, a loading spinner, the
 * included kid title view, and separate input layouts and edit texts for the first and last name.
 * inflate builds the view tree and always finishes through bind, while bind can also be applied to
 * an existing root. bind resolves the seven children in alphabetical id order and throws on the
 * first one it cannot find, naming that id. An instance is only created after every lookup
 * succeeds, and its fields are final and set once.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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

public final class SettingsFragmentChildSettingsEditNameRefreshBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's root element must be that type.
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
   * Each edit text is stored apart from the TextInputLayout that wraps it. bind looks both up from
   * the root and does not check how they nest.
   */
  @NonNull
  public final TextInputEditText textInputEditTextFirstName;

  @NonNull
  public final TextInputEditText textInputEditTextLastName;

  @NonNull
  public final TextInputLayout textInputLayoutFirstName;

  @NonNull
  public final TextInputLayout textInputLayoutLastName;

  private SettingsFragmentChildSettingsEditNameRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSave, @NonNull GlUiKidTitleViewBinding layoutKidTitleView,
      @NonNull ProgressBar progressBarLoading, @NonNull TextInputEditText textInputEditTextFirstName,
      @NonNull TextInputEditText textInputEditTextLastName,
      @NonNull TextInputLayout textInputLayoutFirstName,
      @NonNull TextInputLayout textInputLayoutLastName) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.layoutKidTitleView = layoutKidTitleView;
    this.progressBarLoading = progressBarLoading;
    this.textInputEditTextFirstName = textInputEditTextFirstName;
    this.textInputEditTextLastName = textInputEditTextLastName;
    this.textInputLayoutFirstName = textInputLayoutFirstName;
    this.textInputLayoutLastName = textInputLayoutLastName;
  }

  /**
   * Gives callers the root as a ConstraintLayout rather than a plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentChildSettingsEditNameRefreshBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root's XML layout parameters are
    // left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentChildSettingsEditNameRefreshBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent is passed only for layout parameters, and
    // attaching is done by the explicit addView that follows.
    View root = inflater.inflate(R.layout.settings_fragment_child_settings_edit_name_refresh, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true with a null parent is not allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentChildSettingsEditNameRefreshBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Each lookup sets id first so the catch-all throw below can name whichever id failed.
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
      // The include is wrapped in GlUiKidTitleViewBinding as soon as it is found, before any name
      // field is checked.
      GlUiKidTitleViewBinding binding_layoutKidTitleView = GlUiKidTitleViewBinding.bind(layoutKidTitleView);

      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      // Both edit text ids sort ahead of both layout ids. If textInputLayout_firstName is missing,
      // it is reported only after both edit texts were found.
      id = R.id.textInputEditText_firstName;
      TextInputEditText textInputEditTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextFirstName == null) {
        break missingId;
      }

      id = R.id.textInputEditText_lastName;
      TextInputEditText textInputEditTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextLastName == null) {
        break missingId;
      }

      id = R.id.textInputLayout_firstName;
      TextInputLayout textInputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFirstName == null) {
        break missingId;
      }

      id = R.id.textInputLayout_lastName;
      TextInputLayout textInputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLastName == null) {
        break missingId;
      }

      // All seven children were found, so the constructor receives no nulls.
      return new SettingsFragmentChildSettingsEditNameRefreshBinding((ConstraintLayout) rootView,
          buttonSave, binding_layoutKidTitleView, progressBarLoading, textInputEditTextFirstName,
          textInputEditTextLastName, textInputLayoutFirstName, textInputLayoutLastName);
    }
    // Only a break reaches here, leaving id at the first missing view. For example, a missing
    // textInputEditText_lastName makes the message end in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
