/*
 * Wraps a layout whose root is itself the FrameLayout exposed to callers, so getRoot and
 * rootHomeTab return the same object. inflate builds the layout and passes its root to bind, which
 * performs no child lookups.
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

public final class FragmentBottomNavHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootHomeTab;

  private FragmentBottomNavHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootHomeTab) {
    this.rootView = rootView;
    this.rootHomeTab = rootHomeTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomNavHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomNavHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_nav_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomNavHomeBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id search: the root is the home tab container itself, and a root that is not a
    // FrameLayout throws ClassCastException here.
    FrameLayout rootHomeTab = (FrameLayout) rootView;

    return new FragmentBottomNavHomeBinding((FrameLayout) rootView, rootHomeTab);
  }
}
