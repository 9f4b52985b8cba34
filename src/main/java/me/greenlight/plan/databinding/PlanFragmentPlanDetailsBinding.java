/*
 * Binds the plan-details layout to typed references. The inflate overloads build the view tree
 * from the layout resource and hand its root to bind. bind resolves twenty-one children in a fixed
 * order and passes them, with the root, to the private constructor. Ten of those children are
 * included sub-layouts: for each, bind finds the included root by id and wraps it in that
 * sub-layout's own binding class, so callers reach nested views through fields such as
 * layoutCoverage. The result is all-or-nothing: the first missing id ends the lookups and throws,
 * and an instance exists only once every view has been found.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.plan.R;

public final class PlanFragmentPlanDetailsBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts the incoming view to ConstraintLayout, so this field
   * is never another view type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that lines up against the edge of the views it references. It draws
   * nothing itself, yet bind still requires it to be present.
   */
  @NonNull
  public final Barrier barrierGreenlightCoreTools;

  @NonNull
  public final AppCompatButton buttonCancelPlanChange;

  @NonNull
  public final AppCompatButton buttonSwitchTo;

  /**
   * Changing this Group's visibility changes the visibility of every view it references, so those
   * views can be shown or hidden with one call instead of one call per view.
   */
  @NonNull
  public final Group groupDowngradePending;

  /**
   * Each of the ten layout fields holds a binding for an included sub-layout, not a plain view. It
   * wraps the view found under the matching include id, and its own fields reach the views inside
   * that sub-layout.
   */
  @NonNull
  public final PlanLayoutPlanDetailsGreenlightMaxCoverageBinding layoutCoverage;

  @NonNull
  public final PlanLayoutPlanDetailsGreenlightCoreToolsBinding layoutGreenlightsCoreTools;

  @NonNull
  public final PlanLayoutPlanDetailsGreenlightInfinityRewardsAndPerksBinding layoutInfinityRewardsAndPerks;

  @NonNull
  public final PlanLayoutPlanDetailsGreenlightInvestInvestingForKidsBinding layoutInvestingForKids;

  @NonNull
  public final PlanLayoutPlanDetailsGreenlightMaxInvestingForKidsBinding layoutInvestingForKidsMax;

  @NonNull
  public final PlanLayoutPlanDetailsGreenlightInvestInvestingForParentsBinding layoutInvestingForParents;

  @NonNull
  public final PlanLayoutPlanDetailsGreenlightCoreInvestingForParentsLiteBinding layoutInvestingForParentsLite;

  @NonNull
  public final PlanLayoutPlanDetailsGreenlightMaxInvestingForParentsBinding layoutInvestingForParentsMax;

  @NonNull
  public final PlanLayoutPlanDetailsGreenlightMaxRewardsAndPerksBinding layoutMaxRewardsAndPerks;

  @NonNull
  public final PlanLayoutPlanDetailsGreenlightInfinitySafetyAndPeaceOfMindBinding layoutSafetyAndPeaceOfMind;

  /**
   * Views laid out inside this scroll container are still found by bind, since each lookup
   * searches below the root rather than only among its direct children.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewPlanDetailsContainer;

  @NonNull
  public final AppCompatTextView textViewDowngradePendingDescription;

  @NonNull
  public final AppCompatTextView textViewDowngradePendingTitle;

  @NonNull
  public final AppCompatTextView textViewEarningsLimitPolicy;

  @NonNull
  public final AppCompatTextView textViewProtectionPolicy;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Only bind calls this, and only after every argument has been found and every nested binding
   * built, which is what makes each NonNull field hold in practice.
   */
  private PlanFragmentPlanDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierGreenlightCoreTools,
      @NonNull AppCompatButton buttonCancelPlanChange, @NonNull AppCompatButton buttonSwitchTo,
      @NonNull Group groupDowngradePending,
      @NonNull PlanLayoutPlanDetailsGreenlightMaxCoverageBinding layoutCoverage,
      @NonNull PlanLayoutPlanDetailsGreenlightCoreToolsBinding layoutGreenlightsCoreTools,
      @NonNull PlanLayoutPlanDetailsGreenlightInfinityRewardsAndPerksBinding layoutInfinityRewardsAndPerks,
      @NonNull PlanLayoutPlanDetailsGreenlightInvestInvestingForKidsBinding layoutInvestingForKids,
      @NonNull PlanLayoutPlanDetailsGreenlightMaxInvestingForKidsBinding layoutInvestingForKidsMax,
      @NonNull PlanLayoutPlanDetailsGreenlightInvestInvestingForParentsBinding layoutInvestingForParents,
      @NonNull PlanLayoutPlanDetailsGreenlightCoreInvestingForParentsLiteBinding layoutInvestingForParentsLite,
      @NonNull PlanLayoutPlanDetailsGreenlightMaxInvestingForParentsBinding layoutInvestingForParentsMax,
      @NonNull PlanLayoutPlanDetailsGreenlightMaxRewardsAndPerksBinding layoutMaxRewardsAndPerks,
      @NonNull PlanLayoutPlanDetailsGreenlightInfinitySafetyAndPeaceOfMindBinding layoutSafetyAndPeaceOfMind,
      @NonNull NestedScrollView nestedScrollViewPlanDetailsContainer,
      @NonNull AppCompatTextView textViewDowngradePendingDescription,
      @NonNull AppCompatTextView textViewDowngradePendingTitle,
      @NonNull AppCompatTextView textViewEarningsLimitPolicy,
      @NonNull AppCompatTextView textViewProtectionPolicy,
      @NonNull AppCompatTextView textViewSubtitle, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.barrierGreenlightCoreTools = barrierGreenlightCoreTools;
    this.buttonCancelPlanChange = buttonCancelPlanChange;
    this.buttonSwitchTo = buttonSwitchTo;
    this.groupDowngradePending = groupDowngradePending;
    this.layoutCoverage = layoutCoverage;
    this.layoutGreenlightsCoreTools = layoutGreenlightsCoreTools;
    this.layoutInfinityRewardsAndPerks = layoutInfinityRewardsAndPerks;
    this.layoutInvestingForKids = layoutInvestingForKids;
    this.layoutInvestingForKidsMax = layoutInvestingForKidsMax;
    this.layoutInvestingForParents = layoutInvestingForParents;
    this.layoutInvestingForParentsLite = layoutInvestingForParentsLite;
    this.layoutInvestingForParentsMax = layoutInvestingForParentsMax;
    this.layoutMaxRewardsAndPerks = layoutMaxRewardsAndPerks;
    this.layoutSafetyAndPeaceOfMind = layoutSafetyAndPeaceOfMind;
    this.nestedScrollViewPlanDetailsContainer = nestedScrollViewPlanDetailsContainer;
    this.textViewDowngradePendingDescription = textViewDowngradePendingDescription;
    this.textViewDowngradePendingTitle = textViewDowngradePendingTitle;
    this.textViewEarningsLimitPolicy = textViewEarningsLimitPolicy;
    this.textViewProtectionPolicy = textViewProtectionPolicy;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanFragmentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the returned root for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFragmentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout params from it
    // while still returning the layout's own root. bind relies on receiving that root, not the
    // parent.
    View root = inflater.inflate(R.layout.plan_fragment_plan_details, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanFragmentPlanDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is updated before every lookup, so when a lookup returns null and breaks out, the throw
    // below reports exactly that view. Ids are checked in alphabetical order of their names, from
    // barrier_greenlightCoreTools to textView_title. When several views are missing, the error
    // names the alphabetically first one.
    missingId: {
      id = R.id.barrier_greenlightCoreTools;
      Barrier barrierGreenlightCoreTools = ViewBindings.findChildViewById(rootView, id);
      if (barrierGreenlightCoreTools == null) {
        break missingId;
      }

      id = R.id.button_cancelPlanChange;
      AppCompatButton buttonCancelPlanChange = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelPlanChange == null) {
        break missingId;
      }

      id = R.id.button_switchTo;
      AppCompatButton buttonSwitchTo = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitchTo == null) {
        break missingId;
      }

      id = R.id.group_downgradePending;
      Group groupDowngradePending = ViewBindings.findChildViewById(rootView, id);
      if (groupDowngradePending == null) {
        break missingId;
      }

      id = R.id.layout_coverage;
      // An included layout is looked up as a plain View by its include id. The typed binding is
      // created only after the null check, so the sub-layout's bind is never handed null.
      View layoutCoverage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoverage == null) {
        break missingId;
      }
      // The sub-layout binding is built right away, before the next lookup. If that bind throws,
      // later ids in this sequence are never examined.
      PlanLayoutPlanDetailsGreenlightMaxCoverageBinding binding_layoutCoverage = PlanLayoutPlanDetailsGreenlightMaxCoverageBinding.bind(layoutCoverage);

      id = R.id.layout_greenlightsCoreTools;
      View layoutGreenlightsCoreTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutGreenlightsCoreTools == null) {
        break missingId;
      }
      // Same three steps as coverage: locate the include root, stop on null, then wrap it in the
      // core-tools binding.
      PlanLayoutPlanDetailsGreenlightCoreToolsBinding binding_layoutGreenlightsCoreTools = PlanLayoutPlanDetailsGreenlightCoreToolsBinding.bind(layoutGreenlightsCoreTools);

      id = R.id.layout_infinityRewardsAndPerks;
      View layoutInfinityRewardsAndPerks = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfinityRewardsAndPerks == null) {
        break missingId;
      }
      PlanLayoutPlanDetailsGreenlightInfinityRewardsAndPerksBinding binding_layoutInfinityRewardsAndPerks = PlanLayoutPlanDetailsGreenlightInfinityRewardsAndPerksBinding.bind(layoutInfinityRewardsAndPerks);

      // Example: if layout_investingForKids is absent, id holds that id at the throw. The message
      // names it even though coverage, core tools and infinity rewards were already bound, and
      // those three bindings are simply discarded.
      id = R.id.layout_investingForKids;
      View layoutInvestingForKids = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvestingForKids == null) {
        break missingId;
      }
      PlanLayoutPlanDetailsGreenlightInvestInvestingForKidsBinding binding_layoutInvestingForKids = PlanLayoutPlanDetailsGreenlightInvestInvestingForKidsBinding.bind(layoutInvestingForKids);

      // The kids and kids-max sections are separate includes with separate binding classes, so
      // each gets its own lookup, null check and field.
      id = R.id.layout_investingForKidsMax;
      View layoutInvestingForKidsMax = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvestingForKidsMax == null) {
        break missingId;
      }
      PlanLayoutPlanDetailsGreenlightMaxInvestingForKidsBinding binding_layoutInvestingForKidsMax = PlanLayoutPlanDetailsGreenlightMaxInvestingForKidsBinding.bind(layoutInvestingForKidsMax);

      id = R.id.layout_investingForParents;
      View layoutInvestingForParents = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvestingForParents == null) {
        break missingId;
      }
      PlanLayoutPlanDetailsGreenlightInvestInvestingForParentsBinding binding_layoutInvestingForParents = PlanLayoutPlanDetailsGreenlightInvestInvestingForParentsBinding.bind(layoutInvestingForParents);

      // The parents, parents-lite and parents-max includes follow the same pattern. Each binding
      // type matches its field in the constructor, so the argument order in the final return must
      // stay in step with these locals.
      id = R.id.layout_investingForParentsLite;
      View layoutInvestingForParentsLite = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvestingForParentsLite == null) {
        break missingId;
      }
      PlanLayoutPlanDetailsGreenlightCoreInvestingForParentsLiteBinding binding_layoutInvestingForParentsLite = PlanLayoutPlanDetailsGreenlightCoreInvestingForParentsLiteBinding.bind(layoutInvestingForParentsLite);

      id = R.id.layout_investingForParentsMax;
      View layoutInvestingForParentsMax = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvestingForParentsMax == null) {
        break missingId;
      }
      PlanLayoutPlanDetailsGreenlightMaxInvestingForParentsBinding binding_layoutInvestingForParentsMax = PlanLayoutPlanDetailsGreenlightMaxInvestingForParentsBinding.bind(layoutInvestingForParentsMax);

      id = R.id.layout_maxRewardsAndPerks;
      View layoutMaxRewardsAndPerks = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaxRewardsAndPerks == null) {
        break missingId;
      }
      PlanLayoutPlanDetailsGreenlightMaxRewardsAndPerksBinding binding_layoutMaxRewardsAndPerks = PlanLayoutPlanDetailsGreenlightMaxRewardsAndPerksBinding.bind(layoutMaxRewardsAndPerks);

      id = R.id.layout_safetyAndPeaceOfMind;
      View layoutSafetyAndPeaceOfMind = ViewBindings.findChildViewById(rootView, id);
      if (layoutSafetyAndPeaceOfMind == null) {
        break missingId;
      }
      PlanLayoutPlanDetailsGreenlightInfinitySafetyAndPeaceOfMindBinding binding_layoutSafetyAndPeaceOfMind = PlanLayoutPlanDetailsGreenlightInfinitySafetyAndPeaceOfMindBinding.bind(layoutSafetyAndPeaceOfMind);

      // The scroll container is a plain view, not an include, so it is stored directly without a
      // nested bind call.
      id = R.id.nestedScrollView_planDetails_container;
      NestedScrollView nestedScrollViewPlanDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewPlanDetailsContainer == null) {
        break missingId;
      }

      // The remaining six lookups are plain text views. Up to the constructor, a missing one still
      // ends the block with id naming it.
      id = R.id.textView_downgradePendingDescription;
      AppCompatTextView textViewDowngradePendingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDowngradePendingDescription == null) {
        break missingId;
      }

      id = R.id.textView_downgradePendingTitle;
      AppCompatTextView textViewDowngradePendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDowngradePendingTitle == null) {
        break missingId;
      }

      id = R.id.textView_earningsLimitPolicy;
      AppCompatTextView textViewEarningsLimitPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewEarningsLimitPolicy == null) {
        break missingId;
      }

      id = R.id.textView_protectionPolicy;
      AppCompatTextView textViewProtectionPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewProtectionPolicy == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast only after all twenty-one children have been found. A layout whose top
      // element is not a ConstraintLayout therefore fails here with ClassCastException rather than
      // with the missing-view message.
      return new PlanFragmentPlanDetailsBinding((ConstraintLayout) rootView,
          barrierGreenlightCoreTools, buttonCancelPlanChange, buttonSwitchTo, groupDowngradePending,
          binding_layoutCoverage, binding_layoutGreenlightsCoreTools,
          binding_layoutInfinityRewardsAndPerks, binding_layoutInvestingForKids,
          binding_layoutInvestingForKidsMax, binding_layoutInvestingForParents,
          binding_layoutInvestingForParentsLite, binding_layoutInvestingForParentsMax,
          binding_layoutMaxRewardsAndPerks, binding_layoutSafetyAndPeaceOfMind,
          nestedScrollViewPlanDetailsContainer, textViewDowngradePendingDescription,
          textViewDowngradePendingTitle, textViewEarningsLimitPolicy, textViewProtectionPolicy,
          textViewSubtitle, textViewTitle);
    }
    // getResourceName renders the last stored id as package:type/entry, for example the
    // layout_investingForKids entry in the earlier case, and that name is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
