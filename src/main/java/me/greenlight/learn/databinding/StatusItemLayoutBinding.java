/*
 * Binds the status bar layout: a ConstraintLayout root with two image views and three nested
 * status entries named for coins, health and XP. inflate builds it from
 * R.layout.status_item_layout and hands the root to bind. bind finds each child by ID and, for the
 * three entries, delegates to StatusItemBinding.bind on the found view, so the result holds child
 * bindings rather than raw views. A missing child here, or a missing icon or value inside an
 * entry, ends binding with a NullPointerException.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class StatusItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonConfigSkin;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Same object as rootView; bind casts the root and stores it in both fields.
   */
  @NonNull
  public final ConstraintLayout linearStatus;

  /**
   * Each of these three holds its own root, icon and value, bound from the view with ID
   * status_coins, status_health or status_xp.
   */
  @NonNull
  public final StatusItemBinding statusCoins;

  @NonNull
  public final StatusItemBinding statusHealth;

  @NonNull
  public final StatusItemBinding statusXp;

  private StatusItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonConfigSkin, @NonNull AppCompatImageView closeButton,
      @NonNull ConstraintLayout linearStatus, @NonNull StatusItemBinding statusCoins,
      @NonNull StatusItemBinding statusHealth, @NonNull StatusItemBinding statusXp) {
    this.rootView = rootView;
    this.buttonConfigSkin = buttonConfigSkin;
    this.closeButton = closeButton;
    this.linearStatus = linearStatus;
    this.statusCoins = statusCoins;
    this.statusHealth = statusHealth;
    this.statusXp = statusXp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.button_configSkin;
      AppCompatImageView buttonConfigSkin = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfigSkin == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast sits after the two image lookups, so a root that is not a ConstraintLayout fails
      // only once both image views are found.
      ConstraintLayout linearStatus = (ConstraintLayout) rootView;

      id = R.id.status_coins;
      View statusCoins = ViewBindings.findChildViewById(rootView, id);
      if (statusCoins == null) {
        break missingId;
      }
      // A failure inside this nested bind reports the entry's inner ID, such as status_icon, not
      // status_coins, since the inner bind throws before this method's id is used.
      StatusItemBinding binding_statusCoins = StatusItemBinding.bind(statusCoins);

      id = R.id.status_health;
      View statusHealth = ViewBindings.findChildViewById(rootView, id);
      if (statusHealth == null) {
        break missingId;
      }
      StatusItemBinding binding_statusHealth = StatusItemBinding.bind(statusHealth);

      id = R.id.status_xp;
      View statusXp = ViewBindings.findChildViewById(rootView, id);
      if (statusXp == null) {
        break missingId;
      }
      StatusItemBinding binding_statusXp = StatusItemBinding.bind(statusXp);

      return new StatusItemLayoutBinding((ConstraintLayout) rootView, buttonConfigSkin, closeButton,
          linearStatus, binding_statusCoins, binding_statusHealth, binding_statusXp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
