/*
 * Binds the views of the xp_collection_badge_item layout. inflate builds the layout, optionally
 * adds it to a parent, and passes the root to bind. bind looks up the badge image and two text
 * views by id and stores them with the root. The private constructor runs only after all three
 * lookups succeed. Otherwise bind throws a NullPointerException naming the first missing id,
 * checked in image, name, subtitle order.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class XpCollectionBadgeItemBinding implements ViewBinding {
  /**
   * Both this field and container hold the same LinearLayout, the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView xpLevelTrackingBadgeName;

  @NonNull
  public final TextView xpLevelTrackingBadgeSubtitle;

  private XpCollectionBadgeItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView badgeImage, @NonNull LinearLayout container,
      @NonNull TextView xpLevelTrackingBadgeName, @NonNull TextView xpLevelTrackingBadgeSubtitle) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.container = container;
    this.xpLevelTrackingBadgeName = xpLevelTrackingBadgeName;
    this.xpLevelTrackingBadgeSubtitle = xpLevelTrackingBadgeSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpCollectionBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpCollectionBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added by hand below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.xp_collection_badge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpCollectionBadgeItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.badge_image;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // container is the root view itself, so it needs no lookup or null check. The cast fails
      // with ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.xp_level_tracking_badge_name;
      TextView xpLevelTrackingBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (xpLevelTrackingBadgeName == null) {
        break missingId;
      }

      id = R.id.xp_level_tracking_badge_subtitle;
      TextView xpLevelTrackingBadgeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (xpLevelTrackingBadgeSubtitle == null) {
        break missingId;
      }

      return new XpCollectionBadgeItemBinding((LinearLayout) rootView, badgeImage, container,
          xpLevelTrackingBadgeName, xpLevelTrackingBadgeSubtitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
