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

public final class PlanLayoutPlanDetailsGreenlightInvestInvestingForParentsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutInvestInvestingForParentsCollapsibleSection;

  @NonNull
  public final ImageView imageViewInvestInvestingForParentsPlusIcon;

  @NonNull
  public final ImageButton imageViewInvestInvestingForParentsSelectorSouth;

  private PlanLayoutPlanDetailsGreenlightInvestInvestingForParentsBinding(@NonNull CardView rootView, @NonNull ConstraintLayout constraintLayoutInvestInvestingForParentsCollapsibleSection, @NonNull ImageView imageViewInvestInvestingForParentsPlusIcon, @NonNull ImageButton imageViewInvestInvestingForParentsSelectorSouth) {
    this.rootView = rootView;
    this.constraintLayoutInvestInvestingForParentsCollapsibleSection = constraintLayoutInvestInvestingForParentsCollapsibleSection;
    this.imageViewInvestInvestingForParentsPlusIcon = imageViewInvestInvestingForParentsPlusIcon;
    this.imageViewInvestInvestingForParentsSelectorSouth = imageViewInvestInvestingForParentsSelectorSouth;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanLayoutPlanDetailsGreenlightInvestInvestingForParentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanLayoutPlanDetailsGreenlightInvestInvestingForParentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_layout_plan_details_greenlight_invest_investing_for_parents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanLayoutPlanDetailsGreenlightInvestInvestingForParentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintLayout_investInvestingForParentsCollapsibleSection;
      ConstraintLayout constraintLayoutInvestInvestingForParentsCollapsibleSection = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutInvestInvestingForParentsCollapsibleSection == null) {
        break missingId;
      }

      id = R.id.imageView_investInvestingForParentsPlusIcon;
      ImageView imageViewInvestInvestingForParentsPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInvestInvestingForParentsPlusIcon == null) {
        break missingId;
      }

      id = R.id.imageView_investInvestingForParentsSelectorSouth;
      ImageButton imageViewInvestInvestingForParentsSelectorSouth = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInvestInvestingForParentsSelectorSouth == null) {
        break missingId;
      }

      return new PlanLayoutPlanDetailsGreenlightInvestInvestingForParentsBinding((CardView) rootView, constraintLayoutInvestInvestingForParentsCollapsibleSection, imageViewInvestInvestingForParentsPlusIcon, imageViewInvestInvestingForParentsSelectorSouth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
