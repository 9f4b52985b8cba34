/*
 * Binds the phone edit screen layout to typed fields: a loading spinner, a scroll container, the
 * phone number input layout and its edit text, a save button and the included kid title view.
 * inflate creates the layout and always hands the root to bind, while bind can also wrap an
 * existing root. bind resolves the six children in alphabetical id order and throws at the first
 * missing one, giving that id's resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drameza.ui.databinding.GlUiKidTitleViewBinding;

import me.greenlight.settings.R;

public final class SettingsFragmentChildSettingsEditPhoneRefreshBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, which the layout root must therefore be.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Holds the TextInputLayout, while phoneNumberInput holds the edit text. The two are looked up
   * separately from the root.
   */
  @NonNull
  public final TextInputLayout phoneNumber;

  @NonNull
  public final TextInputEditText phoneNumberInput;

  @NonNull
  public final AppCompatButton saveButton;

  /**
   * The included title layout, held as its own binding type.
   */
  @NonNull
  public final GlUiKidTitleViewBinding titleView;

  private SettingsFragmentChildSettingsEditPhoneRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingProgress, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputLayout phoneNumber, @NonNull TextInputEditText phoneNumberInput,
      @NonNull AppCompatButton saveButton, @NonNull GlUiKidTitleViewBinding titleView) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.nestedScrollView = nestedScrollView;
    this.phoneNumber = phoneNumber;
    this.phoneNumberInput = phoneNumberInput;
    this.saveButton = saveButton;
    this.titleView = titleView;
  }

  /**
   * Hands back the root as its concrete ConstraintLayout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentChildSettingsEditPhoneRefreshBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's XML layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentChildSettingsEditPhoneRefreshBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent only affects layout parameters, and any
    // attaching happens through the explicit addView below.
    View root = inflater.inflate(R.layout.settings_fragment_child_settings_edit_phone_refresh, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent has to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentChildSettingsEditPhoneRefreshBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, from loading_progress to title_view, and each is
      // stored in id before its lookup.
      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextInputLayout phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number_input;
      TextInputEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.save_button;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // title_view sorts last, so the include is wrapped only after the other five children were
      // found.
      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The title's own binding is built last, just before construction.
      GlUiKidTitleViewBinding binding_titleView = GlUiKidTitleViewBinding.bind(titleView);

      return new SettingsFragmentChildSettingsEditPhoneRefreshBinding((ConstraintLayout) rootView,
          loadingProgress, nestedScrollView, phoneNumber, phoneNumberInput, saveButton,
          binding_titleView);
    }
    // Only a break gets here, so id names the first missing child. For example, if save_button is
    // absent, the message ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
