/*
 * Wraps a card layout whose root is a CardView, giving typed access to a pie chart image and two
 * text views. Callers get an instance through inflate or bind. Bind checks that all three children
 * exist before calling the private constructor, so a returned binding never holds a null view. Its
 * final fields keep the same references for its whole life.
 */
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

/**
 * A view binding can be used to reference a layout in code. This provides type-safe
 * access to views.
 */
public final class PlanLayoutPlanDetailsGreenlightCoreInvestingForParentsLiteBinding implements ViewBinding {
  /**
   * Handed out by getRoot; bind throws ClassCastException if the view passed in is not a CardView.
   */
  @NonNull
  private final CardView rootView;

  /** An image view that displays a pie chart. */
  @NonNull
  public final ImageView imageViewPieChart;

  /**
   * Required like the other children: bind throws if the layout has no view with ID textView10.
   */
  @NonNull
  public final TextView textView10;

  /** The title of the investing for parents lite card view. */
  @NonNull
  public final TextView textViewInvestingForParentsLiteTitle;

  /**
   * Private, so bind is its only caller and has already rejected every null argument.
   */
  private PlanLayoutPlanDetailsGreenlightCoreInvestingForParentsLiteBinding(
      @NonNull CardView rootView, @NonNull ImageView imageViewPieChart,
      @NonNull TextView textView10, @NonNull TextView textViewInvestingForParentsLiteTitle) {
    this.rootView = rootView;
    this.imageViewPieChart = imageViewPieChart;
    this.textView10 = textView10;
    this.textViewInvestingForParentsLiteTitle = textViewInvestingForParentsLiteTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached card with no parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static PlanLayoutPlanDetailsGreenlightCoreInvestingForParentsLiteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the returned view as the card itself. When attachToParent
   * is true, the card is added to parent afterwards, which needs parent to be non-null.
   */
  @NonNull
  public static PlanLayoutPlanDetailsGreenlightCoreInvestingForParentsLiteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_layout_plan_details_greenlight_core_investing_for_parents_lite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any addView, so if a child is missing the card stays attached to parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static PlanLayoutPlanDetailsGreenlightCoreInvestingForParentsLiteBinding bind(
      @NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order: pie chart, textView10, then the title. If both text views are
    // absent, the exception names textView10 because its check comes first.
    missingId: {
      id = R.id.imageView_pieChart;
      ImageView imageViewPieChart = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPieChart == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView_investingForParentsLiteTitle;
      TextView textViewInvestingForParentsLiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestingForParentsLiteTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null views.
      return new PlanLayoutPlanDetailsGreenlightCoreInvestingForParentsLiteBinding(
          (CardView) rootView, imageViewPieChart, textView10, textViewInvestingForParentsLiteTitle);
    }
    // Turns the ID left by the failed lookup into a readable resource name rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
