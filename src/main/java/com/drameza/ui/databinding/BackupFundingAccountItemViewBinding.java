/*
 * Binds a backup funding account list item layout to typed fields: a ConstraintLayout root with a
 * check image, a divider, a subtitle and a title. bind looks up those four children by id in order
 * and throws a NullPointerException naming the first missing one. The container field is the root
 * itself, not a looked-up child.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

public final class BackupFundingAccountItemViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView checkImage;

  /**
   * The same object as rootView, so changes made through container also affect the view getRoot
   * returns.
   */
  public final ConstraintLayout container;

  /**
   * Typed as a plain View, so any view class may carry the divider id.
   */
  public final View divider;

  public final TextView subtitle;

  public final TextView title;

  private BackupFundingAccountItemViewBinding(ConstraintLayout rootView,
      ImageView checkImage, ConstraintLayout container, View divider,
      TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.container = container;
    this.divider = divider;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BackupFundingAccountItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BackupFundingAccountItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.backup_funding_account_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BackupFundingAccountItemViewBinding bind(View rootView) {
    // id holds the last looked-up view id so the error can name the missing one
    int id;
    // Only four ids are searched here. container needs no lookup, so it can never be reported
    // missing.
    missingId: {
      id = R.id.check_image;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      // The root view itself is the container
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      // rootView is cast to ConstraintLayout twice, here and for container. A root of any other
      // type fails at the earlier cast, after check_image is found but before divider is searched.
      return new BackupFundingAccountItemViewBinding((ConstraintLayout) rootView, checkImage,
          container, divider, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
