/*
 * Binds the views of settings_add_approver_or_divider_layout into final typed fields: two divider
 * images on either side of a text view, under a ConstraintLayout root. inflate builds the
 * hierarchy and hands it to bind, and bind can also be called on an existing root. The object
 * exists only if every required child is found. Otherwise construction stops with an exception
 * that names the missing id.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.settings.R;

public final class SettingsAddApproverOrDividerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewLeftDivider;

  @NonNull
  public final ImageView imageViewRightDivider;

  @NonNull
  public final TextView textView;

  private SettingsAddApproverOrDividerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewLeftDivider, @NonNull ImageView imageViewRightDivider,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageViewLeftDivider = imageViewLeftDivider;
    this.imageViewRightDivider = imageViewRightDivider;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsAddApproverOrDividerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsAddApproverOrDividerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below, and only when requested.
    View root = inflater.inflate(R.layout.settings_add_approver_or_divider_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsAddApproverOrDividerLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView_leftDivider;
      // findChildViewById returns null when no view with this id is found under rootView, which
      // sends control to the throw below.
      ImageView imageViewLeftDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeftDivider == null) {
        break missingId;
      }

      id = R.id.imageView_rightDivider;
      ImageView imageViewRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRightDivider == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new SettingsAddApproverOrDividerLayoutBinding((ConstraintLayout) rootView,
          imageViewLeftDivider, imageViewRightDivider, textView);
    }
    // The lookups run from left divider to right divider to text, so the first absent view in that
    // order is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
