/*
 * Binds the partner plan change restriction fly-up layout: a ConstraintLayout root holding a close
 * control, a logo image, a contact support container and three text views, all AppCompat types.
 * inflate creates the view tree and passes it to bind. bind looks up the six children in order and
 * throws for the first one it cannot find, so a returned binding has every field set.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.plan.R;

public final class PlanPartnerPlanChangeRestrictionFlyUpBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The close control is typed as AppCompatTextView, so callers attach click handling to a text
   * view rather than a Button.
   */
  public final AppCompatTextView buttonClose;

  public final AppCompatImageView imageViewPartnershipLogo;

  /**
   * Exposed as the container itself; bind looks up none of its children.
   */
  public final LinearLayoutCompat linearLayoutContactSupport;

  public final AppCompatTextView textViewBody;

  public final AppCompatTextView textViewDescription;

  public final AppCompatTextView textViewTitle;

  private PlanPartnerPlanChangeRestrictionFlyUpBinding(ConstraintLayout rootView,
      AppCompatTextView buttonClose, AppCompatImageView imageViewPartnershipLogo,
      LinearLayoutCompat linearLayoutContactSupport, AppCompatTextView textViewBody,
      AppCompatTextView textViewDescription, AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.imageViewPartnershipLogo = imageViewPartnershipLogo;
    this.linearLayoutContactSupport = linearLayoutContactSupport;
    this.textViewBody = textViewBody;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanPartnerPlanChangeRestrictionFlyUpBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanPartnerPlanChangeRestrictionFlyUpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the result as the layout's root ConstraintLayout rather than the
    // parent, as bind's cast needs.
    View root = inflater.inflate(R.layout.plan_partner_plan_change_restriction_fly_up, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanPartnerPlanChangeRestrictionFlyUpBinding bind(@NonNull View view) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is close button, logo, contact support, body, description, then title. If
    // only textView_description is absent, id holds its id at the break, and the title lookup
    // never runs.
    missingId: {
      id = R.id.button_close;
      AppCompatTextView buttonClose = ViewBindings.findChildViewById(view, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.imageView_partnershipLogo;
      AppCompatImageView imageViewPartnershipLogo = ViewBindings.findChildViewById(view, id);
      if (imageViewPartnershipLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout_contactSupport;
      LinearLayoutCompat linearLayoutContactSupport = ViewBindings.findChildViewById(view, id);
      if (linearLayoutContactSupport == null) {
        break missingId;
      }

      id = R.id.textView_body;
      AppCompatTextView textViewBody = ViewBindings.findChildViewById(view, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textView_description;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(view, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(view, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout fails
      // the cast.
      return new PlanPartnerPlanChangeRestrictionFlyUpBinding((ConstraintLayout) view, buttonClose,
          imageViewPartnershipLogo, linearLayoutContactSupport, textViewBody, textViewDescription,
          textViewTitle);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
