/*
 * Gives typed access to the views of the child-profile-already-exists screen: two buttons, a
 * warning image, and title and subtitle text. inflate creates the layout and delegates to bind,
 * which checks five IDs in a fixed order and either builds the immutable binding or throws naming
 * the first missing ID. The root is a NestedScrollView, returned through getRoot.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.settings.R;

public final class SettingsFragmentChildProfileAlreadyExistBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton buttonContactSupport;

  @NonNull
  public final AppCompatButton buttonGoToExistingProfile;

  @NonNull
  public final ImageView imageViewWarning;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  private SettingsFragmentChildProfileAlreadyExistBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonContactSupport,
      @NonNull AppCompatButton buttonGoToExistingProfile, @NonNull ImageView imageViewWarning,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonContactSupport = buttonContactSupport;
    this.buttonGoToExistingProfile = buttonGoToExistingProfile;
    this.imageViewWarning = imageViewWarning;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentChildProfileAlreadyExistBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root receives no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentChildProfileAlreadyExistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params; attachment is left to
    // the check below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_fragment_child_profile_already_exist, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentChildProfileAlreadyExistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_contactSupport;
      AppCompatButton buttonContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonContactSupport == null) {
        break missingId;
      }

      id = R.id.button_goToExistingProfile;
      AppCompatButton buttonGoToExistingProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToExistingProfile == null) {
        break missingId;
      }

      id = R.id.imageView_warning;
      ImageView imageViewWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWarning == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found; rootView must be a NestedScrollView or this
      // cast throws.
      return new SettingsFragmentChildProfileAlreadyExistBinding((NestedScrollView) rootView,
          buttonContactSupport, buttonGoToExistingProfile, imageViewWarning, textViewSubtitle,
          textViewTitle);
    }
    // Turns the failing numeric ID into its resource name for the exception message, so a layout
    // mismatch shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
