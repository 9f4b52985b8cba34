package me.greenlight.growth.teenpreviewdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.greenlight.growth.teenpreviewdashboard.ui.SavingsGoalView;
import me.greenlight.growth.teenpreviewdashboard.R;

public final class GrowthTeenpreviewdashboardViewholderSavingsGoalShareBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SavingsGoalView savingsGoalViewSummary;

  public final AppCompatButton buttonPostTeenRegSavingGoalSave;

  public final AppCompatButton buttonPostTeenRegSavingGoalShare;

  private GrowthTeenpreviewdashboardViewholderSavingsGoalShareBinding(LinearLayout rootView, SavingsGoalView savingsGoalViewSummary, AppCompatButton buttonPostTeenRegSavingGoalSave, AppCompatButton buttonPostTeenRegSavingGoalShare) {
    this.rootView = rootView;
    this.savingsGoalViewSummary = savingsGoalViewSummary;
    this.buttonPostTeenRegSavingGoalSave = buttonPostTeenRegSavingGoalSave;
    this.buttonPostTeenRegSavingGoalShare = buttonPostTeenRegSavingGoalShare;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GrowthTeenpreviewdashboardViewholderSavingsGoalShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GrowthTeenpreviewdashboardViewholderSavingsGoalShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.growth_teenpreviewdashboard_viewholder_savings_goal_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GrowthTeenpreviewdashboardViewholderSavingsGoalShareBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.savingsGoalView_summary;
      SavingsGoalView savingsGoalViewSummary = ViewBindings.findChildViewById(rootView, id);
      if (savingsGoalViewSummary == null) {
        break missingId;
      }

      id = R.id.button_postTeenReg_savingGoal_save;
      AppCompatButton buttonPostTeenRegSavingGoalSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonPostTeenRegSavingGoalSave == null) {
        break missingId;
      }

      id = R.id.button_postTeenReg_savingGoal_share;
      AppCompatButton buttonPostTeenRegSavingGoalShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonPostTeenRegSavingGoalShare == null) {
        break missingId;
      }

      return new GrowthTeenpreviewdashboardViewholderSavingsGoalShareBinding((LinearLayout) rootView, savingsGoalViewSummary, buttonPostTeenRegSavingGoalSave, buttonPostTeenRegSavingGoalShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
