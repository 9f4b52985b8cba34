/*
 * Binds a layout that is only a FrameLayout root with no required children; bind just casts the
 * view and exposes it both through getRoot and through the public root field.
 */
package me.greenlight.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import me.greenlight.earn.R;

public final class EarnChoresHubFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout root;

  private EarnChoresHubFragmentBinding(FrameLayout rootView, FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static EarnChoresHubFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EarnChoresHubFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.earn_chores_hub_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EarnChoresHubFragmentBinding bind(View rootView) {
    if (rootView == null) {
      // Checked explicitly because casting null would succeed silently and produce a binding whose
      // roots are null.
      throw new NullPointerException("rootView");
    }

    // root and rootView are the same object; a view that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout root = (FrameLayout) rootView;

    return new EarnChoresHubFragmentBinding((FrameLayout) rootView, root);
  }
}
