package me.greenlight.growth.teenpreviewdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.greenlight.growth.teenpreviewdashboard.R;

public final class GrowthTeenpreviewdashboardViewholderSavingsGoalQuestionsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatButton buttonPostTeenRegSavingQuestionOption1;

  public final AppCompatButton buttonPostTeenRegSavingQuestionOption2;

  public final AppCompatButton buttonPostTeenRegSavingQuestionOption3;

  public final AppCompatButton buttonPostTeenRegSavingQuestionOption4;

  private GrowthTeenpreviewdashboardViewholderSavingsGoalQuestionsBinding(LinearLayout rootView, AppCompatButton buttonPostTeenRegSavingQuestionOption1, AppCompatButton buttonPostTeenRegSavingQuestionOption2, AppCompatButton buttonPostTeenRegSavingQuestionOption3, AppCompatButton buttonPostTeenRegSavingQuestionOption4) {
    this.rootView = rootView;
    this.buttonPostTeenRegSavingQuestionOption1 = buttonPostTeenRegSavingQuestionOption1;
    this.buttonPostTeenRegSavingQuestionOption2 = buttonPostTeenRegSavingQuestionOption2;
    this.buttonPostTeenRegSavingQuestionOption3 = buttonPostTeenRegSavingQuestionOption3;
    this.buttonPostTeenRegSavingQuestionOption4 = buttonPostTeenRegSavingQuestionOption4;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GrowthTeenpreviewdashboardViewholderSavingsGoalQuestionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GrowthTeenpreviewdashboardViewholderSavingsGoalQuestionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.growth_teenpreviewdashboard_viewholder_savings_goal_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GrowthTeenpreviewdashboardViewholderSavingsGoalQuestionsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button_postTeenReg_savingQuestion_option1;
      AppCompatButton buttonPostTeenRegSavingQuestionOption1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPostTeenRegSavingQuestionOption1 == null) {
        break missingId;
      }

      id = R.id.button_postTeenReg_savingQuestion_option2;
      AppCompatButton buttonPostTeenRegSavingQuestionOption2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPostTeenRegSavingQuestionOption2 == null) {
        break missingId;
      }

      id = R.id.button_postTeenReg_savingQuestion_option3;
      AppCompatButton buttonPostTeenRegSavingQuestionOption3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPostTeenRegSavingQuestionOption3 == null) {
        break missingId;
      }

      id = R.id.button_postTeenReg_savingQuestion_option4;
      AppCompatButton buttonPostTeenRegSavingQuestionOption4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPostTeenRegSavingQuestionOption4 == null) {
        break missingId;
      }

      return new GrowthTeenpreviewdashboardViewholderSavingsGoalQuestionsBinding((LinearLayout) rootView, buttonPostTeenRegSavingQuestionOption1, buttonPostTeenRegSavingQuestionOption2, buttonPostTeenRegSavingQuestionOption3, buttonPostTeenRegSavingQuestionOption4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
