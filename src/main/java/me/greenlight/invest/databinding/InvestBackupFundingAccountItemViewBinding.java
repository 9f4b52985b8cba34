/*
 * Binds the backup funding account row layout to a check ImageView, a divider View, title and
 * subtitle TextViews, and the ConstraintLayout root. That root is exposed both through getRoot()
 * and as container. bind() resolves the children in order and fails on the first one missing.
 */
package me.greenlight.invest.databinding;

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

import me.greenlight.invest.R;

public final class InvestBackupFundingAccountItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private InvestBackupFundingAccountItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImage, @NonNull ConstraintLayout container,
      @NonNull View divider, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.container = container;
    this.divider = divider;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestBackupFundingAccountItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestBackupFundingAccountItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters during inflation but the view is attached only if asked. A
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.invest_backup_funding_account_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestBackupFundingAccountItemViewBinding bind(@NonNull View rootView) {
    int id;
    // For example, if divider is missing, check_image is found, container is cast, and the divider
    // lookup returns null. The block then breaks with the divider id, so the exception names
    // divider.
    missingId: {
      id = me.greenlight.invest.R.id.check_image;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      // container is not looked up by id; it is the root cast to ConstraintLayout, so it and
      // getRoot() are the same object. The cast runs after check_image is found, so a root of
      // another type that has that child throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = me.greenlight.invest.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = me.greenlight.invest.R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = me.greenlight.invest.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new InvestBackupFundingAccountItemViewBinding((ConstraintLayout) rootView, checkImage,
          container, divider, subtitle, title);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
