package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.plan.R;

public final class PlanLayoutPlanDetailsGreenlightInvestInvestingForKidsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutInvestInvestingForKidsCollapsibleSection;

  @NonNull
  public final ImageView imageViewInvestInvestingForKidsPlusIcon;

  @NonNull
  public final ImageButton imageViewInvestInvestingForKidsSelectorSouth;

  private PlanLayoutPlanDetailsGreenlightInvestInvestingForKidsBinding(@NonNull CardView rootView, @NonNull ConstraintLayout constraintLayoutInvestInvestingForKidsCollapsibleSection, @NonNull ImageView imageViewInvestInvestingForKidsPlusIcon, @NonNull ImageButton imageViewInvestInvestingForKidsSelectorSouth) {
    this.rootView = rootView;
    this.constraintLayoutInvestInvestingForKidsCollapsibleSection = constraintLayoutInvestInvestingForKidsCollapsibleSection;
    this.imageViewInvestInvestingForKidsPlusIcon = imageViewInvestInvestingForKidsPlusIcon;
    this.imageViewInvestInvestingForKidsSelectorSouth = imageViewInvestInvestingForKidsSelectorSouth;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanLayoutPlanDetailsGreenlightInvestInvestingForKidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanLayoutPlanDetailsGreenlightInvestInvestingForKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_layout_plan_details_greenlight_invest_investing_for_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanLayoutPlanDetailsGreenlightInvestInvestingForKidsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintLayout_investInvestingForKidsCollapsibleSection;
      ConstraintLayout constraintLayoutInvestInvestingForKidsCollapsibleSection = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutInvestInvestingForKidsCollapsibleSection == null) {
        break missingId;
      }

      id = R.id.imageView_investInvestingForKidsPlusIcon;
      ImageView imageViewInvestInvestingForKidsPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInvestInvestingForKidsPlusIcon == null) {
        break missingId;
      }

      id = R.id.imageView_investInvestingForKidsSelectorSouth;
      ImageButton imageViewInvestInvestingForKidsSelectorSouth = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInvestInvestingForKidsSelectorSouth == null) {
        break missingId;
      }

      return new PlanLayoutPlanDetailsGreenlightInvestInvestingForKidsBinding((CardView) rootView, constraintLayoutInvestInvestingForKidsCollapsibleSection, imageViewInvestInvestingForKidsPlusIcon, imageViewInvestInvestingForKidsSelectorSouth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
