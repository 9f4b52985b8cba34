/*
 * Holds typed references to the views of the XP level layout: a badge image, a container, a
 * progress bar and five text views for badge name, subtitle, start level, end level and progress
 * text. inflate turns the layout resource into a view tree and hands its root to bind. bind looks
 * up eight children in declaration order and builds the instance only when every one is present.
 * All fields are final, so a binding reflects only the tree given to bind; a new tree needs a new
 * bind call.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class FragmentXpLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView xpLevelTrackingBadgeName;

  @NonNull
  public final TextView xpLevelTrackingBadgeSubtitle;

  @NonNull
  public final TextView xpLevelTrackingEndLevel;

  @NonNull
  public final ProgressBar xpLevelTrackingProgressBar;

  @NonNull
  public final TextView xpLevelTrackingProgressText;

  @NonNull
  public final TextView xpLevelTrackingStartLevel;

  /**
   * Private, so only bind creates instances, and only after all eight lookups have succeeded.
   */
  private FragmentXpLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView badgeImage, @NonNull LinearLayout container,
      @NonNull TextView xpLevelTrackingBadgeName, @NonNull TextView xpLevelTrackingBadgeSubtitle,
      @NonNull TextView xpLevelTrackingEndLevel, @NonNull ProgressBar xpLevelTrackingProgressBar,
      @NonNull TextView xpLevelTrackingProgressText,
      @NonNull TextView xpLevelTrackingStartLevel) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.container = container;
    this.xpLevelTrackingBadgeName = xpLevelTrackingBadgeName;
    this.xpLevelTrackingBadgeSubtitle = xpLevelTrackingBadgeSubtitle;
    this.xpLevelTrackingEndLevel = xpLevelTrackingEndLevel;
    this.xpLevelTrackingProgressBar = xpLevelTrackingProgressBar;
    this.xpLevelTrackingProgressText = xpLevelTrackingProgressText;
    this.xpLevelTrackingStartLevel = xpLevelTrackingStartLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXpLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXpLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the inflater returns the layout root, not the parent, which bind
    // then casts.
    View root = inflater.inflate(R.layout.fragment_xp_level, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation. parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXpLevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      id = R.id.badge_image;
      // Each lookup assigns its result straight to a typed local. A view with the right id but the
      // wrong class therefore fails here with ClassCastException, not with the missing-view error.
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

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

      id = R.id.xp_level_tracking_end_level;
      TextView xpLevelTrackingEndLevel = ViewBindings.findChildViewById(rootView, id);
      if (xpLevelTrackingEndLevel == null) {
        break missingId;
      }

      id = R.id.xp_level_tracking_progress_bar;
      ProgressBar xpLevelTrackingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (xpLevelTrackingProgressBar == null) {
        break missingId;
      }

      id = R.id.xp_level_tracking_progress_text;
      TextView xpLevelTrackingProgressText = ViewBindings.findChildViewById(rootView, id);
      if (xpLevelTrackingProgressText == null) {
        break missingId;
      }

      id = R.id.xp_level_tracking_start_level;
      TextView xpLevelTrackingStartLevel = ViewBindings.findChildViewById(rootView, id);
      if (xpLevelTrackingStartLevel == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new FragmentXpLevelBinding((ConstraintLayout) rootView, badgeImage, container,
          xpLevelTrackingBadgeName, xpLevelTrackingBadgeSubtitle, xpLevelTrackingEndLevel,
          xpLevelTrackingProgressBar, xpLevelTrackingProgressText, xpLevelTrackingStartLevel);
    }
    // Example: if only xp_level_tracking_progress_text is absent, the six earlier lookups succeed,
    // id holds that id when the break fires, and the exception names it; the start-level lookup
    // never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
