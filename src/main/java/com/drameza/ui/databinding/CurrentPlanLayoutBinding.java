/*
 * Wraps the current_plan_layout resource, whose root is itself a TextView, so the binding holds
 * only that one view and does no child lookups. Both inflate overloads end in bind, which checks
 * for null and casts the root; a root of another type throws ClassCastException there.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drameza.ui.R;

public final class CurrentPlanLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CurrentPlanLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets its layout parameters; attaching is left
    // to the next step.
    View root = inflater.inflate(R.layout.current_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentPlanLayoutBinding bind(@NonNull View rootView) {
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

    return new CurrentPlanLayoutBinding((TextView) rootView);
  }
}
