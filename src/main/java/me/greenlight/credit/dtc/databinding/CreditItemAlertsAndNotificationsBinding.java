/*
 * Binds the credit_item_alerts_and_notifications layout: a row with a title, a subtitle, a
 * SwitchCompat and a bottom divider under a ConstraintLayout root. inflate creates the views and
 * passes the root to bind, which checks four ids in field order and returns the binding only if
 * all are present, otherwise throwing with the resource name of the first missing one. The
 * switch's checked state and listeners are not touched here; callers set them through
 * switchAlertsAndNotifications.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditItemAlertsAndNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view type carrying the bottom_divider id satisfies the lookup.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final SwitchCompat switchAlertsAndNotifications;

  @NonNull
  public final AppCompatTextView textViewAlertsAndNotificationsSubTitle;

  @NonNull
  public final AppCompatTextView textViewAlertsAndNotificationsTitle;

  /**
   * Private; instances come only from bind once every reference is non-null.
   */
  private CreditItemAlertsAndNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull SwitchCompat switchAlertsAndNotifications,
      @NonNull AppCompatTextView textViewAlertsAndNotificationsSubTitle,
      @NonNull AppCompatTextView textViewAlertsAndNotificationsTitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.switchAlertsAndNotifications = switchAlertsAndNotifications;
    this.textViewAlertsAndNotificationsSubTitle = textViewAlertsAndNotificationsSubTitle;
    this.textViewAlertsAndNotificationsTitle = textViewAlertsAndNotificationsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditItemAlertsAndNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the caller to add getRoot() wherever the row
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditItemAlertsAndNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row root for bind; parent, when given,
    // only supplies layout params at this step.
    View root = inflater.inflate(R.layout.credit_item_alerts_and_notifications, parent, false);
    // Dereferences parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditItemAlertsAndNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    // If switch_alertsAndNotifications is missing, the divider lookup passes, id is then set to
    // the switch id, the null check breaks, and the two text views are never searched.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.switch_alertsAndNotifications;
      SwitchCompat switchAlertsAndNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchAlertsAndNotifications == null) {
        break missingId;
      }

      id = R.id.textView_alertsAndNotifications_subTitle;
      AppCompatTextView textViewAlertsAndNotificationsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlertsAndNotificationsSubTitle == null) {
        break missingId;
      }

      id = R.id.textView_alertsAndNotifications_title;
      AppCompatTextView textViewAlertsAndNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlertsAndNotificationsTitle == null) {
        break missingId;
      }

      // Casting rootView assumes the row's root is a ConstraintLayout; another type throws
      // ClassCastException.
      return new CreditItemAlertsAndNotificationsBinding((ConstraintLayout) rootView, bottomDivider,
          switchAlertsAndNotifications, textViewAlertsAndNotificationsSubTitle,
          textViewAlertsAndNotificationsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
