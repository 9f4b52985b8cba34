/*
 * Holds direct references to the ten child views of a card layout: one collapsible
 * ConstraintLayout section, four ImageViews, one ImageButton and four TextViews. Callers either
 * call inflate, which inflates the layout resource and passes the root to bind, or call bind on a
 * view they already have. bind looks up every child by id in a fixed order, casts the root to
 * CardView, and throws a NullPointerException naming the first id it cannot find, so a binding
 * that is returned never has a null field. getRoot hands back that CardView so it can be placed in
 * a hierarchy.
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

public final class PlanLayoutPlanDetailsGreenlightMaxCoverageBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts whatever view it receives to CardView, so a root of another
   * class throws ClassCastException there.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Container for the section's expandable content; this class only stores it and never changes
   * its visibility.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutMaxCoverageCollapsibleSection;

  @NonNull
  public final ImageView imageViewCellPhoneProtection;

  @NonNull
  public final ImageView imageViewIdentityTheftProtection;

  @NonNull
  public final ImageView imageViewMaxCoveragePlusIcon;

  /**
   * The only ImageButton field; the lookup result is assigned to an ImageButton local, so a view
   * of another class under this id fails with ClassCastException at that assignment.
   */
  @NonNull
  public final ImageButton imageViewMaxCoverageSelectorSouth;

  @NonNull
  public final ImageView imageViewPurchaseProtection;

  @NonNull
  public final TextView textViewCellPhoneProtectionTitle;

  @NonNull
  public final TextView textViewCoverageTitle;

  @NonNull
  public final TextView textViewIdentityTheftProtectionTitle;

  @NonNull
  public final TextView textViewPurchaseProtectionTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private PlanLayoutPlanDetailsGreenlightMaxCoverageBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayoutMaxCoverageCollapsibleSection,
      @NonNull ImageView imageViewCellPhoneProtection,
      @NonNull ImageView imageViewIdentityTheftProtection,
      @NonNull ImageView imageViewMaxCoveragePlusIcon,
      @NonNull ImageButton imageViewMaxCoverageSelectorSouth,
      @NonNull ImageView imageViewPurchaseProtection,
      @NonNull TextView textViewCellPhoneProtectionTitle, @NonNull TextView textViewCoverageTitle,
      @NonNull TextView textViewIdentityTheftProtectionTitle,
      @NonNull TextView textViewPurchaseProtectionTitle) {
    this.rootView = rootView;
    this.constraintLayoutMaxCoverageCollapsibleSection = constraintLayoutMaxCoverageCollapsibleSection;
    this.imageViewCellPhoneProtection = imageViewCellPhoneProtection;
    this.imageViewIdentityTheftProtection = imageViewIdentityTheftProtection;
    this.imageViewMaxCoveragePlusIcon = imageViewMaxCoveragePlusIcon;
    this.imageViewMaxCoverageSelectorSouth = imageViewMaxCoverageSelectorSouth;
    this.imageViewPurchaseProtection = imageViewPurchaseProtection;
    this.textViewCellPhoneProtectionTitle = textViewCellPhoneProtectionTitle;
    this.textViewCoverageTitle = textViewCoverageTitle;
    this.textViewIdentityTheftProtectionTitle = textViewIdentityTheftProtectionTitle;
    this.textViewPurchaseProtectionTitle = textViewPurchaseProtectionTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView on every call, the one captured when bind built this instance.
    return rootView;
  }

  @NonNull
  public static PlanLayoutPlanDetailsGreenlightMaxCoverageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the root's XML layout params against a
    // container, so the caller must supply params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanLayoutPlanDetailsGreenlightMaxCoverageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build layout params of the parent's type;
    // attaching is always false here and is done separately below.
    View root = inflater.inflate(R.layout.plan_layout_plan_details_greenlight_max_coverage, parent, false);
    // When attachToParent is true, parent has to be non-null despite the @Nullable, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the root is already in the parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static PlanLayoutPlanDetailsGreenlightMaxCoverageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in field order and stop at the first miss: if both the collapsible section and
    // the purchase title are missing, only the section's id is reported.
    missingId: {
      id = R.id.constraintLayout_maxCoverageCollapsibleSection;
      ConstraintLayout constraintLayoutMaxCoverageCollapsibleSection = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMaxCoverageCollapsibleSection == null) {
        break missingId;
      }

      id = R.id.imageView_cellPhoneProtection;
      ImageView imageViewCellPhoneProtection = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCellPhoneProtection == null) {
        break missingId;
      }

      id = R.id.imageView_identityTheftProtection;
      ImageView imageViewIdentityTheftProtection = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIdentityTheftProtection == null) {
        break missingId;
      }

      id = R.id.imageView_maxCoveragePlusIcon;
      ImageView imageViewMaxCoveragePlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMaxCoveragePlusIcon == null) {
        break missingId;
      }

      id = R.id.imageView_maxCoverageSelectorSouth;
      ImageButton imageViewMaxCoverageSelectorSouth = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMaxCoverageSelectorSouth == null) {
        break missingId;
      }

      id = R.id.imageView_purchaseProtection;
      ImageView imageViewPurchaseProtection = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPurchaseProtection == null) {
        break missingId;
      }

      id = R.id.textView_cellPhoneProtectionTitle;
      TextView textViewCellPhoneProtectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCellPhoneProtectionTitle == null) {
        break missingId;
      }

      id = R.id.textView_coverageTitle;
      TextView textViewCoverageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoverageTitle == null) {
        break missingId;
      }

      id = R.id.textView_identityTheftProtectionTitle;
      TextView textViewIdentityTheftProtectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdentityTheftProtectionTitle == null) {
        break missingId;
      }

      id = R.id.textView_purchaseProtectionTitle;
      TextView textViewPurchaseProtectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPurchaseProtectionTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the CardView cast comes after the child
      // checks, so a wrong root type shows up only once every id was found.
      return new PlanLayoutPlanDetailsGreenlightMaxCoverageBinding((CardView) rootView,
          constraintLayoutMaxCoverageCollapsibleSection, imageViewCellPhoneProtection,
          imageViewIdentityTheftProtection, imageViewMaxCoveragePlusIcon,
          imageViewMaxCoverageSelectorSouth, imageViewPurchaseProtection,
          textViewCellPhoneProtectionTitle, textViewCoverageTitle,
          textViewIdentityTheftProtectionTitle, textViewPurchaseProtectionTitle);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // id/imageView_cellPhoneProtection rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used although nothing was dereferenced, so code that wants to
    // handle a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
