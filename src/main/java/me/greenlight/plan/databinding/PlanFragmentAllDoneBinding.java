/*
 * Inflates or wraps the plan_fragment_all_done layout and exposes seventeen of its children: a
 * button, an icon, an included title view bound through its own binding class, six LinearLayout
 * rows and eight text views. The inflate overloads build the tree and delegate to bind. bind
 * resolves every child by ID in a fixed order and stops at the first one not found, throwing with
 * that ID's resource name. The included title view is found first as a plain View and then wrapped
 * by ParentTitleViewBinding.bind before the remaining lookups run.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.ParentTitleViewBinding;

import me.greenlight.plan.R;

public final class PlanFragmentAllDoneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonSaveAllDone;

  @NonNull
  public final ImageView imageViewCheckIcon;

  /**
   * Holds a binding object rather than a view; the included layout's root is the view found under
   * layout_parentTitleView, and its children are reached through this binding.
   */
  @NonNull
  public final ParentTitleViewBinding layoutParentTitleView;

  /**
   * The six LinearLayout fields and the matching TextView fields are separate lookups. Each
   * container and each text inside it is required on its own, so a layout that keeps a row but
   * drops its text still fails in bind.
   */
  @NonNull
  public final LinearLayout linearLayoutBillingDate;

  @NonNull
  public final LinearLayout linearLayoutIdentityTheftProtection;

  @NonNull
  public final LinearLayout linearLayoutInvestFeature;

  @NonNull
  public final LinearLayout linearLayoutLocationSharingFeature;

  @NonNull
  public final LinearLayout linearLayoutMaxFeature;

  @NonNull
  public final LinearLayout linearLayoutSosFeature;

  @NonNull
  public final TextView textViewBillingDate;

  @NonNull
  public final TextView textViewIdentityTheftProtection;

  @NonNull
  public final TextView textViewInvestFeature;

  @NonNull
  public final TextView textViewLocationSharingFeature;

  @NonNull
  public final TextView textViewMaxFeature;

  @NonNull
  public final TextView textViewPlanChangeComplete;

  /**
   * Both this and textViewPlanChangeComplete are required, so the layout must contain both views
   * even if only one is shown at a time.
   */
  @NonNull
  public final TextView textViewPlanChangeCompleteDowngrade;

  @NonNull
  public final TextView textViewSosFeature;

  /**
   * Private, and reached only from bind, which passes all seventeen children in the same order
   * they are looked up, after each has been checked for null.
   */
  private PlanFragmentAllDoneBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonSaveAllDone, @NonNull ImageView imageViewCheckIcon,
      @NonNull ParentTitleViewBinding layoutParentTitleView,
      @NonNull LinearLayout linearLayoutBillingDate,
      @NonNull LinearLayout linearLayoutIdentityTheftProtection,
      @NonNull LinearLayout linearLayoutInvestFeature,
      @NonNull LinearLayout linearLayoutLocationSharingFeature,
      @NonNull LinearLayout linearLayoutMaxFeature, @NonNull LinearLayout linearLayoutSosFeature,
      @NonNull TextView textViewBillingDate, @NonNull TextView textViewIdentityTheftProtection,
      @NonNull TextView textViewInvestFeature, @NonNull TextView textViewLocationSharingFeature,
      @NonNull TextView textViewMaxFeature, @NonNull TextView textViewPlanChangeComplete,
      @NonNull TextView textViewPlanChangeCompleteDowngrade,
      @NonNull TextView textViewSosFeature) {
    this.rootView = rootView;
    this.buttonSaveAllDone = buttonSaveAllDone;
    this.imageViewCheckIcon = imageViewCheckIcon;
    this.layoutParentTitleView = layoutParentTitleView;
    this.linearLayoutBillingDate = linearLayoutBillingDate;
    this.linearLayoutIdentityTheftProtection = linearLayoutIdentityTheftProtection;
    this.linearLayoutInvestFeature = linearLayoutInvestFeature;
    this.linearLayoutLocationSharingFeature = linearLayoutLocationSharingFeature;
    this.linearLayoutMaxFeature = linearLayoutMaxFeature;
    this.linearLayoutSosFeature = linearLayoutSosFeature;
    this.textViewBillingDate = textViewBillingDate;
    this.textViewIdentityTheftProtection = textViewIdentityTheftProtection;
    this.textViewInvestFeature = textViewInvestFeature;
    this.textViewLocationSharingFeature = textViewLocationSharingFeature;
    this.textViewMaxFeature = textViewMaxFeature;
    this.textViewPlanChangeComplete = textViewPlanChangeComplete;
    this.textViewPlanChangeCompleteDowngrade = textViewPlanChangeCompleteDowngrade;
    this.textViewSosFeature = textViewSosFeature;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanFragmentAllDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root's XML layout parameters are not applied, and the caller
    // must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFragmentAllDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root; attaching, when
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.plan_fragment_all_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanFragmentAllDoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id set to the ID just tried, so
    // only the first missing view in lookup order is reported. For example, if both the check icon
    // and the billing date text are missing, the message names imageView_checkIcon.
    missingId: {
      id = R.id.button_saveAllDone;
      AppCompatButton buttonSaveAllDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveAllDone == null) {
        break missingId;
      }

      id = R.id.imageView_checkIcon;
      ImageView imageViewCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckIcon == null) {
        break missingId;
      }

      id = R.id.layout_parentTitleView;
      // Fetched as a generic View because only its presence is checked here; typing its contents
      // is left to the nested binding's bind.
      View layoutParentTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentTitleView == null) {
        break missingId;
      }
      // This nested bind runs before any of the LinearLayout and TextView lookups. Any exception
      // it throws is not caught here, so it bypasses the missing-ID message at the end of this
      // method.
      ParentTitleViewBinding bindingLayoutParentTitleView = ParentTitleViewBinding.bind(layoutParentTitleView);

      id = R.id.linearLayout_billingDate;
      LinearLayout linearLayoutBillingDate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBillingDate == null) {
        break missingId;
      }

      id = R.id.linearLayout_identityTheftProtection;
      LinearLayout linearLayoutIdentityTheftProtection = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutIdentityTheftProtection == null) {
        break missingId;
      }

      id = R.id.linearLayout_investFeature;
      LinearLayout linearLayoutInvestFeature = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInvestFeature == null) {
        break missingId;
      }

      id = R.id.linearLayout_locationSharingFeature;
      LinearLayout linearLayoutLocationSharingFeature = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLocationSharingFeature == null) {
        break missingId;
      }

      id = R.id.linearLayout_maxFeature;
      LinearLayout linearLayoutMaxFeature = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMaxFeature == null) {
        break missingId;
      }

      id = R.id.linearLayout_sosFeature;
      LinearLayout linearLayoutSosFeature = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSosFeature == null) {
        break missingId;
      }

      id = R.id.textView_billingDate;
      TextView textViewBillingDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewBillingDate == null) {
        break missingId;
      }

      id = R.id.textView_identityTheftProtection;
      TextView textViewIdentityTheftProtection = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdentityTheftProtection == null) {
        break missingId;
      }

      id = R.id.textView_investFeature;
      TextView textViewInvestFeature = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestFeature == null) {
        break missingId;
      }

      id = R.id.textView_locationSharingFeature;
      TextView textViewLocationSharingFeature = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationSharingFeature == null) {
        break missingId;
      }

      id = R.id.textView_maxFeature;
      TextView textViewMaxFeature = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaxFeature == null) {
        break missingId;
      }

      // From here on, each text view must sit somewhere in the subtree searched from rootView. An
      // ID that exists only in another layout still yields null and ends binding.
      id = R.id.textView_planChangeComplete;
      TextView textViewPlanChangeComplete = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlanChangeComplete == null) {
        break missingId;
      }

      id = R.id.textView_planChangeCompleteDowngrade;
      TextView textViewPlanChangeCompleteDowngrade = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlanChangeCompleteDowngrade == null) {
        break missingId;
      }

      id = R.id.textView_sosFeature;
      TextView textViewSosFeature = ViewBindings.findChildViewById(rootView, id);
      if (textViewSosFeature == null) {
        break missingId;
      }

      // The ScrollView cast is the last step, so a root of the wrong type fails only when every
      // child lookup has passed.
      return new PlanFragmentAllDoneBinding((ScrollView) rootView, buttonSaveAllDone,
          imageViewCheckIcon, bindingLayoutParentTitleView, linearLayoutBillingDate,
          linearLayoutIdentityTheftProtection, linearLayoutInvestFeature,
          linearLayoutLocationSharingFeature, linearLayoutMaxFeature, linearLayoutSosFeature,
          textViewBillingDate, textViewIdentityTheftProtection, textViewInvestFeature,
          textViewLocationSharingFeature, textViewMaxFeature, textViewPlanChangeComplete,
          textViewPlanChangeCompleteDowngrade, textViewSosFeature);
    }
    // id holds the ID of the failed lookup. getResourceName gives its full resource name, which is
    // added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
