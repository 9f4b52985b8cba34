/*
 * Wraps a ConstraintLayout-rooted layout in typed references: four bullet text views each with an
 * ImageView icon, a bullet heading, a title, a subtitle, and close and logo image views. inflate
 * creates the tree and passes it to bind, which looks up each of the thirteen ids in a fixed
 * order. Every lookup must succeed before the private constructor runs; the first missing id ends
 * the lookups with a NullPointerException that names it.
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

public final class SettingsDialogEnableAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each bulletN text view has a matching bulletNIcon ImageView, and bind checks the text before
   * its icon.
   */
  @NonNull
  public final TextView bullet1;

  @NonNull
  public final ImageView bullet1Icon;

  @NonNull
  public final TextView bullet2;

  @NonNull
  public final ImageView bullet2Icon;

  @NonNull
  public final TextView bullet3;

  @NonNull
  public final ImageView bullet3Icon;

  @NonNull
  public final TextView bullet4;

  @NonNull
  public final ImageView bullet4Icon;

  @NonNull
  public final TextView bulletTitle;

  /**
   * A plain ImageView reference; this binding sets no click handling on it, so any behaviour must
   * be added by the caller.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private SettingsDialogEnableAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bullet1, @NonNull ImageView bullet1Icon, @NonNull TextView bullet2,
      @NonNull ImageView bullet2Icon, @NonNull TextView bullet3, @NonNull ImageView bullet3Icon,
      @NonNull TextView bullet4, @NonNull ImageView bullet4Icon, @NonNull TextView bulletTitle,
      @NonNull ImageView close, @NonNull ImageView logo, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bullet1 = bullet1;
    this.bullet1Icon = bullet1Icon;
    this.bullet2 = bullet2;
    this.bullet2Icon = bullet2Icon;
    this.bullet3 = bullet3;
    this.bullet3Icon = bullet3Icon;
    this.bullet4 = bullet4;
    this.bullet4Icon = bullet4Icon;
    this.bulletTitle = bulletTitle;
    this.close = close;
    this.logo = logo;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDialogEnableAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDialogEnableAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root, not the parent, which keeps
    // the ConstraintLayout cast in bind valid.
    View root = inflater.inflate(R.layout.settings_dialog_enable_app, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDialogEnableAppBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that the throw after the block can report it.
    int id;
    // Any null lookup breaks straight to the throw, so later ids are never looked up and only the
    // first missing one is reported.
    missingId: {
      id = R.id.bullet_1;
      TextView bullet1 = ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }

      // For example, if bullet_1 exists but bullet_1_icon does not, id is left at bullet_1_icon
      // and the exception names that id.
      id = R.id.bullet_1_icon;
      ImageView bullet1Icon = ViewBindings.findChildViewById(rootView, id);
      if (bullet1Icon == null) {
        break missingId;
      }

      id = R.id.bullet_2;
      TextView bullet2 = ViewBindings.findChildViewById(rootView, id);
      if (bullet2 == null) {
        break missingId;
      }

      id = R.id.bullet_2_icon;
      ImageView bullet2Icon = ViewBindings.findChildViewById(rootView, id);
      if (bullet2Icon == null) {
        break missingId;
      }

      id = R.id.bullet_3;
      TextView bullet3 = ViewBindings.findChildViewById(rootView, id);
      if (bullet3 == null) {
        break missingId;
      }

      id = R.id.bullet_3_icon;
      ImageView bullet3Icon = ViewBindings.findChildViewById(rootView, id);
      if (bullet3Icon == null) {
        break missingId;
      }

      id = R.id.bullet_4;
      TextView bullet4 = ViewBindings.findChildViewById(rootView, id);
      if (bullet4 == null) {
        break missingId;
      }

      id = R.id.bullet_4_icon;
      ImageView bullet4Icon = ViewBindings.findChildViewById(rootView, id);
      if (bullet4Icon == null) {
        break missingId;
      }

      id = R.id.bullet_title;
      TextView bulletTitle = ViewBindings.findChildViewById(rootView, id);
      if (bulletTitle == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Checked last, so the constructor runs only after all thirteen lookups have returned
      // non-null views.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new SettingsDialogEnableAppBinding((ConstraintLayout) rootView, bullet1, bullet1Icon,
          bullet2, bullet2Icon, bullet3, bullet3Icon, bullet4, bullet4Icon, bulletTitle, close,
          logo, subtitle, title);
    }
    // Turns the failed numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; callers get either a full binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
