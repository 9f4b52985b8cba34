/*
 * Inflates or wraps the edit-username screen layout and holds typed references to its views: a
 * page progress bar, a scroll container, the save button, a nested title binding, and the username
 * field with its input, availability text, requirement text and its own progress bar. Both inflate
 * methods end in bind. Bind looks up each required view by id in a fixed order and builds the
 * holder only when all are found. Otherwise it throws a NullPointerException naming the first id
 * that failed, so callers get either a complete binding or an exception.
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

/**
 * Instances come only from bind, because the constructor is private; every reference is final and
 * non-null once built.
 */
public final class SettingsFragmentChildSettingsEditUsernameRefreshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final GlUiKidTitleViewBinding titleView;

  @NonNull
  public final TextInputLayout username;

  @NonNull
  public final TextView usernameAvailability;

  @NonNull
  public final TextInputEditText usernameInput;

  @NonNull
  public final ProgressBar usernameLoadingProgress;

  @NonNull
  public final TextView usernameRequirement;

  /**
   * Receives views that bind has already checked, so no field here is ever left null.
   */
  private SettingsFragmentChildSettingsEditUsernameRefreshBinding(
      @NonNull ConstraintLayout rootView, @NonNull ProgressBar loadingProgress,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatButton saveButton,
      @NonNull GlUiKidTitleViewBinding titleView, @NonNull TextInputLayout username,
      @NonNull TextView usernameAvailability, @NonNull TextInputEditText usernameInput,
      @NonNull ProgressBar usernameLoadingProgress, @NonNull TextView usernameRequirement) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.nestedScrollView = nestedScrollView;
    this.saveButton = saveButton;
    this.titleView = titleView;
    this.username = username;
    this.usernameAvailability = usernameAvailability;
    this.usernameInput = usernameInput;
    this.usernameLoadingProgress = usernameLoadingProgress;
    this.usernameRequirement = usernameRequirement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentChildSettingsEditUsernameRefreshBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentChildSettingsEditUsernameRefreshBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so the parent only supplies layout parameters;
    // attaching is done by hand below, and passing true for attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.settings_fragment_child_settings_edit_username_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentChildSettingsEditUsernameRefreshBinding bind(
      @NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Because id is set
    // just before every lookup, after a break it holds the id of the view that came back null.
    // Checks run in the order written, so if both save_button and username are absent, only
    // save_button is reported.
    missingId: {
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

      id = R.id.save_button;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      // The title is fetched as a plain View and handed to the nested binding class's bind, which
      // returns the typed holder stored in titleView.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      GlUiKidTitleViewBinding binding_titleView = GlUiKidTitleViewBinding.bind(titleView);

      id = R.id.username;
      TextInputLayout username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.username_availability;
      TextView usernameAvailability = ViewBindings.findChildViewById(rootView, id);
      if (usernameAvailability == null) {
        break missingId;
      }

      id = R.id.username_input;
      TextInputEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.username_loading_progress;
      ProgressBar usernameLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (usernameLoadingProgress == null) {
        break missingId;
      }

      id = R.id.username_requirement;
      TextView usernameRequirement = ViewBindings.findChildViewById(rootView, id);
      if (usernameRequirement == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new SettingsFragmentChildSettingsEditUsernameRefreshBinding((ConstraintLayout) rootView,
          loadingProgress, nestedScrollView, saveButton, binding_titleView, username,
          usernameAvailability, usernameInput, usernameLoadingProgress, usernameRequirement);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
