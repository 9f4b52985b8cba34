/*
 * Wraps the notifications_item layout, whose root view is itself a ListSelectionView, in a typed
 * binding. inflate builds the view and passes it to bind. Because the root is the only bound view,
 * bind does no child lookup and sets both fields to the same object.
 */
package me.greenlight.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drameza.ui.view.ListSelectionView;

import me.greenlight.notifications.R;

public final class NotificationsItemBinding implements ViewBinding {
  @NonNull
  private final ListSelectionView rootView;

  @NonNull
  public final ListSelectionView listSelectionViewNotification;

  private NotificationsItemBinding(@NonNull ListSelectionView rootView,
      @NonNull ListSelectionView listSelectionViewNotification) {
    this.rootView = rootView;
    this.listSelectionViewNotification = listSelectionViewNotification;
  }

  @Override
  @NonNull
  public ListSelectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself; addView attaches it below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.notifications_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds without error, so this check is the only thing that stops a binding
    // from holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the bound view are one object; the cast throws ClassCastException if the root
    // is not a ListSelectionView.
    ListSelectionView listSelectionViewNotification = (ListSelectionView) rootView;

    return new NotificationsItemBinding((ListSelectionView) rootView,
        listSelectionViewNotification);
  }
}
