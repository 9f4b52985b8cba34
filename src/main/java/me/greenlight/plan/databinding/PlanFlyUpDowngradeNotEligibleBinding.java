/*
 * Binds the plan_fly_up_downgrade_not_eligible layout to two AppCompatButton fields and two
 * TextView fields under a ConstraintLayout root. Both inflate overloads inflate the layout and
 * call bind. bind looks up the cancel button, the OK button, the subtitle and the title in that
 * order, and calls the private constructor only once all four are found. Otherwise it throws a
 * NullPointerException naming the first missing view, so no binding with an unset field is ever
 * returned.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.plan.R;

public final class PlanFlyUpDowngradeNotEligibleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four public fields are final and set only in the constructor, from views bind has already
   * checked for null.
   */
  @NonNull
  public final AppCompatButton buttonFlyUpDowngradeNotEligibleCancel;

  @NonNull
  public final AppCompatButton buttonFlyUpDowngradeNotEligibleOk;

  @NonNull
  public final TextView textViewFlyUpDowngradeNotEligibleSubtitle;

  @NonNull
  public final TextView textViewFlyUpDowngradeNotEligibleTitle;

  private PlanFlyUpDowngradeNotEligibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonFlyUpDowngradeNotEligibleCancel,
      @NonNull AppCompatButton buttonFlyUpDowngradeNotEligibleOk,
      @NonNull TextView textViewFlyUpDowngradeNotEligibleSubtitle,
      @NonNull TextView textViewFlyUpDowngradeNotEligibleTitle) {
    this.rootView = rootView;
    this.buttonFlyUpDowngradeNotEligibleCancel = buttonFlyUpDowngradeNotEligibleCancel;
    this.buttonFlyUpDowngradeNotEligibleOk = buttonFlyUpDowngradeNotEligibleOk;
    this.textViewFlyUpDowngradeNotEligibleSubtitle = textViewFlyUpDowngradeNotEligibleSubtitle;
    this.textViewFlyUpDowngradeNotEligibleTitle = textViewFlyUpDowngradeNotEligibleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanFlyUpDowngradeNotEligibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFlyUpDowngradeNotEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. parent only shapes the root's layout
    // params, and the addView below attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.plan_fly_up_downgrade_not_eligible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanFlyUpDowngradeNotEligibleBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when more than one view is absent.
      id = R.id.button_flyUpDowngradeNotEligibleCancel;
      AppCompatButton buttonFlyUpDowngradeNotEligibleCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlyUpDowngradeNotEligibleCancel == null) {
        break missingId;
      }

      id = R.id.button_flyUpDowngradeNotEligibleOk;
      AppCompatButton buttonFlyUpDowngradeNotEligibleOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlyUpDowngradeNotEligibleOk == null) {
        break missingId;
      }

      id = R.id.textView_flyUpDowngradeNotEligibleSubtitle;
      TextView textViewFlyUpDowngradeNotEligibleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlyUpDowngradeNotEligibleSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_flyUpDowngradeNotEligibleTitle;
      TextView textViewFlyUpDowngradeNotEligibleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlyUpDowngradeNotEligibleTitle == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; a root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new PlanFlyUpDowngradeNotEligibleBinding((ConstraintLayout) rootView,
          buttonFlyUpDowngradeNotEligibleCancel, buttonFlyUpDowngradeNotEligibleOk,
          textViewFlyUpDowngradeNotEligibleSubtitle, textViewFlyUpDowngradeNotEligibleTitle);
    }
    // For example, if only the OK button is missing, the cancel lookup succeeds and the second
    // leaves id at R.id.button_flyUpDowngradeNotEligibleOk, whose full resource name completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
