/*
 * Gives typed access to the views of the settings screen for changing a password. A `FrameLayout`
 * is the root, holding two buttons, two text fields with their layouts, a subtitle and an included
 * title layout. Inflation and binding are split: `inflate` creates the tree and delegates to
 * `bind`. `bind` either returns a fully populated binding or throws on the first required view it
 * cannot find.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drameza.ui.databinding.ParentTitleViewBinding;

import me.greenlight.settings.R;

/**
 * Instances come only from `bind`, so the eight view fields plus the root are all assigned before
 * any caller sees the object.
 */
public final class SettingsFragmentEditPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonForgotPassword;

  @NonNull
  public final AppCompatButton buttonSavePassword;

  /**
   * The title area is an included layout, held as its own binding so its children are typed too.
   */
  @NonNull
  public final ParentTitleViewBinding layoutParentTitleView;

  @NonNull
  public final TextInputEditText textInputEditTextCurrentPassword;

  @NonNull
  public final TextInputEditText textInputEditTextEnterPassword;

  @NonNull
  public final TextInputLayout textInputLayoutCurrentPassword;

  @NonNull
  public final TextInputLayout textInputLayoutEnterPassword;

  @NonNull
  public final TextView textViewPreferredNameSubtitle;

  /**
   * Only `bind` calls this, after confirming every argument exists.
   */
  private SettingsFragmentEditPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonForgotPassword, @NonNull AppCompatButton buttonSavePassword,
      @NonNull ParentTitleViewBinding layoutParentTitleView,
      @NonNull TextInputEditText textInputEditTextCurrentPassword,
      @NonNull TextInputEditText textInputEditTextEnterPassword,
      @NonNull TextInputLayout textInputLayoutCurrentPassword,
      @NonNull TextInputLayout textInputLayoutEnterPassword,
      @NonNull TextView textViewPreferredNameSubtitle) {
    this.rootView = rootView;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonSavePassword = buttonSavePassword;
    this.layoutParentTitleView = layoutParentTitleView;
    this.textInputEditTextCurrentPassword = textInputEditTextCurrentPassword;
    this.textInputEditTextEnterPassword = textInputEditTextEnterPassword;
    this.textInputLayoutCurrentPassword = textInputLayoutCurrentPassword;
    this.textInputLayoutEnterPassword = textInputLayoutEnterPassword;
    this.textViewPreferredNameSubtitle = textViewPreferredNameSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps `root` pointing at this layout's top view, which is what
    // `bind` must receive. With attach set to true, `inflate` would return the parent instead.
    View root = inflater.inflate(R.layout.settings_fragment_edit_password, parent, false);
    // `addView` runs on the parent, so this path requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentEditPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several are missing: the button ids come
      // first, then the title layout, then the fields and their layouts.
      id = R.id.button_forgotPassword;
      AppCompatButton buttonForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotPassword == null) {
        break missingId;
      }

      id = R.id.button_savePassword;
      AppCompatButton buttonSavePassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonSavePassword == null) {
        break missingId;
      }

      id = R.id.layout_parentTitleView;
      View layoutParentTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentTitleView == null) {
        break missingId;
      }
      // Binding the included layout happens inside the same labeled block, so a missing title root
      // is reported before it could be bound.
      ParentTitleViewBinding binding_layoutParentTitleView = ParentTitleViewBinding.bind(layoutParentTitleView);

      id = R.id.textInputEditText_currentPassword;
      TextInputEditText textInputEditTextCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextCurrentPassword == null) {
        break missingId;
      }

      id = R.id.textInputEditText_enterPassword;
      TextInputEditText textInputEditTextEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextEnterPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayout_currentPassword;
      TextInputLayout textInputLayoutCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCurrentPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayout_enterPassword;
      TextInputLayout textInputLayoutEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEnterPassword == null) {
        break missingId;
      }

      id = R.id.textView_preferredNameSubtitle;
      TextView textViewPreferredNameSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreferredNameSubtitle == null) {
        break missingId;
      }

      // A root that is not a `FrameLayout` fails this cast even when all children were found.
      return new SettingsFragmentEditPasswordBinding((FrameLayout) rootView, buttonForgotPassword,
          buttonSavePassword, binding_layoutParentTitleView, textInputEditTextCurrentPassword,
          textInputEditTextEnterPassword, textInputLayoutCurrentPassword,
          textInputLayoutEnterPassword, textViewPreferredNameSubtitle);
    }
    // Reached only when a lookup returned null. `id` still holds that lookup's id, and
    // `getResourceName` gives its full `package:type/entry` name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
