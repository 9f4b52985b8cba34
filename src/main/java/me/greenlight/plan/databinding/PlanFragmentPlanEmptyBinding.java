/*
 * Binds a layout whose only exposed view is its root ConstraintLayout. Inflate builds the tree
 * from the layout resource, and bind wraps the root with no child lookups that could fail.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import me.greenlight.plan.R;

public final class PlanFragmentPlanEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PlanFragmentPlanEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanFragmentPlanEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFragmentPlanEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_fragment_plan_empty, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanFragmentPlanEmptyBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView. Casting null would succeed and only
    // fail later, so without this check the error would surface far from its cause.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout's top element is not a ConstraintLayout.
    return new PlanFragmentPlanEmptyBinding((ConstraintLayout) rootView);
  }
}
