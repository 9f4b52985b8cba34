/*
 * Binds one history list item layout to typed fields. inflate builds the item from its layout
 * resource and optionally adds it to a parent. bind then looks up seven children of the
 * ConstraintLayout root by id, throwing a NullPointerException that names the first id it cannot
 * find. The eighth field, historyListItemContainer, is not looked up: it is the root itself, so it
 * and getRoot() return the same object.
 */
package me.greenlight.dtc.recentactivity.databinding;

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

import me.greenlight.dtc.recentactivity.R;

public final class DtcRecentactivityHistoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView commentBackground;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ImageView expandIcon;

  /**
   * Same object as rootView, exposed under its own name; it never needs a lookup.
   */
  @NonNull
  public final ConstraintLayout historyListItemContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private DtcRecentactivityHistoryItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull ImageView commentBackground,
      @NonNull ImageView commentImage, @NonNull TextView commentText, @NonNull ImageView expandIcon,
      @NonNull ConstraintLayout historyListItemContainer, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.commentBackground = commentBackground;
    this.commentImage = commentImage;
    this.commentText = commentText;
    this.expandIcon = expandIcon;
    this.historyListItemContainer = historyListItemContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtcRecentactivityHistoryItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when attachToParent is true, in which case
   * parent must be non-null.
   */
  @NonNull
  public static DtcRecentactivityHistoryItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the item root's layout attributes are resolved against it; attachment is
    // handled separately just below.
    View root = inflater.inflate(R.layout.dtc_recentactivity_history_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtcRecentactivityHistoryItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.comment_background;
      ImageView commentBackground = ViewBindings.findChildViewById(rootView, id);
      if (commentBackground == null) {
        break missingId;
      }

      id = R.id.comment_image;
      ImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.expand_icon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      // No lookup and no null check here; the root view is reused. The cast runs before the
      // subtitle and title lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here even if subtitle or title is also absent.
      ConstraintLayout historyListItemContainer = (ConstraintLayout) rootView;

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

      // The root is cast again for the rootView field. The earlier cast has already succeeded by
      // now, so this one cannot fail.
      return new DtcRecentactivityHistoryItemLayoutBinding((ConstraintLayout) rootView,
          bottomDivider, commentBackground, commentImage, commentText, expandIcon,
          historyListItemContainer, subtitle, title);
    }
    // For example, if comment_text is absent, the first three lookups succeed, id is left at
    // comment_text and the message names that id; expand_icon, subtitle and title are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
