package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.plan.R;

public final class PlanLayoutPlanDetailsGreenlightInfinitySafetyAndPeaceOfMindBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewDrivingInsights;

  @NonNull
  public final TextView textViewDrivingInsightsDescription;

  @NonNull
  public final TextView textViewDrivingInsightsTitle;

  private PlanLayoutPlanDetailsGreenlightInfinitySafetyAndPeaceOfMindBinding(@NonNull CardView rootView, @NonNull ImageView imageViewDrivingInsights, @NonNull TextView textViewDrivingInsightsDescription, @NonNull TextView textViewDrivingInsightsTitle) {
    this.rootView = rootView;
    this.imageViewDrivingInsights = imageViewDrivingInsights;
    this.textViewDrivingInsightsDescription = textViewDrivingInsightsDescription;
    this.textViewDrivingInsightsTitle = textViewDrivingInsightsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanLayoutPlanDetailsGreenlightInfinitySafetyAndPeaceOfMindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanLayoutPlanDetailsGreenlightInfinitySafetyAndPeaceOfMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_layout_plan_details_greenlight_infinity_safety_and_peace_of_mind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanLayoutPlanDetailsGreenlightInfinitySafetyAndPeaceOfMindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView_drivingInsights;
      ImageView imageViewDrivingInsights = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDrivingInsights == null) {
        break missingId;
      }

      id = R.id.textView_drivingInsightsDescription;
      TextView textViewDrivingInsightsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDrivingInsightsDescription == null) {
        break missingId;
      }

      id = R.id.textView_drivingInsightsTitle;
      TextView textViewDrivingInsightsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDrivingInsightsTitle == null) {
        break missingId;
      }

      return new PlanLayoutPlanDetailsGreenlightInfinitySafetyAndPeaceOfMindBinding((CardView) rootView, imageViewDrivingInsights, textViewDrivingInsightsDescription, textViewDrivingInsightsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
