/*
 * Binds the settings_fragment_refresh_verify_identity layout, whose root is a FrameLayout, to
 * typed fields for its two buttons, the password input and its layout, two text views and the
 * included parent title layout. Either inflate overload creates the root and hands it to bind.
 * bind looks up each required id under that root in a fixed order and builds the object only if
 * none is absent; otherwise it throws a NullPointerException naming the first absent id.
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
import com.google.android.material.textview.MaterialTextView;
import com.drameza.ui.databinding.ParentTitleViewBinding;

import me.greenlight.settings.R;

/**
 * Fields are final and assigned only in the private constructor, which only bind calls.
 */
public final class SettingsFragmentRefreshVerifyIdentityBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other view field is a descendant of it, because bind's lookups
   * search below the root and never match the root itself.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final AppCompatButton buttonForgotPassword;

  @NonNull
  public final ParentTitleViewBinding layoutParentTitleView;

  @NonNull
  public final TextInputEditText textInputEditTextEnterPassword;

  @NonNull
  public final TextInputLayout textInputLayoutEnterPassword;

  @NonNull
  public final TextView textViewPreferredNameSubtitle;

  @NonNull
  public final MaterialTextView textViewVerifyYourIdentity;

  private SettingsFragmentRefreshVerifyIdentityBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull AppCompatButton buttonForgotPassword,
      @NonNull ParentTitleViewBinding layoutParentTitleView,
      @NonNull TextInputEditText textInputEditTextEnterPassword,
      @NonNull TextInputLayout textInputLayoutEnterPassword,
      @NonNull TextView textViewPreferredNameSubtitle,
      @NonNull MaterialTextView textViewVerifyYourIdentity) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonForgotPassword = buttonForgotPassword;
    this.layoutParentTitleView = layoutParentTitleView;
    this.textInputEditTextEnterPassword = textInputEditTextEnterPassword;
    this.textInputLayoutEnterPassword = textInputLayoutEnterPassword;
    this.textViewPreferredNameSubtitle = textViewPreferredNameSubtitle;
    this.textViewVerifyYourIdentity = textViewVerifyYourIdentity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentRefreshVerifyIdentityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot to a container later, and only then does
    // the root get LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentRefreshVerifyIdentityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's root rather than parent; attaching is then
    // done here so bind still receives that root.
    View root = inflater.inflate(R.layout.settings_fragment_refresh_verify_identity, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, but it is cast only in the constructor call, so a wrong root
   * type shows up as ClassCastException after all lookups pass.
   */
  @NonNull
  public static SettingsFragmentRefreshVerifyIdentityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_forgotPassword;
      AppCompatButton buttonForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotPassword == null) {
        break missingId;
      }

      id = R.id.layout_parentTitleView;
      View layoutParentTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentTitleView == null) {
        break missingId;
      }
      // Nested binding for the included title layout; its children are reached through
      // layoutParentTitleView rather than looked up here.
      ParentTitleViewBinding binding_layoutParentTitleView = ParentTitleViewBinding.bind(layoutParentTitleView);

      id = R.id.textInputEditText_enter_Password;
      TextInputEditText textInputEditTextEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextEnterPassword == null) {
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

      id = R.id.textView_verifyYourIdentity;
      MaterialTextView textViewVerifyYourIdentity = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerifyYourIdentity == null) {
        break missingId;
      }

      // Every local is non-null at this point, since each lookup above either found its view or
      // left the block.
      return new SettingsFragmentRefreshVerifyIdentityBinding((FrameLayout) rootView, buttonContinue,
          buttonForgotPassword, binding_layoutParentTitleView, textInputEditTextEnterPassword,
          textInputLayoutEnterPassword, textViewPreferredNameSubtitle, textViewVerifyYourIdentity);
    }
    // Only the first absent id in lookup order is reported; for example, if button_continue and
    // textView_verifyYourIdentity are both absent, the message names button_continue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
