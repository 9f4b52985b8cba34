/*
 * Gives typed access to the covered-mobile-devices layout: one included title layout, three linear
 * layouts and four text views. Both inflate overloads feed the inflated root to bind. bind
 * resolves the included title layout first, wrapping it in ParentTitleViewBinding, then the
 * remaining seven children in declaration order. Only when all eight are found does it build the
 * object; otherwise it throws naming the first absent one.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.ParentTitleViewBinding;

import me.greenlight.plan.R;

public final class PlanFragmentCoveredMobileDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built by ParentTitleViewBinding.bind from the view under
   * layout_parentTitleView, rather than that view itself.
   */
  @NonNull
  public final ParentTitleViewBinding layoutParentTitleView;

  @NonNull
  public final LinearLayout linearLayoutAddChild;

  @NonNull
  public final LinearLayout linearLayoutAddMobile;

  @NonNull
  public final LinearLayout linearLayoutSignInGreenlight;

  @NonNull
  public final TextView textViewCellProtectionNewYork;

  @NonNull
  public final TextView textViewCoveredDevicesSubtitle;

  @NonNull
  public final TextView textViewGotIt;

  @NonNull
  public final TextView textViewLogOutMessage;

  /**
   * Private and called only from bind once every lookup has passed, so none of the eight fields is
   * ever null.
   */
  private PlanFragmentCoveredMobileDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ParentTitleViewBinding layoutParentTitleView,
      @NonNull LinearLayout linearLayoutAddChild, @NonNull LinearLayout linearLayoutAddMobile,
      @NonNull LinearLayout linearLayoutSignInGreenlight,
      @NonNull TextView textViewCellProtectionNewYork,
      @NonNull TextView textViewCoveredDevicesSubtitle, @NonNull TextView textViewGotIt,
      @NonNull TextView textViewLogOutMessage) {
    this.rootView = rootView;
    this.layoutParentTitleView = layoutParentTitleView;
    this.linearLayoutAddChild = linearLayoutAddChild;
    this.linearLayoutAddMobile = linearLayoutAddMobile;
    this.linearLayoutSignInGreenlight = linearLayoutSignInGreenlight;
    this.textViewCellProtectionNewYork = textViewCellProtectionNewYork;
    this.textViewCoveredDevicesSubtitle = textViewCoveredDevicesSubtitle;
    this.textViewGotIt = textViewGotIt;
    this.textViewLogOutMessage = textViewLogOutMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same root bind received, typed by the cast in bind.
    return rootView;
  }

  @NonNull
  public static PlanFragmentCoveredMobileDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root has no layout params until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFragmentCoveredMobileDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens below, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.plan_fragment_covered_mobile_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanFragmentCoveredMobileDevicesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends up in the exception below.
    int id;
    missingId: {
      id = R.id.layout_parentTitleView;
      // Looked up as a plain View because it is wrapped in its own binding type next, not stored
      // directly.
      View layoutParentTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentTitleView == null) {
        break missingId;
      }
      // Runs before any other child is checked, so the included layout is handed to its binding
      // before the linear layouts are looked up.
      ParentTitleViewBinding binding_layoutParentTitleView = ParentTitleViewBinding.bind(layoutParentTitleView);

      id = R.id.linearLayout_addChild;
      // Assigning to a LinearLayout makes the generic lookup cast its result, so a view of another
      // class under this ID throws ClassCastException here.
      LinearLayout linearLayoutAddChild = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAddChild == null) {
        break missingId;
      }

      id = R.id.linearLayout_addMobile;
      LinearLayout linearLayoutAddMobile = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAddMobile == null) {
        break missingId;
      }

      id = R.id.linearLayout_signInGreenlight;
      LinearLayout linearLayoutSignInGreenlight = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSignInGreenlight == null) {
        break missingId;
      }

      id = R.id.textView_cellProtectionNewYork;
      TextView textViewCellProtectionNewYork = ViewBindings.findChildViewById(rootView, id);
      if (textViewCellProtectionNewYork == null) {
        break missingId;
      }

      id = R.id.textView_coveredDevicesSubtitle;
      TextView textViewCoveredDevicesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoveredDevicesSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_gotIt;
      TextView textViewGotIt = ViewBindings.findChildViewById(rootView, id);
      if (textViewGotIt == null) {
        break missingId;
      }

      id = R.id.textView_logOutMessage;
      TextView textViewLogOutMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogOutMessage == null) {
        break missingId;
      }

      // Every child was found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new PlanFragmentCoveredMobileDevicesBinding((ConstraintLayout) rootView,
          binding_layoutParentTitleView, linearLayoutAddChild, linearLayoutAddMobile,
          linearLayoutSignInGreenlight, textViewCellProtectionNewYork,
          textViewCoveredDevicesSubtitle, textViewGotIt, textViewLogOutMessage);
    }
    // Only a break reaches this line, and id still holds the last ID tried. If
    // linearLayout_addMobile and textView_gotIt were both absent, the addMobile lookup fails
    // first, so the message names that linear layout's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
