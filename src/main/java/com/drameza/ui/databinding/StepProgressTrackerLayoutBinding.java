/*
 * Binds the step_progress_tracker_layout layout, a ConstraintLayout root holding one
 * PointProgressBar found by id. inflate makes the tree and passes the root to bind, which returns
 * the holder or throws an exception naming the missing id.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;
import com.drameza.ui.view.progress.PointProgressBar;

public final class StepProgressTrackerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PointProgressBar stepsPointProgressBar;

  private StepProgressTrackerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PointProgressBar stepsPointProgressBar) {
    this.rootView = rootView;
    this.stepsPointProgressBar = stepsPointProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepProgressTrackerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepProgressTrackerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent if one is present. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.step_progress_tracker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepProgressTrackerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is checked, so a break always reports steps_pointProgressBar.
    missingId: {
      id = R.id.steps_pointProgressBar;
      // The variable is typed as PointProgressBar, so a view of another class with this id throws
      // ClassCastException.
      PointProgressBar stepsPointProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stepsPointProgressBar == null) {
        break missingId;
      }

      return new StepProgressTrackerLayoutBinding((ConstraintLayout) rootView,
          stepsPointProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
