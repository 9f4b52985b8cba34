/*
 * View binding for the item_default layout, whose root is itself a LinearLayout, so getRoot() and
 * linearLayoutItemDefaultRoot refer to the same object. Both inflate overloads end in bind, which
 * casts the inflated root.
 */
package me.greenlight.platform.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.greenlight.platform.arch.R;

public final class ItemDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutItemDefaultRoot;

  private ItemDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutItemDefaultRoot) {
    this.rootView = rootView;
    this.linearLayoutItemDefaultRoot = linearLayoutItemDefaultRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated detached and added afterwards only when asked, so attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultBinding bind(@NonNull View rootView) {
    // An explicit check, since the NonNull annotation alone does not stop a null view from
    // producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a LinearLayout.
    LinearLayout linearLayoutItemDefaultRoot = (LinearLayout) rootView;

    return new ItemDefaultBinding((LinearLayout) rootView, linearLayoutItemDefaultRoot);
  }
}
