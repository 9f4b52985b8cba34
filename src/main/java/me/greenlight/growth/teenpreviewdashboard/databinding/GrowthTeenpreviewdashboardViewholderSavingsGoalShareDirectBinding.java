package me.greenlight.growth.teenpreviewdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.greenlight.growth.teenpreviewdashboard.R;

public final class GrowthTeenpreviewdashboardViewholderSavingsGoalShareDirectBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView textViewPostTeenRegSavingGoalShareTextMessage;

  public final AppCompatButton buttonPostTeenRegSavingGoalShare;

  private GrowthTeenpreviewdashboardViewholderSavingsGoalShareDirectBinding(LinearLayout rootView, AppCompatTextView textViewPostTeenRegSavingGoalShareTextMessage, AppCompatButton buttonPostTeenRegSavingGoalShare) {
    this.rootView = rootView;
    this.textViewPostTeenRegSavingGoalShareTextMessage = textViewPostTeenRegSavingGoalShareTextMessage;
    this.buttonPostTeenRegSavingGoalShare = buttonPostTeenRegSavingGoalShare;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GrowthTeenpreviewdashboardViewholderSavingsGoalShareDirectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GrowthTeenpreviewdashboardViewholderSavingsGoalShareDirectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.growth_teenpreviewdashboard_viewholder_savings_goal_share_direct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GrowthTeenpreviewdashboardViewholderSavingsGoalShareDirectBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.textView_postTeenReg_savingGoal_shareTextMessage;
      AppCompatTextView textViewPostTeenRegSavingGoalShareTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewPostTeenRegSavingGoalShareTextMessage == null) {
        break missingId;
      }

      id = R.id.button_postTeenReg_savingGoal_share;
      AppCompatButton buttonPostTeenRegSavingGoalShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonPostTeenRegSavingGoalShare == null) {
        break missingId;
      }

      return new GrowthTeenpreviewdashboardViewholderSavingsGoalShareDirectBinding((LinearLayout) rootView, textViewPostTeenRegSavingGoalShareTextMessage, buttonPostTeenRegSavingGoalShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
