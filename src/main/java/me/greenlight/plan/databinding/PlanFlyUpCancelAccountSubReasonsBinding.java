/*
 * Binds the plan_fly_up_cancel_account_sub_reasons layout to a RecyclerView, a title TextView and
 * a plain background View under a ConstraintLayout root. inflate creates the tree and passes its
 * root to bind. bind, the only caller of the private constructor, finds the three children in
 * order. If any is missing, it throws with that child's resource name, so a returned binding
 * always has all three.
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

public final class PlanFlyUpCancelAccountSubReasonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewFlyUpCancelAccountSubReasonsSubReasons;

  @NonNull
  public final TextView textViewFlyUpCancelAccountSubReasonsTitle;

  /**
   * Typed as View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View viewFlyUpCancelAccountSubReasonsBackground;

  private PlanFlyUpCancelAccountSubReasonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewFlyUpCancelAccountSubReasonsSubReasons,
      @NonNull TextView textViewFlyUpCancelAccountSubReasonsTitle,
      @NonNull View viewFlyUpCancelAccountSubReasonsBackground) {
    this.rootView = rootView;
    this.recyclerViewFlyUpCancelAccountSubReasonsSubReasons = recyclerViewFlyUpCancelAccountSubReasonsSubReasons;
    this.textViewFlyUpCancelAccountSubReasonsTitle = textViewFlyUpCancelAccountSubReasonsTitle;
    this.viewFlyUpCancelAccountSubReasonsBackground = viewFlyUpCancelAccountSubReasonsBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanFlyUpCancelAccountSubReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFlyUpCancelAccountSubReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. addView below does that when requested, and fails if
    // parent is null.
    View root = inflater.inflate(R.layout.plan_fly_up_cancel_account_sub_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanFlyUpCancelAccountSubReasonsBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.recyclerView_flyUpCancelAccountSubReasons_subReasons;
      RecyclerView recyclerViewFlyUpCancelAccountSubReasonsSubReasons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFlyUpCancelAccountSubReasonsSubReasons == null) {
        break missingId;
      }

      id = R.id.textView_flyUpCancelAccountSubReasons_title;
      TextView textViewFlyUpCancelAccountSubReasonsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlyUpCancelAccountSubReasonsTitle == null) {
        break missingId;
      }

      // Looked up last, so if both the title and the background are missing, the title is the one
      // reported.
      id = R.id.view_flyUpCancelAccountSubReasons_background;
      View viewFlyUpCancelAccountSubReasonsBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewFlyUpCancelAccountSubReasonsBackground == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every child is found; any other root type
      // throws ClassCastException here.
      return new PlanFlyUpCancelAccountSubReasonsBinding((ConstraintLayout) rootView,
          recyclerViewFlyUpCancelAccountSubReasonsSubReasons, textViewFlyUpCancelAccountSubReasonsTitle,
          viewFlyUpCancelAccountSubReasonsBackground);
    }
    // For example, if the RecyclerView is absent, the first lookup fails, id stays at
    // R.id.recyclerView_flyUpCancelAccountSubReasons_subReasons, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
