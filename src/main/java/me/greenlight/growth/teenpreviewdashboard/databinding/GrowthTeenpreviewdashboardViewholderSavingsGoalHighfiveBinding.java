package me.greenlight.growth.teenpreviewdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import me.greenlight.growth.teenpreviewdashboard.R;

public final class GrowthTeenpreviewdashboardViewholderSavingsGoalHighfiveBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LottieAnimationView lottieAnimationViewSavingsGoalHighfive;

  private GrowthTeenpreviewdashboardViewholderSavingsGoalHighfiveBinding(LinearLayout rootView, LottieAnimationView lottieAnimationViewSavingsGoalHighfive) {
    this.rootView = rootView;
    this.lottieAnimationViewSavingsGoalHighfive = lottieAnimationViewSavingsGoalHighfive;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GrowthTeenpreviewdashboardViewholderSavingsGoalHighfiveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GrowthTeenpreviewdashboardViewholderSavingsGoalHighfiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.growth_teenpreviewdashboard_viewholder_savings_goal_highfive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GrowthTeenpreviewdashboardViewholderSavingsGoalHighfiveBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.lottieAnimationView_savingsGoal_highfive;
      LottieAnimationView lottieAnimationViewSavingsGoalHighfive = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewSavingsGoalHighfive == null) {
        break missingId;
      }

      return new GrowthTeenpreviewdashboardViewholderSavingsGoalHighfiveBinding((LinearLayout) rootView, lottieAnimationViewSavingsGoalHighfive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
