/*
 * Binds the settings_view_card_invite_child layout, a CardView root containing an image and a
 * subtitle and a title, both AppCompatTextView. Both inflate overloads feed bind, which checks the
 * three ids in order and throws a NullPointerException naming the first missing one. On success
 * every field is non-null and final, so callers can use the children without null checks.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.settings.R;

public final class SettingsViewCardInviteChildBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageViewChildSettingsInviteKids;

  @NonNull
  public final AppCompatTextView textViewChildSettingsInviteKidsSubtitle;

  @NonNull
  public final AppCompatTextView textViewChildSettingsInviteKidsTitle;

  /**
   * Private, so only bind constructs instances, after every lookup has succeeded.
   */
  private SettingsViewCardInviteChildBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageViewChildSettingsInviteKids,
      @NonNull AppCompatTextView textViewChildSettingsInviteKidsSubtitle,
      @NonNull AppCompatTextView textViewChildSettingsInviteKidsTitle) {
    this.rootView = rootView;
    this.imageViewChildSettingsInviteKids = imageViewChildSettingsInviteKids;
    this.textViewChildSettingsInviteKidsSubtitle = textViewChildSettingsInviteKidsSubtitle;
    this.textViewChildSettingsInviteKidsTitle = textViewChildSettingsInviteKidsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsViewCardInviteChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsViewCardInviteChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the CardView itself is returned and can be checked by
    // bind before any attaching.
    View root = inflater.inflate(R.layout.settings_view_card_invite_child, parent, false);
    // With attachToParent true, parent must be non-null, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsViewCardInviteChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Leaving the block by break skips the constructor call and falls through to the error path
    // with id still set.
    missingId: {
      id = R.id.imageView_childSettings_inviteKids;
      // The result is typed by the declared variable, so a view with this id but of an unrelated
      // class fails with ClassCastException rather than being reported as missing.
      AppCompatImageView imageViewChildSettingsInviteKids = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChildSettingsInviteKids == null) {
        break missingId;
      }

      id = R.id.textView_childSettings_inviteKidsSubtitle;
      AppCompatTextView textViewChildSettingsInviteKidsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildSettingsInviteKidsSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_childSettings_inviteKidsTitle;
      AppCompatTextView textViewChildSettingsInviteKidsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewChildSettingsInviteKidsTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the root passed to bind to
      // be a CardView.
      return new SettingsViewCardInviteChildBinding((CardView) rootView,
          imageViewChildSettingsInviteKids, textViewChildSettingsInviteKidsSubtitle,
          textViewChildSettingsInviteKidsTitle);
    }
    // Converts the id to its resource name so the message names the view, e.g. the subtitle id
    // when the image was found but the subtitle was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
