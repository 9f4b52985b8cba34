/*
 * Gives typed access to the views of the plan_fragment_max_plan_details layout, so a screen can
 * read and change each widget without looking it up by id. Both inflate overloads build the view
 * tree and then pass its root to bind. bind also works on a tree that was inflated elsewhere. bind
 * finds each required child by resource id in a fixed order and wraps five included sub-layouts in
 * their own binding objects. If an id is not found, bind stops at the first missing one and throws
 * NullPointerException naming it. All references are final and are set once in the private
 * constructor, so an instance always matches the tree it was bound to.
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
 * Implements ViewBinding, so code that is written against that interface can reach the root
 * through getRoot without knowing this class. Every public field is final and annotated NonNull,
 * because bind never builds an instance until every lookup has succeeded.
 */
public final class PlanFragmentMaxPlanDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the incoming view to ScrollView only
   * after all child lookups succeed, so a root of another type fails with ClassCastException
   * instead of the missing-id message.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A ConstraintLayout Barrier is a virtual helper that positions other views from a set of
   * referenced views and draws nothing. Its bounds come from layout, not from anything this class
   * sets.
   */
  @NonNull
  public final Barrier barrierHowInvestWorks;

  @NonNull
  public final AppCompatButton btnSwitchToMax;

  @NonNull
  public final ImageView imageViewBlackCardCheck;

  @NonNull
  public final ImageView imageViewCashbackCheck;

  @NonNull
  public final ImageView imageViewCustomerServiceCheck;

  @NonNull
  public final ImageView imageViewGreenlightBlackCard;

  @NonNull
  public final ImageView imageViewIdentityIcon;

  @NonNull
  public final ImageView imageViewPlusIcon;

  @NonNull
  public final ImageView imageViewPurchaseProtectionCheck;

  @NonNull
  public final ImageView imageViewSavingsCheck;

  /**
   * The first of five fields that hold a nested binding rather than a View. The included layout's
   * own widgets are reached through this object, not as fields on this class.
   */
  @NonNull
  public final PlanDowngradePendingLayoutBinding layoutCancelMaxPlan;

  /**
   * Comes from the com.drameza.ui.databinding package. Its bind method lives there, so its own
   * required ids are checked by that class.
   */
  @NonNull
  public final CurrentPlanLayoutBinding layoutCurrentPlanMax;

  @NonNull
  public final PlanHowInvestWorksLayoutBinding layoutHowInvestWorks;

  /**
   * Comes from the common_widgets module. It sits beside layoutHowInvestWorks, which uses this
   * module's own PlanHowInvestWorksLayoutBinding, and bind requires both views to exist.
   */
  @NonNull
  public final HowParentInvestWorksLayoutBinding layoutHowInvestWorksFamily;

  @NonNull
  public final ParentTitleViewBinding layoutTitle;

  @NonNull
  public final TextView textViewAlsoIncluded;

  @NonNull
  public final TextView textViewBlackCardSubtitle;

  @NonNull
  public final TextView textViewBlackCardTitle;

  @NonNull
  public final TextView textViewCashbackAndSavings;

  @NonNull
  public final TextView textViewCashbackSubtitle;

  @NonNull
  public final TextView textViewCashbackTitle;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewDeviceProtectionSubtitle;

  @NonNull
  public final TextView textViewDisclaimer;

  @NonNull
  public final TextView textViewGreenlightBlackCardTitle;

  @NonNull
  public final TextView textViewIdentityDescription;

  @NonNull
  public final TextView textViewIdentityTheftSubtitle;

  @NonNull
  public final TextView textViewIdentityTheftTitle;

  @NonNull
  public final TextView textViewMaxMonthlyFee;

  @NonNull
  public final TextView textViewPlusDescription;

  @NonNull
  public final TextView textViewPriorityCustomerSupportSubtitle;

  @NonNull
  public final TextView textViewPriorityCustomerSupportTitle;

  @NonNull
  public final TextView textViewPurchaseProtectionSubtitle;

  @NonNull
  public final TextView textViewSavingsSubtitle;

  @NonNull
  public final TextView textViewSavingsTitle;

  /**
   * Private, so bind is the only way an instance is created. The parameter order must match the
   * argument order at the return in bind, because many parameters share a type. Swapping two
   * TextView arguments would compile and silently wire the wrong widgets.
   */
  private PlanFragmentMaxPlanDetailsBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierHowInvestWorks, @NonNull AppCompatButton btnSwitchToMax,
      @NonNull ImageView imageViewBlackCardCheck, @NonNull ImageView imageViewCashbackCheck,
      @NonNull ImageView imageViewCustomerServiceCheck,
      @NonNull ImageView imageViewGreenlightBlackCard, @NonNull ImageView imageViewIdentityIcon,
      @NonNull ImageView imageViewPlusIcon, @NonNull ImageView imageViewPurchaseProtectionCheck,
      @NonNull ImageView imageViewSavingsCheck,
      @NonNull PlanDowngradePendingLayoutBinding layoutCancelMaxPlan,
      @NonNull CurrentPlanLayoutBinding layoutCurrentPlanMax,
      @NonNull PlanHowInvestWorksLayoutBinding layoutHowInvestWorks,
      @NonNull HowParentInvestWorksLayoutBinding layoutHowInvestWorksFamily,
      @NonNull ParentTitleViewBinding layoutTitle, @NonNull TextView textViewAlsoIncluded,
      @NonNull TextView textViewBlackCardSubtitle, @NonNull TextView textViewBlackCardTitle,
      @NonNull TextView textViewCashbackAndSavings, @NonNull TextView textViewCashbackSubtitle,
      @NonNull TextView textViewCashbackTitle, @NonNull TextView textViewDescription,
      @NonNull TextView textViewDeviceProtectionSubtitle, @NonNull TextView textViewDisclaimer,
      @NonNull TextView textViewGreenlightBlackCardTitle,
      @NonNull TextView textViewIdentityDescription, @NonNull TextView textViewIdentityTheftSubtitle,
      @NonNull TextView textViewIdentityTheftTitle, @NonNull TextView textViewMaxMonthlyFee,
      @NonNull TextView textViewPlusDescription,
      @NonNull TextView textViewPriorityCustomerSupportSubtitle,
      @NonNull TextView textViewPriorityCustomerSupportTitle,
      @NonNull TextView textViewPurchaseProtectionSubtitle, @NonNull TextView textViewSavingsSubtitle,
      @NonNull TextView textViewSavingsTitle) {
    this.rootView = rootView;
    this.barrierHowInvestWorks = barrierHowInvestWorks;
    this.btnSwitchToMax = btnSwitchToMax;
    this.imageViewBlackCardCheck = imageViewBlackCardCheck;
    this.imageViewCashbackCheck = imageViewCashbackCheck;
    this.imageViewCustomerServiceCheck = imageViewCustomerServiceCheck;
    this.imageViewGreenlightBlackCard = imageViewGreenlightBlackCard;
    this.imageViewIdentityIcon = imageViewIdentityIcon;
    this.imageViewPlusIcon = imageViewPlusIcon;
    this.imageViewPurchaseProtectionCheck = imageViewPurchaseProtectionCheck;
    this.imageViewSavingsCheck = imageViewSavingsCheck;
    this.layoutCancelMaxPlan = layoutCancelMaxPlan;
    this.layoutCurrentPlanMax = layoutCurrentPlanMax;
    this.layoutHowInvestWorks = layoutHowInvestWorks;
    this.layoutHowInvestWorksFamily = layoutHowInvestWorksFamily;
    this.layoutTitle = layoutTitle;
    this.textViewAlsoIncluded = textViewAlsoIncluded;
    this.textViewBlackCardSubtitle = textViewBlackCardSubtitle;
    this.textViewBlackCardTitle = textViewBlackCardTitle;
    this.textViewCashbackAndSavings = textViewCashbackAndSavings;
    this.textViewCashbackSubtitle = textViewCashbackSubtitle;
    this.textViewCashbackTitle = textViewCashbackTitle;
    this.textViewDescription = textViewDescription;
    this.textViewDeviceProtectionSubtitle = textViewDeviceProtectionSubtitle;
    this.textViewDisclaimer = textViewDisclaimer;
    this.textViewGreenlightBlackCardTitle = textViewGreenlightBlackCardTitle;
    this.textViewIdentityDescription = textViewIdentityDescription;
    this.textViewIdentityTheftSubtitle = textViewIdentityTheftSubtitle;
    this.textViewIdentityTheftTitle = textViewIdentityTheftTitle;
    this.textViewMaxMonthlyFee = textViewMaxMonthlyFee;
    this.textViewPlusDescription = textViewPlusDescription;
    this.textViewPriorityCustomerSupportSubtitle = textViewPriorityCustomerSupportSubtitle;
    this.textViewPriorityCustomerSupportTitle = textViewPriorityCustomerSupportTitle;
    this.textViewPurchaseProtectionSubtitle = textViewPurchaseProtectionSubtitle;
    this.textViewSavingsSubtitle = textViewSavingsSubtitle;
    this.textViewSavingsTitle = textViewSavingsTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanFragmentMaxPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout_* attributes on the layout's root element have nothing to be
    // resolved against, and the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFragmentMaxPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, because with true it returns the parent instead of
    // the inflated root, and bind needs the layout's own root. A non-null parent still supplies
    // layout params for the root even when attachToParent is false.
    View root = inflater.inflate(R.layout.plan_fragment_max_plan_details, parent, false);
    // Callers must pass a non-null parent when attachToParent is true. With a null parent, addView
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown while the
    // new tree is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static PlanFragmentMaxPlanDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block acts as a single exit path. Any failed lookup breaks out past the return and
    // reaches the throw, while id still holds the value that failed. For example, if
    // textView_disclaimer were absent, every lookup before it would succeed, id would equal
    // R.id.textView_disclaimer at the break, and the message would end with that entry's resource
    // name.
    missingId: {
      id = R.id.barrier_howInvestWorks;
      // findChildViewById returns null when no view under rootView has this id. Its generic return
      // type is inferred from the assigned variable, so a view with the right id but the wrong
      // class throws ClassCastException here instead of being reported as missing.
      Barrier barrierHowInvestWorks = ViewBindings.findChildViewById(rootView, id);
      if (barrierHowInvestWorks == null) {
        break missingId;
      }

      id = R.id.btn_switchToMax;
      AppCompatButton btnSwitchToMax = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchToMax == null) {
        break missingId;
      }

      id = R.id.imageView_blackCardCheck;
      ImageView imageViewBlackCardCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBlackCardCheck == null) {
        break missingId;
      }

      id = R.id.imageView_cashbackCheck;
      ImageView imageViewCashbackCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCashbackCheck == null) {
        break missingId;
      }

      id = R.id.imageView_customerServiceCheck;
      ImageView imageViewCustomerServiceCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCustomerServiceCheck == null) {
        break missingId;
      }

      id = R.id.imageView_greenlightBlackCard;
      ImageView imageViewGreenlightBlackCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGreenlightBlackCard == null) {
        break missingId;
      }

      id = R.id.imageView_identityIcon;
      ImageView imageViewIdentityIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIdentityIcon == null) {
        break missingId;
      }

      id = R.id.imageView_plusIcon;
      ImageView imageViewPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlusIcon == null) {
        break missingId;
      }

      id = R.id.imageView_purchaseProtectionCheck;
      ImageView imageViewPurchaseProtectionCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPurchaseProtectionCheck == null) {
        break missingId;
      }

      id = R.id.imageView_savingsCheck;
      ImageView imageViewSavingsCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSavingsCheck == null) {
        break missingId;
      }

      id = R.id.layout_cancelMaxPlan;
      // The include is first found as a plain View so that its presence goes through the same
      // missing-id check as every other view. Only then is it handed to the nested binding.
      View layoutCancelMaxPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelMaxPlan == null) {
        break missingId;
      }
      // The nested bind performs its own required-view checks. A missing id inside the included
      // layout is reported by that class, naming the inner id rather than layout_cancelMaxPlan.
      PlanDowngradePendingLayoutBinding binding_layoutCancelMaxPlan = PlanDowngradePendingLayoutBinding.bind(layoutCancelMaxPlan);

      id = R.id.layout_currentPlanMax;
      View layoutCurrentPlanMax = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentPlanMax == null) {
        break missingId;
      }
      // Same pattern as the previous include. The nested binding's own bind validates the views
      // inside layout_currentPlanMax.
      CurrentPlanLayoutBinding binding_layoutCurrentPlanMax = CurrentPlanLayoutBinding.bind(layoutCurrentPlanMax);

      id = R.id.layout_howInvestWorks;
      View layoutHowInvestWorks = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowInvestWorks == null) {
        break missingId;
      }
      // PlanHowInvestWorksLayoutBinding is resolved in this package, unlike the family variant
      // bound just below, which comes from the common_widgets module.
      PlanHowInvestWorksLayoutBinding binding_layoutHowInvestWorks = PlanHowInvestWorksLayoutBinding.bind(layoutHowInvestWorks);

      id = R.id.layout_howInvestWorksFamily;
      View layoutHowInvestWorksFamily = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowInvestWorksFamily == null) {
        break missingId;
      }
      HowParentInvestWorksLayoutBinding binding_layoutHowInvestWorksFamily = HowParentInvestWorksLayoutBinding.bind(layoutHowInvestWorksFamily);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The last nested binding. Lookups after it return plain TextViews with no further wrapping.
      ParentTitleViewBinding binding_layoutTitle = ParentTitleViewBinding.bind(layoutTitle);

      id = R.id.textView_alsoIncluded;
      TextView textViewAlsoIncluded = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlsoIncluded == null) {
        break missingId;
      }

      id = R.id.textView_blackCardSubtitle;
      TextView textViewBlackCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBlackCardSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_blackCardTitle;
      TextView textViewBlackCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBlackCardTitle == null) {
        break missingId;
      }

      id = R.id.textView_cashbackAndSavings;
      TextView textViewCashbackAndSavings = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashbackAndSavings == null) {
        break missingId;
      }

      id = R.id.textView_cashbackSubtitle;
      TextView textViewCashbackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashbackSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_cashbackTitle;
      TextView textViewCashbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashbackTitle == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, not in layout order. When several ids are
      // missing, the exception names the one that comes first in this sequence.
      id = R.id.textView_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_deviceProtectionSubtitle;
      TextView textViewDeviceProtectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeviceProtectionSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_disclaimer;
      TextView textViewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisclaimer == null) {
        break missingId;
      }

      id = R.id.textView_greenlightBlackCardTitle;
      TextView textViewGreenlightBlackCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGreenlightBlackCardTitle == null) {
        break missingId;
      }

      id = R.id.textView_identityDescription;
      TextView textViewIdentityDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdentityDescription == null) {
        break missingId;
      }

      id = R.id.textView_identityTheftSubtitle;
      TextView textViewIdentityTheftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdentityTheftSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_identityTheftTitle;
      TextView textViewIdentityTheftTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdentityTheftTitle == null) {
        break missingId;
      }

      id = R.id.textView_maxMonthlyFee;
      TextView textViewMaxMonthlyFee = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaxMonthlyFee == null) {
        break missingId;
      }

      id = R.id.textView_plusDescription;
      TextView textViewPlusDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlusDescription == null) {
        break missingId;
      }

      id = R.id.textView_priorityCustomerSupportSubtitle;
      TextView textViewPriorityCustomerSupportSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriorityCustomerSupportSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_priorityCustomerSupportTitle;
      TextView textViewPriorityCustomerSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriorityCustomerSupportTitle == null) {
        break missingId;
      }

      id = R.id.textView_purchaseProtectionSubtitle;
      TextView textViewPurchaseProtectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPurchaseProtectionSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_savingsSubtitle;
      TextView textViewSavingsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSavingsSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_savingsTitle;
      // The final required lookup. Once it passes, every local variable is non-null, which the
      // constructor's NonNull parameters rely on.
      TextView textViewSavingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSavingsTitle == null) {
        break missingId;
      }

      // The cast to ScrollView happens here, after all lookups. Adding a view to the layout means
      // adding a field, a constructor parameter, an assignment, a lookup and an argument here, all
      // in matching order.
      return new PlanFragmentMaxPlanDetailsBinding((ScrollView) rootView, barrierHowInvestWorks,
          btnSwitchToMax, imageViewBlackCardCheck, imageViewCashbackCheck,
          imageViewCustomerServiceCheck, imageViewGreenlightBlackCard, imageViewIdentityIcon,
          imageViewPlusIcon, imageViewPurchaseProtectionCheck, imageViewSavingsCheck,
          binding_layoutCancelMaxPlan, binding_layoutCurrentPlanMax, binding_layoutHowInvestWorks,
          binding_layoutHowInvestWorksFamily, binding_layoutTitle, textViewAlsoIncluded,
          textViewBlackCardSubtitle, textViewBlackCardTitle, textViewCashbackAndSavings,
          textViewCashbackSubtitle, textViewCashbackTitle, textViewDescription,
          textViewDeviceProtectionSubtitle, textViewDisclaimer, textViewGreenlightBlackCardTitle,
          textViewIdentityDescription, textViewIdentityTheftSubtitle, textViewIdentityTheftTitle,
          textViewMaxMonthlyFee, textViewPlusDescription, textViewPriorityCustomerSupportSubtitle,
          textViewPriorityCustomerSupportTitle, textViewPurchaseProtectionSubtitle,
          textViewSavingsSubtitle, textViewSavingsTitle);
    }
    // Reached only through a break, so id is the first missing id. getResourceName turns it into
    // the package:type/entry form. If the id has no resource entry, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as NullPointerException to match the null lookup that caused it. A
    // caller of inflate sees it directly, with no binding returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
