/*
 * Binds the step_progress_tracker_layout layout, a ConstraintLayout wrapping one PointProgressBar
 * from the app's own progress view package, and exposes that bar for callers to drive. The inflate
 * methods produce the tree, and bind resolves the bar by id, throwing with its resource name if it
 * is absent.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;
import com.drameza.ui.invest.view.progress.PointProgressBar;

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
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params for the root; the root is added to it with
   * addView and only when attachToParent is true.
   */
  @NonNull
  public static StepProgressTrackerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.step_progress_tracker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepProgressTrackerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.steps_pointProgressBar;
      // findChildViewById returns its generic type, so a view with this id that is not a
      // PointProgressBar fails at this assignment with ClassCastException rather than returning
      // null.
      PointProgressBar stepsPointProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stepsPointProgressBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view tree with another root type throws
      // ClassCastException here after the bar was found.
      return new StepProgressTrackerLayoutBinding((ConstraintLayout) rootView, stepsPointProgressBar
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
