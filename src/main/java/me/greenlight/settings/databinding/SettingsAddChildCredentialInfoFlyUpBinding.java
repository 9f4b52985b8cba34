/*
 * Wraps the settings_add_child_credential_info_fly_up layout, a ConstraintLayout with a title, a
 * description and a "got it" button, in an object with final typed fields. Callers inflate through
 * inflate, which then calls bind, or pass an existing root straight to bind. bind finds each child
 * by id in a fixed order and throws as soon as one is missing. No partly filled binding is ever
 * returned.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.settings.R;

public final class SettingsAddChildCredentialInfoFlyUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonGotIt;

  @NonNull
  public final AppCompatTextView textViewDesc;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private SettingsAddChildCredentialInfoFlyUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonGotIt, @NonNull AppCompatTextView textViewDesc,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonGotIt = buttonGotIt;
    this.textViewDesc = textViewDesc;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsAddChildCredentialInfoFlyUpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsAddChildCredentialInfoFlyUpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done by hand below so that one code
    // path covers both cases.
    View root = inflater.inflate(R.layout.settings_add_child_credential_info_fly_up, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsAddChildCredentialInfoFlyUpBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button_gotIt;
      // The lookup's generic return is cast to AppCompatButton at this assignment, so a view of
      // another type under this id throws ClassCastException.
      AppCompatButton buttonGotIt = ViewBindings.findChildViewById(rootView, id);
      if (buttonGotIt == null) {
        break missingId;
      }

      id = R.id.textView_desc;
      AppCompatTextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new SettingsAddChildCredentialInfoFlyUpBinding((ConstraintLayout) rootView, buttonGotIt,
          textViewDesc, textViewTitle);
    }
    // The id holds the first lookup that returned null; for example, a missing description is
    // named even if the title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
