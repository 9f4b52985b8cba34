package me.greenlight.growth.teenpreviewdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.greenlight.growth.teenpreviewdashboard.R;

public final class GrowthTeenpreviewdashboardViewholderSavingsGoalBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatButton buttonPostTeenRegSavingGoalNo;

  public final AppCompatButton buttonPostTeenRegSavingGoalYes;

  private GrowthTeenpreviewdashboardViewholderSavingsGoalBinding(LinearLayout rootView, AppCompatButton buttonPostTeenRegSavingGoalNo, AppCompatButton buttonPostTeenRegSavingGoalYes) {
    this.rootView = rootView;
    this.buttonPostTeenRegSavingGoalNo = buttonPostTeenRegSavingGoalNo;
    this.buttonPostTeenRegSavingGoalYes = buttonPostTeenRegSavingGoalYes;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GrowthTeenpreviewdashboardViewholderSavingsGoalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GrowthTeenpreviewdashboardViewholderSavingsGoalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.growth_teenpreviewdashboard_viewholder_savings_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GrowthTeenpreviewdashboardViewholderSavingsGoalBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button_postTeenReg_savingGoal_no;
      AppCompatButton buttonPostTeenRegSavingGoalNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonPostTeenRegSavingGoalNo == null) {
        break missingId;
      }

      id = R.id.button_postTeenReg_savingGoal_yes;
      AppCompatButton buttonPostTeenRegSavingGoalYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonPostTeenRegSavingGoalYes == null) {
        break missingId;
      }

      return new GrowthTeenpreviewdashboardViewholderSavingsGoalBinding((LinearLayout) rootView, buttonPostTeenRegSavingGoalNo, buttonPostTeenRegSavingGoalYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
