/*
 * Binds the settings_fragment_app_preferences layout to one object that holds its root
 * ConstraintLayout and nine required child views, so callers reach them through final fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass it to bind,
 * which looks up each child id in a fixed order. It returns a filled binding, or throws naming the
 * first id it could not find. Callers that already hold an inflated tree call bind directly.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.drameza.ui.view.ListSelectionView;

import me.greenlight.settings.R;

/**
 * Instances exist only after bind has found every child, so no public field is null once
 * constructed.
 */
public final class SettingsFragmentAppPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutSecurityContainer;

  @NonNull
  public final ListSelectionView listSelectionViewNotifications;

  @NonNull
  public final SwitchMaterial switchSecurity;

  @NonNull
  public final TextView textViewSecurityDisclaimer;

  @NonNull
  public final TextView textViewSecuritySubtitle;

  @NonNull
  public final TextView textViewSecurityTitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final View viewBottomBackground;

  @NonNull
  public final View viewSecurityDivider;

  /**
   * Private, so bind is the only caller; the constructor stores each argument without checks and
   * relies on bind having rejected nulls.
   */
  private SettingsFragmentAppPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutSecurityContainer,
      @NonNull ListSelectionView listSelectionViewNotifications,
      @NonNull SwitchMaterial switchSecurity, @NonNull TextView textViewSecurityDisclaimer,
      @NonNull TextView textViewSecuritySubtitle, @NonNull TextView textViewSecurityTitle,
      @NonNull AppCompatTextView textViewTitle, @NonNull View viewBottomBackground,
      @NonNull View viewSecurityDivider) {
    this.rootView = rootView;
    this.constraintLayoutSecurityContainer = constraintLayoutSecurityContainer;
    this.listSelectionViewNotifications = listSelectionViewNotifications;
    this.switchSecurity = switchSecurity;
    this.textViewSecurityDisclaimer = textViewSecurityDisclaimer;
    this.textViewSecuritySubtitle = textViewSecuritySubtitle;
    this.textViewSecurityTitle = textViewSecurityTitle;
    this.textViewTitle = textViewTitle;
    this.viewBottomBackground = viewBottomBackground;
    this.viewSecurityDivider = viewSecurityDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentAppPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no parent-specific layout parameters, so the layout
    // attributes on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentAppPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters that fit parent
    // while leaving the view unattached. The addView below does the attaching, and it throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.settings_fragment_app_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentAppPreferencesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.constraintLayout_securityContainer;
      // findChildViewById searches rootView's descendants and returns null for an absent id; its
      // generic result is cast on assignment, so a view of another class with this id throws
      // ClassCastException instead.
      ConstraintLayout constraintLayoutSecurityContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSecurityContainer == null) {
        break missingId;
      }

      id = R.id.listSelectionView_notifications;
      ListSelectionView listSelectionViewNotifications = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewNotifications == null) {
        break missingId;
      }

      id = R.id.switch_security;
      SwitchMaterial switchSecurity = ViewBindings.findChildViewById(rootView, id);
      if (switchSecurity == null) {
        break missingId;
      }

      id = R.id.textView_securityDisclaimer;
      TextView textViewSecurityDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecurityDisclaimer == null) {
        break missingId;
      }

      id = R.id.textView_securitySubtitle;
      TextView textViewSecuritySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecuritySubtitle == null) {
        break missingId;
      }

      id = R.id.textView_securityTitle;
      TextView textViewSecurityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecurityTitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_bottomBackground;
      View viewBottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBackground == null) {
        break missingId;
      }

      id = R.id.view_securityDivider;
      View viewSecurityDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewSecurityDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout; this
      // runs only after all nine lookups pass.
      return new SettingsFragmentAppPreferencesBinding((ConstraintLayout) rootView,
          constraintLayoutSecurityContainer, listSelectionViewNotifications, switchSecurity,
          textViewSecurityDisclaimer, textViewSecuritySubtitle, textViewSecurityTitle, textViewTitle,
          viewBottomBackground, viewSecurityDivider);
    }
    // getResourceName gives the package:type/entry form. For example, if the first two views exist
    // but switch_security does not, id still holds R.id.switch_security and the message ends in
    // :id/switch_security.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
