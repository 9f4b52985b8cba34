package me.greenlight.growth.teenpreviewdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.greenlight.growth.teenpreviewdashboard.R;

public final class GrowthTeenpreviewdashboardViewholderSavingsGoalListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout linearLayoutPostTeenRegSavingGoalList;

  public final AppCompatButton buttonPostTeenRegSavingGoalAddGoal;

  private GrowthTeenpreviewdashboardViewholderSavingsGoalListBinding(LinearLayout rootView, LinearLayout linearLayoutPostTeenRegSavingGoalList, AppCompatButton buttonPostTeenRegSavingGoalAddGoal) {
    this.rootView = rootView;
    this.linearLayoutPostTeenRegSavingGoalList = linearLayoutPostTeenRegSavingGoalList;
    this.buttonPostTeenRegSavingGoalAddGoal = buttonPostTeenRegSavingGoalAddGoal;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GrowthTeenpreviewdashboardViewholderSavingsGoalListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GrowthTeenpreviewdashboardViewholderSavingsGoalListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.growth_teenpreviewdashboard_viewholder_savings_goal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GrowthTeenpreviewdashboardViewholderSavingsGoalListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.linearLayout_postTeenReg_savingGoalList;
      LinearLayout linearLayoutPostTeenRegSavingGoalList = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPostTeenRegSavingGoalList == null) {
        break missingId;
      }

      id = R.id.button_postTeenReg_savingGoal_addGoal;
      AppCompatButton buttonPostTeenRegSavingGoalAddGoal = ViewBindings.findChildViewById(rootView, id);
      if (buttonPostTeenRegSavingGoalAddGoal == null) {
        break missingId;
      }

      return new GrowthTeenpreviewdashboardViewholderSavingsGoalListBinding((LinearLayout) rootView, linearLayoutPostTeenRegSavingGoalList, buttonPostTeenRegSavingGoalAddGoal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
