/*
 * Wraps the views of the plan_fragment_last_step layout in typed fields so a screen can reach them
 * without repeated id lookups. Either inflate overload inflates that layout and hands the root to
 * bind, which finds each required child by id in a fixed order. bind then passes the results to
 * the private constructor, so every field is filled when an instance exists. If any lookup fails,
 * bind throws an exception naming the first absent id instead of returning a partial binding. The
 * title_view child is wrapped in its own ParentTitleViewBinding rather than kept as a plain view.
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

/**
 * Instances are only created through bind, since the constructor is private, and every field is
 * final, so each reference stays fixed to the views found at bind time.
 */
public final class PlanFragmentLastStepBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final LinearLayout linearLayoutBillingDate;

  @NonNull
  public final LinearLayout linearLayoutCellPhoneAndPurchaseProtection;

  @NonNull
  public final LinearLayout linearLayoutIdentityTheftProtection;

  @NonNull
  public final LinearLayout linearLayoutInvestFeature;

  @NonNull
  public final LinearLayout linearLayoutKidsUpdate;

  @NonNull
  public final LinearLayout linearLayoutSos;

  @NonNull
  public final AppCompatButton saveLastStep;

  @NonNull
  public final TextView textViewBillingDateText;

  @NonNull
  public final TextView textViewCellPhoneAndPurchaseProtection;

  @NonNull
  public final TextView textViewIdentityTheftProtectionText;

  @NonNull
  public final TextView textViewInvestFeatureText;

  @NonNull
  public final TextView textViewKidsUpdateText;

  @NonNull
  public final TextView textViewSosText;

  /**
   * A nested binding rather than a view; the title's own child views are reached through this
   * object's fields.
   */
  @NonNull
  public final ParentTitleViewBinding titleView;

  private PlanFragmentLastStepBinding(@NonNull ScrollView rootView, @NonNull ImageView checkIcon,
      @NonNull LinearLayout linearLayoutBillingDate,
      @NonNull LinearLayout linearLayoutCellPhoneAndPurchaseProtection,
      @NonNull LinearLayout linearLayoutIdentityTheftProtection,
      @NonNull LinearLayout linearLayoutInvestFeature, @NonNull LinearLayout linearLayoutKidsUpdate,
      @NonNull LinearLayout linearLayoutSos, @NonNull AppCompatButton saveLastStep,
      @NonNull TextView textViewBillingDateText,
      @NonNull TextView textViewCellPhoneAndPurchaseProtection,
      @NonNull TextView textViewIdentityTheftProtectionText,
      @NonNull TextView textViewInvestFeatureText, @NonNull TextView textViewKidsUpdateText,
      @NonNull TextView textViewSosText, @NonNull ParentTitleViewBinding titleView) {
    // No null checks happen here; bind has already proved each argument non-null before calling.
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.linearLayoutBillingDate = linearLayoutBillingDate;
    this.linearLayoutCellPhoneAndPurchaseProtection = linearLayoutCellPhoneAndPurchaseProtection;
    this.linearLayoutIdentityTheftProtection = linearLayoutIdentityTheftProtection;
    this.linearLayoutInvestFeature = linearLayoutInvestFeature;
    this.linearLayoutKidsUpdate = linearLayoutKidsUpdate;
    this.linearLayoutSos = linearLayoutSos;
    this.saveLastStep = saveLastStep;
    this.textViewBillingDateText = textViewBillingDateText;
    this.textViewCellPhoneAndPurchaseProtection = textViewCellPhoneAndPurchaseProtection;
    this.textViewIdentityTheftProtectionText = textViewIdentityTheftProtectionText;
    this.textViewInvestFeatureText = textViewInvestFeatureText;
    this.textViewKidsUpdateText = textViewKidsUpdateText;
    this.textViewSosText = textViewSosText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The same object bind received, so it is the inflated layout's top view and the parent of
    // every other field's view.
    return rootView;
  }

  @NonNull
  public static PlanFragmentLastStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from the root's
    // layout attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFragmentLastStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; passing parent still lets the inflater build matching
    // layout params, and attaching is done by hand below. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.plan_fragment_last_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching before binding is harmless because bind only searches below root, whatever its
    // parent.
    return bind(root);
  }

  @NonNull
  public static PlanFragmentLastStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // The labelled block gives every failed lookup one shared exit: break jumps past the return to
    // the error path, and id still holds the id that failed. For example, if check_icon is found
    // but linearLayout_billingDate is not, id equals R.id.linearLayout_billingDate when the break
    // happens.
    missingId: {
      id = R.id.check_icon;
      // findChildViewById returns null when no matching view exists, which is the only condition
      // tested before moving on.
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout_billingDate;
      LinearLayout linearLayoutBillingDate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBillingDate == null) {
        break missingId;
      }

      id = R.id.linearLayout_CellPhoneAndPurchaseProtection;
      LinearLayout linearLayoutCellPhoneAndPurchaseProtection = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCellPhoneAndPurchaseProtection == null) {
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

      id = R.id.linearLayout_kidsUpdate;
      LinearLayout linearLayoutKidsUpdate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutKidsUpdate == null) {
        break missingId;
      }

      id = R.id.linearLayout_sos;
      LinearLayout linearLayoutSos = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSos == null) {
        break missingId;
      }

      id = R.id.save_last_step;
      AppCompatButton saveLastStep = ViewBindings.findChildViewById(rootView, id);
      if (saveLastStep == null) {
        break missingId;
      }

      id = R.id.textView_billingDateText;
      TextView textViewBillingDateText = ViewBindings.findChildViewById(rootView, id);
      if (textViewBillingDateText == null) {
        break missingId;
      }

      id = R.id.textView_CellPhoneAndPurchaseProtection;
      TextView textViewCellPhoneAndPurchaseProtection = ViewBindings.findChildViewById(rootView, id);
      if (textViewCellPhoneAndPurchaseProtection == null) {
        break missingId;
      }

      id = R.id.textView_identityTheftProtectionText;
      TextView textViewIdentityTheftProtectionText = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdentityTheftProtectionText == null) {
        break missingId;
      }

      id = R.id.textView_investFeatureText;
      TextView textViewInvestFeatureText = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestFeatureText == null) {
        break missingId;
      }

      id = R.id.textView_kidsUpdateText;
      TextView textViewKidsUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (textViewKidsUpdateText == null) {
        break missingId;
      }

      id = R.id.textView_sosText;
      TextView textViewSosText = ViewBindings.findChildViewById(rootView, id);
      if (textViewSosText == null) {
        break missingId;
      }

      id = R.id.title_view;
      // Looked up as a plain View because only its wrapper type matters here;
      // ParentTitleViewBinding.bind does the nested lookups and may fail with its own exception.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      ParentTitleViewBinding binding_titleView = ParentTitleViewBinding.bind(titleView);

      // The cast assumes the layout's top view is a ScrollView and throws ClassCastException
      // otherwise; it runs only after all fifteen lookups succeed.
      return new PlanFragmentLastStepBinding((ScrollView) rootView, checkIcon,
          linearLayoutBillingDate, linearLayoutCellPhoneAndPurchaseProtection,
          linearLayoutIdentityTheftProtection, linearLayoutInvestFeature, linearLayoutKidsUpdate,
          linearLayoutSos, saveLastStep, textViewBillingDateText,
          textViewCellPhoneAndPurchaseProtection, textViewIdentityTheftProtectionText,
          textViewInvestFeatureText, textViewKidsUpdateText, textViewSosText, binding_titleView);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise of bind: callers never receive a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
