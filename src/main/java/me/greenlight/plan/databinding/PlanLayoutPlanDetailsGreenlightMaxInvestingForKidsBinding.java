/*
 * Holds direct references to the ten child views of a card layout: one collapsible
 * ConstraintLayout section, four ImageViews, one ImageButton and four TextViews. inflate inflates
 * the layout resource and always ends in bind, which is also public for views inflated elsewhere.
 * bind resolves each id beneath the root in declaration order, casts the root to CardView, and
 * throws a NullPointerException naming the first missing id, so every field of a returned binding
 * is set. getRoot returns the CardView for the caller to attach or display.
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

public final class PlanLayoutPlanDetailsGreenlightMaxInvestingForKidsBinding implements ViewBinding {
  /**
   * bind casts the view it is given to CardView, so a root of another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Holds the section's expandable content; this class keeps the reference but never shows or
   * hides it.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutMaxInvestingForKidsCollapsibleSection;

  @NonNull
  public final ImageView imageViewMaxInvest;

  @NonNull
  public final ImageView imageViewMaxInvestingForKidsPlusIcon;

  /**
   * Typed as ImageButton, unlike the other images; a view of a different class under this id
   * throws ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final ImageButton imageViewMaxInvestingForKidsSelectorSouth;

  @NonNull
  public final ImageView imageViewMaxLearn;

  @NonNull
  public final ImageView imageViewMaxResearch;

  @NonNull
  public final TextView textViewMaxInvestTitle;

  @NonNull
  public final TextView textViewMaxInvestingForKidsTitle;

  /**
   * Shares its stem with imageViewMaxLearn but is a separate TextView looked up under its own id,
   * textView_maxLearn.
   */
  @NonNull
  public final TextView textViewMaxLearn;

  @NonNull
  public final TextView textViewMaxResearchTitle;

  /**
   * Private, so the only way to get an instance is through bind after all ten views were found.
   */
  private PlanLayoutPlanDetailsGreenlightMaxInvestingForKidsBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayoutMaxInvestingForKidsCollapsibleSection,
      @NonNull ImageView imageViewMaxInvest,
      @NonNull ImageView imageViewMaxInvestingForKidsPlusIcon,
      @NonNull ImageButton imageViewMaxInvestingForKidsSelectorSouth,
      @NonNull ImageView imageViewMaxLearn, @NonNull ImageView imageViewMaxResearch,
      @NonNull TextView textViewMaxInvestTitle, @NonNull TextView textViewMaxInvestingForKidsTitle,
      @NonNull TextView textViewMaxLearn, @NonNull TextView textViewMaxResearchTitle) {
    this.rootView = rootView;
    this.constraintLayoutMaxInvestingForKidsCollapsibleSection = constraintLayoutMaxInvestingForKidsCollapsibleSection;
    this.imageViewMaxInvest = imageViewMaxInvest;
    this.imageViewMaxInvestingForKidsPlusIcon = imageViewMaxInvestingForKidsPlusIcon;
    this.imageViewMaxInvestingForKidsSelectorSouth = imageViewMaxInvestingForKidsSelectorSouth;
    this.imageViewMaxLearn = imageViewMaxLearn;
    this.imageViewMaxResearch = imageViewMaxResearch;
    this.textViewMaxInvestTitle = textViewMaxInvestTitle;
    this.textViewMaxInvestingForKidsTitle = textViewMaxInvestingForKidsTitle;
    this.textViewMaxLearn = textViewMaxLearn;
    this.textViewMaxResearchTitle = textViewMaxResearchTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView captured in bind, unchanged on every call.
    return rootView;
  }

  @NonNull
  public static PlanLayoutPlanDetailsGreenlightMaxInvestingForKidsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanLayoutPlanDetailsGreenlightMaxInvestingForKidsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call; parent only shapes the layout params, and
    // attaching happens just below.
    View root = inflater.inflate(R.layout.plan_layout_plan_details_greenlight_max_investing_for_kids, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind checks its children, so a missing child throws while the root
    // already sits in the parent.
    return bind(root);
  }

  @NonNull
  public static PlanLayoutPlanDetailsGreenlightMaxInvestingForKidsBinding bind(
      @NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // Checks stop at the first missing view; if the learn image and the research title were both
    // absent, only id imageView_maxLearn would be reported.
    missingId: {
      id = R.id.constraintLayout_maxInvestingForKidsCollapsibleSection;
      ConstraintLayout constraintLayoutMaxInvestingForKidsCollapsibleSection = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMaxInvestingForKidsCollapsibleSection == null) {
        break missingId;
      }

      id = R.id.imageView_maxInvest;
      ImageView imageViewMaxInvest = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMaxInvest == null) {
        break missingId;
      }

      id = R.id.imageView_maxInvestingForKidsPlusIcon;
      ImageView imageViewMaxInvestingForKidsPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMaxInvestingForKidsPlusIcon == null) {
        break missingId;
      }

      id = R.id.imageView_maxInvestingForKidsSelectorSouth;
      ImageButton imageViewMaxInvestingForKidsSelectorSouth = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMaxInvestingForKidsSelectorSouth == null) {
        break missingId;
      }

      id = R.id.imageView_maxLearn;
      ImageView imageViewMaxLearn = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMaxLearn == null) {
        break missingId;
      }

      id = R.id.imageView_maxResearch;
      ImageView imageViewMaxResearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMaxResearch == null) {
        break missingId;
      }

      id = R.id.textView_maxInvestTitle;
      TextView textViewMaxInvestTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaxInvestTitle == null) {
        break missingId;
      }

      id = R.id.textView_maxInvestingForKidsTitle;
      TextView textViewMaxInvestingForKidsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaxInvestingForKidsTitle == null) {
        break missingId;
      }

      id = R.id.textView_maxLearn;
      TextView textViewMaxLearn = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaxLearn == null) {
        break missingId;
      }

      id = R.id.textView_maxResearchTitle;
      TextView textViewMaxResearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaxResearchTitle == null) {
        break missingId;
      }

      // Only reached after all ten lookups returned views; the CardView cast happens here, after
      // every child check.
      return new PlanLayoutPlanDetailsGreenlightMaxInvestingForKidsBinding((CardView) rootView,
          constraintLayoutMaxInvestingForKidsCollapsibleSection, imageViewMaxInvest,
          imageViewMaxInvestingForKidsPlusIcon, imageViewMaxInvestingForKidsSelectorSouth,
          imageViewMaxLearn, imageViewMaxResearch, textViewMaxInvestTitle,
          textViewMaxInvestingForKidsTitle, textViewMaxLearn, textViewMaxResearchTitle);
    }
    // getResourceName turns the int into package:type/entry form, for example a name ending in
    // id/textView_maxResearchTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view even though no null was dereferenced, so
    // callers must catch that type to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
