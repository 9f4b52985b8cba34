/*
 * Binds the status list layout, a FrameLayout root holding one RecyclerView. inflate builds it
 * from R.layout.status_layout, optionally attaches it, and passes the root to bind, which finds
 * the list by ID and fails with the ID's name if it is absent.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class StatusLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewStatuses;

  private StatusLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewStatuses) {
    this.rootView = rootView;
    this.recyclerViewStatuses = recyclerViewStatuses;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root without attaching it; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.recyclerViewStatuses;
      RecyclerView recyclerViewStatuses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStatuses == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookup, so a missing list is reported before a wrong
      // root type can throw ClassCastException.
      return new StatusLayoutBinding((FrameLayout) rootView, recyclerViewStatuses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
