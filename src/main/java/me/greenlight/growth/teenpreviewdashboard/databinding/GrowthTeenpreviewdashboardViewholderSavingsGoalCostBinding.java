package me.greenlight.growth.teenpreviewdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import me.greenlight.growth.teenpreviewdashboard.R;

public final class GrowthTeenpreviewdashboardViewholderSavingsGoalCostBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextInputEditText textInputEditTextSavingsGoalCost;

  public final AppCompatButton buttonPostTeenRegSavingGoalNext;

  private GrowthTeenpreviewdashboardViewholderSavingsGoalCostBinding(LinearLayout rootView, TextInputEditText textInputEditTextSavingsGoalCost, AppCompatButton buttonPostTeenRegSavingGoalNext) {
    this.rootView = rootView;
    this.textInputEditTextSavingsGoalCost = textInputEditTextSavingsGoalCost;
    this.buttonPostTeenRegSavingGoalNext = buttonPostTeenRegSavingGoalNext;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GrowthTeenpreviewdashboardViewholderSavingsGoalCostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GrowthTeenpreviewdashboardViewholderSavingsGoalCostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.growth_teenpreviewdashboard_viewholder_savings_goal_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GrowthTeenpreviewdashboardViewholderSavingsGoalCostBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.textInputEditText_savingsGoal_cost;
      TextInputEditText textInputEditTextSavingsGoalCost = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextSavingsGoalCost == null) {
        break missingId;
      }

      id = R.id.button_postTeenReg_savingGoal_next;
      AppCompatButton buttonPostTeenRegSavingGoalNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonPostTeenRegSavingGoalNext == null) {
        break missingId;
      }

      return new GrowthTeenpreviewdashboardViewholderSavingsGoalCostBinding((LinearLayout) rootView, textInputEditTextSavingsGoalCost, buttonPostTeenRegSavingGoalNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
