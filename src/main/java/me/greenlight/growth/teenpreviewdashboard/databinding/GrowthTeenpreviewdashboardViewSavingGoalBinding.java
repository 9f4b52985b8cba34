/*
 * Binds the growth_teenpreviewdashboard_view_saving_goal layout, a ConstraintLayout with a cost
 * text view and a label text view. The inflate overloads inflate without attaching, add the root
 * to parent when asked, and pass it to bind. bind finds both children by ID and throws naming the
 * first one missing, so every binding object holds non-null views.
 */
package me.greenlight.growth.teenpreviewdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.growth.teenpreviewdashboard.R;

public final class GrowthTeenpreviewdashboardViewSavingGoalBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView textViewPostTeenRegSavingCost;

  public final AppCompatTextView textViewPostTeenRegSavingLabel;

  private GrowthTeenpreviewdashboardViewSavingGoalBinding(ConstraintLayout rootView,
      AppCompatTextView textViewPostTeenRegSavingCost,
      AppCompatTextView textViewPostTeenRegSavingLabel) {
    this.rootView = rootView;
    this.textViewPostTeenRegSavingCost = textViewPostTeenRegSavingCost;
    this.textViewPostTeenRegSavingLabel = textViewPostTeenRegSavingLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GrowthTeenpreviewdashboardViewSavingGoalBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GrowthTeenpreviewdashboardViewSavingGoalBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, not parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.growth_teenpreviewdashboard_view_saving_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GrowthTeenpreviewdashboardViewSavingGoalBinding bind(View rootView) {
    // Tracks the ID currently being searched for, so the error path can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.textView_postTeenReg_savingCost;
      AppCompatTextView textViewPostTeenRegSavingCost = ViewBindings.findChildViewById(rootView, id);
      if (textViewPostTeenRegSavingCost == null) {
        break missingId;
      }

      id = R.id.textView_postTeenReg_savingLabel;
      AppCompatTextView textViewPostTeenRegSavingLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPostTeenRegSavingLabel == null) {
        // If the cost view is found but the label is not, id is
        // R.id.textView_postTeenReg_savingLabel here, and the exception names that view.
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new GrowthTeenpreviewdashboardViewSavingGoalBinding((ConstraintLayout) rootView, textViewPostTeenRegSavingCost, textViewPostTeenRegSavingLabel);
    }
    // Reached only through a break. getResourceName turns the int ID into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
