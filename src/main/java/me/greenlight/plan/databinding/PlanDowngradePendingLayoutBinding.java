/*
 * Binds the plan_downgrade_pending_layout layout to one button and two text views under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up the button,
 * then the description, then the title, and calls the private constructor only when all three are
 * found. Otherwise it throws with the resource name of the first view it missed.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import me.greenlight.plan.R;

public final class PlanDowngradePendingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonDowngradePendingCancelPlanChange;

  /**
   * Declared as MaterialTextView. The generic result of findChildViewById is cast to this type on
   * assignment, so a plain TextView under this ID would throw ClassCastException in bind.
   */
  @NonNull
  public final MaterialTextView textViewDowngradePendingDescription;

  @NonNull
  public final AppCompatTextView textViewDowngradePendingTitle;

  private PlanDowngradePendingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonDowngradePendingCancelPlanChange,
      @NonNull MaterialTextView textViewDowngradePendingDescription,
      @NonNull AppCompatTextView textViewDowngradePendingTitle) {
    this.rootView = rootView;
    this.buttonDowngradePendingCancelPlanChange = buttonDowngradePendingCancelPlanChange;
    this.textViewDowngradePendingDescription = textViewDowngradePendingDescription;
    this.textViewDowngradePendingTitle = textViewDowngradePendingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanDowngradePendingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanDowngradePendingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. When attachToParent is true, the addView below does the
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.plan_downgrade_pending_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanDowngradePendingLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.button_downgradePending_cancelPlanChange;
      AppCompatButton buttonDowngradePendingCancelPlanChange = ViewBindings.findChildViewById(rootView, id);
      if (buttonDowngradePendingCancelPlanChange == null) {
        break missingId;
      }

      id = R.id.textView_downgradePending_description;
      MaterialTextView textViewDowngradePendingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDowngradePendingDescription == null) {
        break missingId;
      }

      id = R.id.textView_downgradePending_title;
      AppCompatTextView textViewDowngradePendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDowngradePendingTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found. rootView is cast to ConstraintLayout only
      // now, so a wrong root type fails after the lookups.
      return new PlanDowngradePendingLayoutBinding((ConstraintLayout) rootView,
          buttonDowngradePendingCancelPlanChange, textViewDowngradePendingDescription,
          textViewDowngradePendingTitle);
    }
    // For example, if the description is missing, id still holds
    // R.id.textView_downgradePending_description, and its full resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
