/*
 * Binds the plan_cancel_reason_item layout to a typed holder. inflate creates the views and then
 * calls bind, which looks up the two ListSelectionView children by id and wraps them with the
 * ConstraintLayout root. If either child is absent, bind throws instead of returning a partial
 * holder.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.ListSelectionView;

import me.greenlight.plan.R;

public final class PlanCancelReasonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListSelectionView listSelectionViewCancelReason;

  @NonNull
  public final ListSelectionView listSelectionViewCancelSubReasonDropdown;

  private PlanCancelReasonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListSelectionView listSelectionViewCancelReason,
      @NonNull ListSelectionView listSelectionViewCancelSubReasonDropdown) {
    this.rootView = rootView;
    this.listSelectionViewCancelReason = listSelectionViewCancelReason;
    this.listSelectionViewCancelSubReasonDropdown = listSelectionViewCancelSubReasonDropdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static PlanCancelReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanCancelReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters; the root is
    // added by hand below when asked.
    View root = inflater.inflate(R.layout.plan_cancel_reason_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanCancelReasonItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.listSelectionView_cancelReason;
      ListSelectionView listSelectionViewCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewCancelReason == null) {
        break missingId;
      }

      id = R.id.listSelectionView_cancelSubReasonDropdown;
      ListSelectionView listSelectionViewCancelSubReasonDropdown = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewCancelSubReasonDropdown == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new PlanCancelReasonItemBinding((ConstraintLayout) rootView,
          listSelectionViewCancelReason, listSelectionViewCancelSubReasonDropdown);
    }
    // The id is turned into its resource name, in package:id/name form, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
