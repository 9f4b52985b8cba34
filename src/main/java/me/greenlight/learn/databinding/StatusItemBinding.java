/*
 * Binds one status entry: a ConstraintLayout root holding an icon text view and a value text view.
 * inflate builds it from R.layout.status_item and hands it to bind; StatusItemLayoutBinding also
 * calls bind directly on three views it already contains, so bind is reached both with freshly
 * inflated roots and with existing child views.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class StatusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, cast from the root in bind.
   */
  @NonNull
  public final ConstraintLayout status;

  @NonNull
  public final TextView statusIcon;

  @NonNull
  public final TextView statusValue;

  private StatusItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout status, @NonNull TextView statusIcon,
      @NonNull TextView statusValue) {
    this.rootView = rootView;
    this.status = status;
    this.statusIcon = statusIcon;
    this.statusValue = statusValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    ConstraintLayout status = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The icon is checked before the value, so when both are absent the message names
      // status_icon.
      id = R.id.status_icon;
      TextView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_value;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      return new StatusItemBinding((ConstraintLayout) rootView, status, statusIcon, statusValue);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
