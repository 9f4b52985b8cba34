/*
 * Binds the notifications_user_action_item layout: a LinearLayoutCompat root holding one
 * ListSelectionView found by ID. inflate creates the tree and calls bind. bind either returns a
 * binding with the child set or throws with the absent ID's resource name, so
 * userNotificationItems is never null in a returned binding.
 */
package me.greenlight.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.ListSelectionView;

import me.greenlight.notifications.R;

public final class NotificationsUserActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ListSelectionView userNotificationItems;

  private NotificationsUserActionItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ListSelectionView userNotificationItems) {
    this.rootView = rootView;
    this.userNotificationItems = userNotificationItems;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsUserActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsUserActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root itself;
    // if requested, attaching is done by addView below.
    View root = inflater.inflate(R.layout.notifications_user_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsUserActionItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one ID is looked up here, but the labelled block keeps the failure path in one place:
    // break jumps past the return to the throw below.
    missingId: {
      id = R.id.user_notification_items;
      ListSelectionView userNotificationItems = ViewBindings.findChildViewById(rootView, id);
      if (userNotificationItems == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat without a check, so a root view of another type
      // throws ClassCastException.
      return new NotificationsUserActionItemBinding((LinearLayoutCompat) rootView,
          userNotificationItems);
    }
    // The ID is turned into its resource name so the exception message names the view that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
