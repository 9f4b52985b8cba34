/*
 * Holds direct references to the nine child views of a card layout: one collapsible
 * ConstraintLayout section, three ImageViews, one ImageButton and four TextViews. Callers get an
 * instance through inflate, which inflates the layout resource and calls bind, or through bind on
 * an already inflated view. bind finds each child by id beneath the root in a fixed order, casts
 * the root to CardView, and throws a NullPointerException naming the first id not found, so a
 * returned binding has no null fields. getRoot exposes the CardView for the caller to use.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.plan.R;

public final class PlanLayoutPlanDetailsGreenlightMaxInvestingForParentsBinding implements ViewBinding {
  /**
   * Set from bind's CardView cast of the given view, so a root of any other class fails with
   * ClassCastException there.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Container for the expandable part of the card; this class holds the reference and never
   * changes its visibility.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutMaxInvestingForParentsCollapsibleSection;

  @NonNull
  public final ImageView imageViewMaxFlexible;

  @NonNull
  public final ImageView imageViewMaxInvestingForParentsPlusIcon;

  /**
   * The one ImageButton field; if a view of another class carries this id, assigning the lookup
   * result throws ClassCastException.
   */
  @NonNull
  public final ImageButton imageViewMaxInvestingForParentsSelectorSouth;

  @NonNull
  public final ImageView imageViewMaxRecommendations;

  @NonNull
  public final TextView textViewMaxFlexibleTitle;

  @NonNull
  public final TextView textViewMaxInvestingForParentsTitle;

  @NonNull
  public final TextView textViewMaxRecommendationDescription;

  @NonNull
  public final TextView textViewMaxRecommendationTitle;

  /**
   * Private, so instances exist only after bind has found all nine views.
   */
  private PlanLayoutPlanDetailsGreenlightMaxInvestingForParentsBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayoutMaxInvestingForParentsCollapsibleSection,
      @NonNull ImageView imageViewMaxFlexible,
      @NonNull ImageView imageViewMaxInvestingForParentsPlusIcon,
      @NonNull ImageButton imageViewMaxInvestingForParentsSelectorSouth,
      @NonNull ImageView imageViewMaxRecommendations, @NonNull TextView textViewMaxFlexibleTitle,
      @NonNull TextView textViewMaxInvestingForParentsTitle,
      @NonNull TextView textViewMaxRecommendationDescription,
      @NonNull TextView textViewMaxRecommendationTitle) {
    this.rootView = rootView;
    this.constraintLayoutMaxInvestingForParentsCollapsibleSection = constraintLayoutMaxInvestingForParentsCollapsibleSection;
    this.imageViewMaxFlexible = imageViewMaxFlexible;
    this.imageViewMaxInvestingForParentsPlusIcon = imageViewMaxInvestingForParentsPlusIcon;
    this.imageViewMaxInvestingForParentsSelectorSouth = imageViewMaxInvestingForParentsSelectorSouth;
    this.imageViewMaxRecommendations = imageViewMaxRecommendations;
    this.textViewMaxFlexibleTitle = textViewMaxFlexibleTitle;
    this.textViewMaxInvestingForParentsTitle = textViewMaxInvestingForParentsTitle;
    this.textViewMaxRecommendationDescription = textViewMaxRecommendationDescription;
    this.textViewMaxRecommendationTitle = textViewMaxRecommendationTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Always the CardView captured in bind.
    return rootView;
  }

  @NonNull
  public static PlanLayoutPlanDetailsGreenlightMaxInvestingForParentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, leaving the caller to add the root and give it
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanLayoutPlanDetailsGreenlightMaxInvestingForParentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params match the parent's type; attaching is always left
    // false here and done below.
    View root = inflater.inflate(R.layout.plan_layout_plan_details_greenlight_max_investing_for_parents, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind checks its children, so a missing child throws while the
    // root already sits in the parent.
    return bind(root);
  }

  @NonNull
  public static PlanLayoutPlanDetailsGreenlightMaxInvestingForParentsBinding bind(
      @NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in declaration order and end at the first miss: with both the recommendations
    // image and the recommendation title missing, only imageView_maxRecommendations is reported.
    missingId: {
      id = R.id.constraintLayout_maxInvestingForParentsCollapsibleSection;
      ConstraintLayout constraintLayoutMaxInvestingForParentsCollapsibleSection = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMaxInvestingForParentsCollapsibleSection == null) {
        break missingId;
      }

      id = R.id.imageView_maxFlexible;
      ImageView imageViewMaxFlexible = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMaxFlexible == null) {
        break missingId;
      }

      id = R.id.imageView_maxInvestingForParentsPlusIcon;
      ImageView imageViewMaxInvestingForParentsPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMaxInvestingForParentsPlusIcon == null) {
        break missingId;
      }

      id = R.id.imageView_maxInvestingForParentsSelectorSouth;
      ImageButton imageViewMaxInvestingForParentsSelectorSouth = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMaxInvestingForParentsSelectorSouth == null) {
        break missingId;
      }

      id = R.id.imageView_maxRecommendations;
      ImageView imageViewMaxRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMaxRecommendations == null) {
        break missingId;
      }

      id = R.id.textView_maxFlexibleTitle;
      TextView textViewMaxFlexibleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaxFlexibleTitle == null) {
        break missingId;
      }

      id = R.id.textView_maxInvestingForParentsTitle;
      TextView textViewMaxInvestingForParentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaxInvestingForParentsTitle == null) {
        break missingId;
      }

      id = R.id.textView_maxRecommendationDescription;
      TextView textViewMaxRecommendationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaxRecommendationDescription == null) {
        break missingId;
      }

      id = R.id.textView_maxRecommendationTitle;
      TextView textViewMaxRecommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaxRecommendationTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups found views; the CardView cast happens here, after the
      // child checks.
      return new PlanLayoutPlanDetailsGreenlightMaxInvestingForParentsBinding((CardView) rootView,
          constraintLayoutMaxInvestingForParentsCollapsibleSection, imageViewMaxFlexible,
          imageViewMaxInvestingForParentsPlusIcon, imageViewMaxInvestingForParentsSelectorSouth,
          imageViewMaxRecommendations, textViewMaxFlexibleTitle,
          textViewMaxInvestingForParentsTitle, textViewMaxRecommendationDescription,
          textViewMaxRecommendationTitle);
    }
    // getResourceName gives the package:type/entry name, for example one ending in
    // id/textView_maxRecommendationDescription, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the signal for a missing view although nothing null was
    // dereferenced; callers handling this case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
