/*
 * Binds the fragment_parent_child_dashboard_sdui layout without looking up any children by id.
 * bind only checks the root and casts it to FrameLayout, and both getRoot and the public root
 * field return that view.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.greenlight.R;

public final class FragmentParentChildDashboardSduiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  private FragmentParentChildDashboardSduiBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentChildDashboardSduiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentChildDashboardSduiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_parent_child_dashboard_sdui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentChildDashboardSduiBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this is the only check bind makes before the cast. A
    // null view fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout. root and rootView end up as the
    // same object.
    FrameLayout root = (FrameLayout) rootView;

    return new FragmentParentChildDashboardSduiBinding((FrameLayout) rootView, root);
  }
}
