/*
 * Exposes the button, title and subtitle of reminder_view_layout, whose root is a
 * ConstraintLayout, as typed fields. Inflation funnels into bind, which resolves the three ids in
 * order. If one is absent, bind throws and names the first absent id before any binding is
 * created.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

public final class ReminderViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ReminderViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root pick up layout params from it. Attaching
    // is left to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reminder_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named below.
    int id;
    // If subtitle and title are both missing, the button check passes, subtitle breaks out first,
    // and the message names subtitle only.
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so an unexpected root type is reported as
      // ClassCastException rather than as a missing view.
      return new ReminderViewLayoutBinding((ConstraintLayout) rootView, button, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
