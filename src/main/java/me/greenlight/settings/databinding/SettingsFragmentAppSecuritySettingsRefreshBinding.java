/*
 * Binds the settings_fragment_app_security_settings_refresh layout, a ConstraintLayout root with a
 * required switch and title text, to one object. Both inflate overloads build the tree and hand it
 * to bind, which returns a binding only when both children are found and otherwise throws naming
 * the missing id.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import me.greenlight.settings.R;

public final class SettingsFragmentAppSecuritySettingsRefreshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial switchAuth;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private SettingsFragmentAppSecuritySettingsRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial switchAuth, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.switchAuth = switchAuth;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentAppSecuritySettingsRefreshBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentAppSecuritySettingsRefreshBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false for the inflater and done by hand, so the layout parameters still come
    // from parent. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.settings_fragment_app_security_settings_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentAppSecuritySettingsRefreshBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The switch is looked up before the title, so when both are missing the error names
      // switch_auth.
      id = R.id.switch_auth;
      SwitchMaterial switchAuth = ViewBindings.findChildViewById(rootView, id);
      if (switchAuth == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SettingsFragmentAppSecuritySettingsRefreshBinding((ConstraintLayout) rootView,
          switchAuth, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
