/*
 * Connects the views of the plan_fragment_plan_tile layout to typed fields so callers can reach
 * them without their own lookups. An instance comes only from inflate or bind. inflate builds the
 * view tree and hands its root to bind, and bind finds each required child by id, stopping at the
 * first one that is absent. The private constructor keeps the root and sixteen children in final
 * fields, so a binding always points at one fixed tree. Nothing here sets text, visibility or
 * listeners; callers do that through the public fields.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.plan.R;

public final class PlanFragmentPlanTileBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and reached through getRoot. Its type is ConstraintLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonPlanTileCancelPlanChange;

  /**
   * Each button and button container exists twice, with and without the V2 suffix. bind demands
   * every id, so both variants must be present in the layout, and which one shows is left to
   * callers.
   */
  @NonNull
  public final AppCompatButton buttonPlanTileCancelPlanChangeV2;

  @NonNull
  public final AppCompatButton buttonPlanTileSeePlanDetails;

  @NonNull
  public final AppCompatButton buttonPlanTileSeePlanDetailsV2;

  @NonNull
  public final AppCompatButton buttonPlanTileSwitchToPlan;

  @NonNull
  public final AppCompatButton buttonPlanTileSwitchToPlanV2;

  @NonNull
  public final LinearLayout layoutPlanTileButtonsContainer;

  @NonNull
  public final LinearLayout layoutPlanTileButtonsContainerV2;

  @NonNull
  public final RecyclerView recyclerViewPlansDetails;

  @NonNull
  public final AppCompatTextView textViewPlanTileActiveDate;

  @NonNull
  public final AppCompatTextView textViewPlanTileFee;

  @NonNull
  public final AppCompatTextView textViewPlanTileSubtitle;

  @NonNull
  public final AppCompatTextView textViewPlanTileTitle;

  @NonNull
  public final AppCompatTextView textViewPlanTileYourPlan;

  @NonNull
  public final TextView textViewStarLabel;

  @NonNull
  public final View viewPlanTileDivider;

  /**
   * Private, so every instance comes from bind after each view was found non-null; the arguments
   * are stored unchanged.
   */
  private PlanFragmentPlanTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonPlanTileCancelPlanChange,
      @NonNull AppCompatButton buttonPlanTileCancelPlanChangeV2,
      @NonNull AppCompatButton buttonPlanTileSeePlanDetails,
      @NonNull AppCompatButton buttonPlanTileSeePlanDetailsV2,
      @NonNull AppCompatButton buttonPlanTileSwitchToPlan,
      @NonNull AppCompatButton buttonPlanTileSwitchToPlanV2,
      @NonNull LinearLayout layoutPlanTileButtonsContainer,
      @NonNull LinearLayout layoutPlanTileButtonsContainerV2,
      @NonNull RecyclerView recyclerViewPlansDetails,
      @NonNull AppCompatTextView textViewPlanTileActiveDate,
      @NonNull AppCompatTextView textViewPlanTileFee,
      @NonNull AppCompatTextView textViewPlanTileSubtitle,
      @NonNull AppCompatTextView textViewPlanTileTitle,
      @NonNull AppCompatTextView textViewPlanTileYourPlan,
      @NonNull TextView textViewStarLabel, @NonNull View viewPlanTileDivider) {
    this.rootView = rootView;
    this.buttonPlanTileCancelPlanChange = buttonPlanTileCancelPlanChange;
    this.buttonPlanTileCancelPlanChangeV2 = buttonPlanTileCancelPlanChangeV2;
    this.buttonPlanTileSeePlanDetails = buttonPlanTileSeePlanDetails;
    this.buttonPlanTileSeePlanDetailsV2 = buttonPlanTileSeePlanDetailsV2;
    this.buttonPlanTileSwitchToPlan = buttonPlanTileSwitchToPlan;
    this.buttonPlanTileSwitchToPlanV2 = buttonPlanTileSwitchToPlanV2;
    this.layoutPlanTileButtonsContainer = layoutPlanTileButtonsContainer;
    this.layoutPlanTileButtonsContainerV2 = layoutPlanTileButtonsContainerV2;
    this.recyclerViewPlansDetails = recyclerViewPlansDetails;
    this.textViewPlanTileActiveDate = textViewPlanTileActiveDate;
    this.textViewPlanTileFee = textViewPlanTileFee;
    this.textViewPlanTileSubtitle = textViewPlanTileSubtitle;
    this.textViewPlanTileTitle = textViewPlanTileTitle;
    this.textViewPlanTileYourPlan = textViewPlanTileYourPlan;
    this.textViewStarLabel = textViewStarLabel;
    this.viewPlanTileDivider = viewPlanTileDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanFragmentPlanTileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so the
    // caller must add getRoot() to a container and give it params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFragmentPlanTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when a parent is given. The parent only supplies
    // layout params for the root, and attaching happens through addView below, so bind receives
    // the layout root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.plan_fragment_plan_tile, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanFragmentPlanTileBinding bind(@NonNull View rootView) {
    // Keeps the id being tried; after a break it still names the missing view, which the error
    // path reports.
    int id;
    // Labelled block used as a forward jump: any failed lookup breaks to the code after it, and
    // only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.button_planTileCancelPlanChange;
      // findChildViewById searches the views below rootView. Its generic result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      AppCompatButton buttonPlanTileCancelPlanChange = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlanTileCancelPlanChange == null) {
        break missingId;
      }

      id = R.id.button_planTileCancelPlanChangeV2;
      AppCompatButton buttonPlanTileCancelPlanChangeV2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlanTileCancelPlanChangeV2 == null) {
        break missingId;
      }

      id = R.id.button_planTileSeePlanDetails;
      AppCompatButton buttonPlanTileSeePlanDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlanTileSeePlanDetails == null) {
        break missingId;
      }

      id = R.id.button_planTileSeePlanDetailsV2;
      AppCompatButton buttonPlanTileSeePlanDetailsV2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlanTileSeePlanDetailsV2 == null) {
        break missingId;
      }

      id = R.id.button_planTileSwitchToPlan;
      AppCompatButton buttonPlanTileSwitchToPlan = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlanTileSwitchToPlan == null) {
        break missingId;
      }

      id = R.id.button_planTileSwitchToPlanV2;
      AppCompatButton buttonPlanTileSwitchToPlanV2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlanTileSwitchToPlanV2 == null) {
        break missingId;
      }

      id = R.id.layout_planTileButtonsContainer;
      LinearLayout layoutPlanTileButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlanTileButtonsContainer == null) {
        break missingId;
      }

      id = R.id.layout_planTileButtonsContainerV2;
      LinearLayout layoutPlanTileButtonsContainerV2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlanTileButtonsContainerV2 == null) {
        break missingId;
      }

      id = R.id.recyclerView_plansDetails;
      RecyclerView recyclerViewPlansDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlansDetails == null) {
        break missingId;
      }

      id = R.id.textView_planTileActiveDate;
      AppCompatTextView textViewPlanTileActiveDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlanTileActiveDate == null) {
        break missingId;
      }

      id = R.id.textView_planTileFee;
      AppCompatTextView textViewPlanTileFee = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlanTileFee == null) {
        break missingId;
      }

      id = R.id.textView_planTileSubtitle;
      AppCompatTextView textViewPlanTileSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlanTileSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_planTileTitle;
      AppCompatTextView textViewPlanTileTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlanTileTitle == null) {
        break missingId;
      }

      id = R.id.textView_planTileYourPlan;
      AppCompatTextView textViewPlanTileYourPlan = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlanTileYourPlan == null) {
        break missingId;
      }

      id = R.id.textView_starLabel;
      TextView textViewStarLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewStarLabel == null) {
        break missingId;
      }

      id = R.id.view_planTileDivider;
      View viewPlanTileDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanTileDivider == null) {
        break missingId;
      }

      // The root is not looked up by id but cast to ConstraintLayout, so a root of any other class
      // throws ClassCastException here, after all sixteen children were found.
      return new PlanFragmentPlanTileBinding((ConstraintLayout) rootView,
          buttonPlanTileCancelPlanChange, buttonPlanTileCancelPlanChangeV2,
          buttonPlanTileSeePlanDetails, buttonPlanTileSeePlanDetailsV2, buttonPlanTileSwitchToPlan,
          buttonPlanTileSwitchToPlanV2, layoutPlanTileButtonsContainer,
          layoutPlanTileButtonsContainerV2, recyclerViewPlansDetails, textViewPlanTileActiveDate,
          textViewPlanTileFee, textViewPlanTileSubtitle, textViewPlanTileTitle,
          textViewPlanTileYourPlan, textViewStarLabel, viewPlanTileDivider);
    }
    // Reached only by a break. getResourceName turns the failed id into its full name of the form
    // package:id/entry, so the message shows a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order and stop at the first failure, so if both textView_planTileFee
    // and textView_planTileTitle were absent, only the fee view would be named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
