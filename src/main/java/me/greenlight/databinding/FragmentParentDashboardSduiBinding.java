/*
 * Binds the fragment_parent_dashboard_sdui layout by its root alone. inflate creates the layout,
 * and bind checks the root for null and casts it to FrameLayout, which both getRoot and the public
 * root field return.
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

public final class FragmentParentDashboardSduiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  private FragmentParentDashboardSduiBinding(@NonNull FrameLayout rootView,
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
  public static FragmentParentDashboardSduiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentDashboardSduiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters. Attaching happens below and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_parent_dashboard_sdui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentDashboardSduiBinding bind(@NonNull View rootView) {
    // An explicit null check, since no lookup would otherwise fail; the exception message is
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout root = (FrameLayout) rootView;

    // The same cast view is passed as both rootView and root.
    return new FragmentParentDashboardSduiBinding((FrameLayout) rootView, root);
  }
}
