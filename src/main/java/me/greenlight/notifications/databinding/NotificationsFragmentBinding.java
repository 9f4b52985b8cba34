/*
 * Holds typed references to the views of the notifications_fragment layout: a SwipeRefreshLayout
 * root that contains a RecyclerView and a TextView. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by ID, so a caller gets either a binding with every
 * field set or an exception naming the first absent view.
 */
package me.greenlight.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.notifications.R;

public final class NotificationsFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewNotifications;

  @NonNull
  public final TextView textViewNoNotificationsMessage;

  private NotificationsFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerViewNotifications,
      @NonNull TextView textViewNoNotificationsMessage) {
    this.rootView = rootView;
    this.recyclerViewNotifications = recyclerViewNotifications;
    this.textViewNoNotificationsMessage = textViewNoNotificationsMessage;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; attaching happens just below, and only when requested.
    View root = inflater.inflate(R.layout.notifications_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path; at the jump, id still
    // holds the ID whose lookup failed.
    missingId: {
      id = R.id.recyclerView_notifications;
      RecyclerView recyclerViewNotifications = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNotifications == null) {
        break missingId;
      }

      id = R.id.textView_noNotificationsMessage;
      TextView textViewNoNotificationsMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoNotificationsMessage == null) {
        break missingId;
      }

      // The root is cast without a check, so bind needs a view whose root is a SwipeRefreshLayout;
      // any other type throws ClassCastException.
      return new NotificationsFragmentBinding((SwipeRefreshLayout) rootView,
          recyclerViewNotifications, textViewNoNotificationsMessage);
    }
    // getResourceName turns the failed numeric ID into its resource name, so the message names the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
