/*
 * Wraps the selection_button_group layout, whose LinearLayout root is exposed both by getRoot and
 * as linearLayoutSelectionButtonGroup. bind does no child lookup. It rejects a null root, then
 * casts the root for both roles.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drameza.ui.invest.R;

public final class SelectionButtonGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view; bind sets it from the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayout linearLayoutSelectionButtonGroup;

  private SelectionButtonGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutSelectionButtonGroup) {
    this.rootView = rootView;
    this.linearLayoutSelectionButtonGroup = linearLayoutSelectionButtonGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionButtonGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionButtonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selection_button_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionButtonGroupBinding bind(@NonNull View rootView) {
    // Explicit null check, since no lookup would otherwise fail on a null root; the message is
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the named group, so views added through this field appear directly
    // under the root.
    LinearLayout linearLayoutSelectionButtonGroup = (LinearLayout) rootView;

    return new SelectionButtonGroupBinding((LinearLayout) rootView,
        linearLayoutSelectionButtonGroup);
  }
}
