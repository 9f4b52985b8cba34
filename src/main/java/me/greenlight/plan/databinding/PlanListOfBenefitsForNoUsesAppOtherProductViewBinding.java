/*
 * Binds the benefits layout used for the no-uses-app-other-product case, a ConstraintLayout root
 * with four benefit text views and four check image views. Both inflate overloads produce the view
 * tree and hand it to bind; bind can also be called on a view that is already inflated. Any absent
 * child makes bind throw a NullPointerException that names it, so a binding that comes back has
 * all eight fields set.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.plan.R;

public final class PlanListOfBenefitsForNoUsesAppOtherProductViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView benefit1;

  public final TextView benefit2;

  public final TextView benefit3;

  public final TextView benefit4;

  public final ImageView benefitCheck1;

  public final ImageView benefitCheck2;

  public final ImageView benefitCheck3;

  public final ImageView benefitCheck4;

  private PlanListOfBenefitsForNoUsesAppOtherProductViewBinding(ConstraintLayout rootView,
      TextView benefit1, TextView benefit2, TextView benefit3, TextView benefit4,
      ImageView benefitCheck1, ImageView benefitCheck2, ImageView benefitCheck3,
      ImageView benefitCheck4) {
    this.rootView = rootView;
    this.benefit1 = benefit1;
    this.benefit2 = benefit2;
    this.benefit3 = benefit3;
    this.benefit4 = benefit4;
    this.benefitCheck1 = benefitCheck1;
    this.benefitCheck2 = benefitCheck2;
    this.benefitCheck3 = benefitCheck3;
    this.benefitCheck4 = benefitCheck4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanListOfBenefitsForNoUsesAppOtherProductViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanListOfBenefitsForNoUsesAppOtherProductViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of the parent,
    // which is the object bind casts.
    View root = inflater.inflate(R.layout.plan_list_of_benefits_for_no_uses_app_other_product_view, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanListOfBenefitsForNoUsesAppOtherProductViewBinding bind(@NonNull View view) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before searching, so the break leaves the failing id behind. With
    // benefit_1 and benefit_2 present and benefit_3 absent, the third lookup breaks with
    // R.id.benefit_3, and the check images are never searched.
    missingId: {
      id = R.id.benefit_1;
      TextView benefit1 = ViewBindings.findChildViewById(view, id);
      if (benefit1 == null) {
        break missingId;
      }

      id = R.id.benefit_2;
      TextView benefit2 = ViewBindings.findChildViewById(view, id);
      if (benefit2 == null) {
        break missingId;
      }

      id = R.id.benefit_3;
      TextView benefit3 = ViewBindings.findChildViewById(view, id);
      if (benefit3 == null) {
        break missingId;
      }

      id = R.id.benefit_4;
      TextView benefit4 = ViewBindings.findChildViewById(view, id);
      if (benefit4 == null) {
        break missingId;
      }

      id = R.id.benefit_check_1;
      ImageView benefitCheck1 = ViewBindings.findChildViewById(view, id);
      if (benefitCheck1 == null) {
        break missingId;
      }

      id = R.id.benefit_check_2;
      ImageView benefitCheck2 = ViewBindings.findChildViewById(view, id);
      if (benefitCheck2 == null) {
        break missingId;
      }

      id = R.id.benefit_check_3;
      ImageView benefitCheck3 = ViewBindings.findChildViewById(view, id);
      if (benefitCheck3 == null) {
        break missingId;
      }

      id = R.id.benefit_check_4;
      ImageView benefitCheck4 = ViewBindings.findChildViewById(view, id);
      if (benefitCheck4 == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the passed view must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new PlanListOfBenefitsForNoUsesAppOtherProductViewBinding((ConstraintLayout) view,
          benefit1, benefit2, benefit3, benefit4, benefitCheck1, benefitCheck2, benefitCheck3,
          benefitCheck4);
    }
    // Converts the failing id to its resource name so the thrown message identifies the view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
