/*
 * Binds the selection_button_group layout, whose root is a LinearLayout; no child views are looked
 * up. The single public field and getRoot refer to the same root object.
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

public final class SelectionButtonGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
    // The parent only supplies layout params. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.selection_button_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionButtonGroupBinding bind(@NonNull View rootView) {
    // This check is explicit because bind reads no child ids, so nothing else would reject a null
    // root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The group container is the root itself, cast to LinearLayout. A root of another type throws
    // ClassCastException.
    LinearLayout linearLayoutSelectionButtonGroup = (LinearLayout) rootView;

    return new SelectionButtonGroupBinding((LinearLayout) rootView,
        linearLayoutSelectionButtonGroup);
  }
}
