/*
 * Binds the settings_view_card_finish_setting_up layout, whose root is a CardView holding an icon
 * and two text views. Inflation always goes through bind, which resolves the icon, subtitle and
 * title ids in that order and throws, naming the first one that is absent. A returned binding
 * exposes the three children as final fields that are fixed for its lifetime.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.settings.R;

public final class SettingsViewCardFinishSettingUpBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final TextView textViewCardSubtitle;

  @NonNull
  public final TextView textViewCardTitle;

  /**
   * Private, so the only instances are those that bind has fully validated.
   */
  private SettingsViewCardFinishSettingUpBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageViewIcon, @NonNull TextView textViewCardSubtitle,
      @NonNull TextView textViewCardTitle) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.textViewCardSubtitle = textViewCardSubtitle;
    this.textViewCardTitle = textViewCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsViewCardFinishSettingUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsViewCardFinishSettingUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView root comes back for bind, even when a parent is given
    // for layout params.
    View root = inflater.inflate(R.layout.settings_view_card_finish_setting_up, parent, false);
    // A true value needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsViewCardFinishSettingUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is recorded before each lookup so that the exception can name the exact view that was
      // missing.
      id = R.id.imageView_icon;
      AppCompatImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textView_cardSubtitle;
      TextView textViewCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_cardTitle;
      TextView textViewCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CardView. Any other root type throws
      // ClassCastException here, even when all three children exist.
      return new SettingsViewCardFinishSettingUpBinding((CardView) rootView, imageViewIcon,
          textViewCardSubtitle, textViewCardTitle);
    }
    // For example, when only textView_cardTitle is absent, the icon and subtitle lookups pass and
    // the message names the title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
