/*
 * Binds the growth_teenpreviewdashboard_layout_savings_goal_title layout, a ConstraintLayout
 * holding an icon image and a text view. The inflate overloads inflate without attaching, attach
 * by hand if asked, and hand the root to bind. bind looks up both child views by ID and throws if
 * either is missing, so every binding object holds non-null views.
 */
package me.greenlight.growth.teenpreviewdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.growth.teenpreviewdashboard.R;

public final class GrowthTeenpreviewdashboardLayoutSavingsGoalTitleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView imageViewPostTeenRegSavingsGoalIcon;

  public final AppCompatTextView textViewPostTeenRegSavingsGoal;

  private GrowthTeenpreviewdashboardLayoutSavingsGoalTitleBinding(ConstraintLayout rootView,
      AppCompatImageView imageViewPostTeenRegSavingsGoalIcon,
      AppCompatTextView textViewPostTeenRegSavingsGoal) {
    this.rootView = rootView;
    this.imageViewPostTeenRegSavingsGoalIcon = imageViewPostTeenRegSavingsGoalIcon;
    this.textViewPostTeenRegSavingsGoal = textViewPostTeenRegSavingsGoal;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GrowthTeenpreviewdashboardLayoutSavingsGoalTitleBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GrowthTeenpreviewdashboardLayoutSavingsGoalTitleBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself. parent is then required to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.growth_teenpreviewdashboard_layout_savings_goal_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GrowthTeenpreviewdashboardLayoutSavingsGoalTitleBinding bind(View rootView) {
    // Holds the ID being searched for, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.imageView_postTeenReg_savingsGoalIcon;
      AppCompatImageView imageViewPostTeenRegSavingsGoalIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPostTeenRegSavingsGoalIcon == null) {
        break missingId;
      }

      id = R.id.textView_postTeenReg_savingsGoal;
      AppCompatTextView textViewPostTeenRegSavingsGoal = ViewBindings.findChildViewById(rootView, id);
      if (textViewPostTeenRegSavingsGoal == null) {
        // Lookups run in declaration order. If the icon is found but the text is not, id is
        // R.id.textView_postTeenReg_savingsGoal when this break jumps to the error path.
        break missingId;
      }

      return new GrowthTeenpreviewdashboardLayoutSavingsGoalTitleBinding((ConstraintLayout) rootView, imageViewPostTeenRegSavingsGoalIcon, textViewPostTeenRegSavingsGoal);
    }
    // getResourceName turns the int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
