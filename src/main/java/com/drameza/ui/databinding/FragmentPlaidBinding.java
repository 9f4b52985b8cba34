/*
 * Binds the fragment_plaid layout, whose root LinearLayout is the only bound view, so
 * linearLayoutPlaidContainer and getRoot() return the same object. inflate creates the layout and
 * bind wraps the root without any id lookup.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drameza.ui.R;

public final class FragmentPlaidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutPlaidContainer;

  private FragmentPlaidBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutPlaidContainer) {
    this.rootView = rootView;
    this.linearLayoutPlaidContainer = linearLayoutPlaidContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, comes back to be wrapped by
    // bind.
    View root = inflater.inflate(R.layout.fragment_plaid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaidBinding bind(@NonNull View rootView) {
    // No child lookup runs here that could fail with a clear message, so a null root is reported
    // directly by this check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view doubles as the container; a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout linearLayoutPlaidContainer = (LinearLayout) rootView;

    return new FragmentPlaidBinding((LinearLayout) rootView, linearLayoutPlaidContainer);
  }
}
