/*
 * Binds the views of the plan_fragment_mid_plan_details layout to typed fields so callers reach
 * them without their own lookups. Either inflate overload builds the view tree from that layout
 * and hands its root to bind. bind looks up every required descendant by ID in a fixed order,
 * stops at the first one absent and throws with that ID's resource name. Five of the looked-up
 * children are included layouts, so bind wraps each in its own binding class, whose bind may throw
 * in turn. Once built, the object holds final references and changes nothing about the views.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.CurrentPlanLayoutBinding;
import com.drameza.ui.databinding.ParentTitleViewBinding;

import me.greenlight.dtc.common_widgets.databinding.HowParentInvestWorksLayoutBinding;
import me.greenlight.plan.R;

/**
 * Every field is final and set once by the private constructor, so a binding can only come from
 * inflate or bind and always points at one view tree.
 */
public final class PlanFragmentMidPlanDetailsBinding implements ViewBinding {
  /**
   * The layout's ScrollView root, returned by getRoot; bind casts the passed root to ScrollView
   * only after all lookups succeed, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Barrier barrierHowInvestWorks;

  @NonNull
  public final AppCompatButton buttonSwitchToMid;

  @NonNull
  public final ImageView imageViewPlusIcon;

  /**
   * This and the next four layout fields hold bindings for included layouts, not raw views; their
   * children are reached through each nested binding's own fields.
   */
  @NonNull
  public final PlanDowngradePendingLayoutBinding layoutCancelMidPlan;

  @NonNull
  public final CurrentPlanLayoutBinding layoutCurrentPlanMid;

  @NonNull
  public final PlanHowInvestWorksLayoutBinding layoutHowInvestWorks;

  @NonNull
  public final HowParentInvestWorksLayoutBinding layoutHowInvestWorksFamily;

  @NonNull
  public final ParentTitleViewBinding layoutParentTitleView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewMidMonthlyFee;

  @NonNull
  public final TextView textViewPlusDescription;

  /**
   * Private so that only bind can create an instance, and only after every reference has been
   * checked non-null.
   */
  private PlanFragmentMidPlanDetailsBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierHowInvestWorks, @NonNull AppCompatButton buttonSwitchToMid,
      @NonNull ImageView imageViewPlusIcon,
      @NonNull PlanDowngradePendingLayoutBinding layoutCancelMidPlan,
      @NonNull CurrentPlanLayoutBinding layoutCurrentPlanMid,
      @NonNull PlanHowInvestWorksLayoutBinding layoutHowInvestWorks,
      @NonNull HowParentInvestWorksLayoutBinding layoutHowInvestWorksFamily,
      @NonNull ParentTitleViewBinding layoutParentTitleView, @NonNull TextView textViewDescription,
      @NonNull TextView textViewMidMonthlyFee, @NonNull TextView textViewPlusDescription) {
    this.rootView = rootView;
    this.barrierHowInvestWorks = barrierHowInvestWorks;
    this.buttonSwitchToMid = buttonSwitchToMid;
    this.imageViewPlusIcon = imageViewPlusIcon;
    this.layoutCancelMidPlan = layoutCancelMidPlan;
    this.layoutCurrentPlanMid = layoutCurrentPlanMid;
    this.layoutHowInvestWorks = layoutHowInvestWorks;
    this.layoutHowInvestWorksFamily = layoutHowInvestWorksFamily;
    this.layoutParentTitleView = layoutParentTitleView;
    this.textViewDescription = textViewDescription;
    this.textViewMidMonthlyFee = textViewMidMonthlyFee;
    this.textViewPlusDescription = textViewPlusDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent, LayoutInflater does not
   * turn the root's XML layout attributes into layout params.
   */
  @NonNull
  public static PlanFragmentMidPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params to the inflater; attaching is done here by
   * addView, so parent must be non-null whenever attachToParent is true or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static PlanFragmentMidPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_fragment_mid_plan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding always runs on the freshly inflated root, attached or not, so a layout missing a
    // required ID fails at inflation time.
    return bind(root);
  }

  @NonNull
  public static PlanFragmentMidPlanDetailsBinding bind(@NonNull View rootView) {
    // Each step writes the ID before its lookup, so when a lookup fails this still names the view
    // that was missing.
    int id;
    // Labeled block: any break jumps to the error path below, while success returns from inside
    // it, so the code after the block runs only for a missing view.
    missingId: {
      // findChildViewById searches the root's descendants, so the root's own ID is never matched
      // here.
      id = R.id.barrier_howInvestWorks;
      Barrier barrierHowInvestWorks = ViewBindings.findChildViewById(rootView, id);
      if (barrierHowInvestWorks == null) {
        break missingId;
      }

      id = R.id.button_switchToMid;
      AppCompatButton buttonSwitchToMid = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitchToMid == null) {
        break missingId;
      }

      id = R.id.imageView_plusIcon;
      ImageView imageViewPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlusIcon == null) {
        break missingId;
      }

      id = R.id.layout_cancelMidPlan;
      View layoutCancelMidPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelMidPlan == null) {
        break missingId;
      }
      // The included layout's binding runs its own checks on that subtree and may throw for an ID
      // missing inside it, before any later ID in this method is checked.
      PlanDowngradePendingLayoutBinding binding_layoutCancelMidPlan = PlanDowngradePendingLayoutBinding.bind(layoutCancelMidPlan);

      id = R.id.layout_currentPlanMid;
      View layoutCurrentPlanMid = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentPlanMid == null) {
        break missingId;
      }
      CurrentPlanLayoutBinding binding_layoutCurrentPlanMid = CurrentPlanLayoutBinding.bind(layoutCurrentPlanMid);

      id = R.id.layout_howInvestWorks;
      View layoutHowInvestWorks = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowInvestWorks == null) {
        break missingId;
      }
      PlanHowInvestWorksLayoutBinding binding_layoutHowInvestWorks = PlanHowInvestWorksLayoutBinding.bind(layoutHowInvestWorks);

      id = R.id.layout_howInvestWorksFamily;
      View layoutHowInvestWorksFamily = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowInvestWorksFamily == null) {
        break missingId;
      }
      HowParentInvestWorksLayoutBinding binding_layoutHowInvestWorksFamily = HowParentInvestWorksLayoutBinding.bind(layoutHowInvestWorksFamily);

      id = R.id.layout_parentTitleView;
      View layoutParentTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentTitleView == null) {
        break missingId;
      }
      ParentTitleViewBinding binding_layoutParentTitleView = ParentTitleViewBinding.bind(layoutParentTitleView);

      id = R.id.textView_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_midMonthlyFee;
      TextView textViewMidMonthlyFee = ViewBindings.findChildViewById(rootView, id);
      if (textViewMidMonthlyFee == null) {
        break missingId;
      }

      id = R.id.textView_plusDescription;
      TextView textViewPlusDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlusDescription == null) {
        break missingId;
      }

      // All eleven lookups have passed by this point; the ScrollView cast is the last check.
      return new PlanFragmentMidPlanDetailsBinding((ScrollView) rootView, barrierHowInvestWorks,
          buttonSwitchToMid, imageViewPlusIcon, binding_layoutCancelMidPlan,
          binding_layoutCurrentPlanMid, binding_layoutHowInvestWorks,
          binding_layoutHowInvestWorksFamily, binding_layoutParentTitleView, textViewDescription,
          textViewMidMonthlyFee, textViewPlusDescription);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so a missing
    // button_switchToMid is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
