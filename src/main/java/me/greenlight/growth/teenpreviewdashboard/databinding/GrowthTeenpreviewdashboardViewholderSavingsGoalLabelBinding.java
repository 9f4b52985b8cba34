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

public final class GrowthTeenpreviewdashboardViewholderSavingsGoalLabelBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextInputEditText textInputEditTextSavingsGoalLabel;

  public final AppCompatButton buttonPostTeenRegSavingGoalNext;

  private GrowthTeenpreviewdashboardViewholderSavingsGoalLabelBinding(LinearLayout rootView, TextInputEditText textInputEditTextSavingsGoalLabel, AppCompatButton buttonPostTeenRegSavingGoalNext) {
    this.rootView = rootView;
    this.textInputEditTextSavingsGoalLabel = textInputEditTextSavingsGoalLabel;
    this.buttonPostTeenRegSavingGoalNext = buttonPostTeenRegSavingGoalNext;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GrowthTeenpreviewdashboardViewholderSavingsGoalLabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GrowthTeenpreviewdashboardViewholderSavingsGoalLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.growth_teenpreviewdashboard_viewholder_savings_goal_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GrowthTeenpreviewdashboardViewholderSavingsGoalLabelBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.textInputEditText_savingsGoal_label;
      TextInputEditText textInputEditTextSavingsGoalLabel = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextSavingsGoalLabel == null) {
        break missingId;
      }

      id = R.id.button_postTeenReg_savingGoal_next;
      AppCompatButton buttonPostTeenRegSavingGoalNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonPostTeenRegSavingGoalNext == null) {
        break missingId;
      }

      return new GrowthTeenpreviewdashboardViewholderSavingsGoalLabelBinding((LinearLayout) rootView, textInputEditTextSavingsGoalLabel, buttonPostTeenRegSavingGoalNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
