/*
 * Inflates or wraps the plan_fly_up_pause_account_reason layout and exposes its reasons list,
 * title text and background view. Both inflate overloads end in bind. bind resolves the three
 * children by ID in order and builds the binding only when every one is present; otherwise it
 * throws with the name of the first missing ID.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.plan.R;

public final class PlanFlyUpPauseAccountReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewReasons;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Typed as plain View, so callers must cast it to use any subtype methods.
   */
  @NonNull
  public final View viewBackground;

  private PlanFlyUpPauseAccountReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewReasons, @NonNull TextView textViewTitle,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.recyclerViewReasons = recyclerViewReasons;
    this.textViewTitle = textViewTitle;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanFlyUpPauseAccountReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are dropped and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFlyUpPauseAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of the inflater keeps the returned root equal to the
    // layout root, which bind needs as its search root.
    View root = inflater.inflate(R.layout.plan_fly_up_pause_account_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanFlyUpPauseAccountReasonBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. A null result breaks out with id naming that view: if
    // the list is missing, the message names recyclerView_reasons whatever else is absent.
    missingId: {
      id = R.id.recyclerView_reasons;
      RecyclerView recyclerViewReasons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReasons == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
      // lookups have succeeded.
      return new PlanFlyUpPauseAccountReasonBinding((ConstraintLayout) rootView,
          recyclerViewReasons, textViewTitle, viewBackground);
    }
    // Only reached through a break, so id always holds the ID of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
