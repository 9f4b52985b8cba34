/*
 * Binds the settings_view_allow_link_sharing layout: a ConstraintLayout root holding a share
 * button, an OnOffSettingView and a SwitchOptionView. The inflate overloads delegate to bind,
 * which checks the three child ids in order and throws, naming the first one that is absent. The
 * root is also exposed as layoutGreenlightPay, so that field and getRoot return the same object.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.drameza.ui.view.OnOffSettingView;
import com.drameza.ui.view.SwitchOptionView;

import me.greenlight.settings.R;

public final class SettingsViewAllowLinkSharingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonShareChildProfileLink;

  /**
   * Same instance as rootView. bind takes it by casting the root rather than by looking up an id,
   * so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout layoutGreenlightPay;

  @NonNull
  public final OnOffSettingView onOffSettingViewPayLink;

  @NonNull
  public final SwitchOptionView switchPayLinkToggle;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private SettingsViewAllowLinkSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonShareChildProfileLink,
      @NonNull ConstraintLayout layoutGreenlightPay, @NonNull OnOffSettingView onOffSettingViewPayLink,
      @NonNull SwitchOptionView switchPayLinkToggle) {
    this.rootView = rootView;
    this.buttonShareChildProfileLink = buttonShareChildProfileLink;
    this.layoutGreenlightPay = layoutGreenlightPay;
    this.onOffSettingViewPayLink = onOffSettingViewPayLink;
    this.switchPayLinkToggle = switchPayLinkToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsViewAllowLinkSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsViewAllowLinkSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.settings_view_allow_link_sharing, parent, false);
    // A true value requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsViewAllowLinkSharingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_shareChildProfileLink;
      MaterialButton buttonShareChildProfileLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareChildProfileLink == null) {
        break missingId;
      }

      // Taken from the root itself with no id check. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout layoutGreenlightPay = (ConstraintLayout) rootView;

      id = R.id.onOffSettingView_payLink;
      OnOffSettingView onOffSettingViewPayLink = ViewBindings.findChildViewById(rootView, id);
      if (onOffSettingViewPayLink == null) {
        break missingId;
      }

      id = R.id.switch_payLinkToggle;
      SwitchOptionView switchPayLinkToggle = ViewBindings.findChildViewById(rootView, id);
      if (switchPayLinkToggle == null) {
        break missingId;
      }

      // Reached once all three lookups succeed. The root is cast again for the private rootView
      // field.
      return new SettingsViewAllowLinkSharingBinding((ConstraintLayout) rootView,
          buttonShareChildProfileLink, layoutGreenlightPay, onOffSettingViewPayLink,
          switchPayLinkToggle);
    }
    // id still holds the failing lookup's id, e.g. R.id.switch_payLinkToggle when only the switch
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
