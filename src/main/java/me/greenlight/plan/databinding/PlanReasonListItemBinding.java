/*
 * Wraps the reason list item layout, whose root view is itself the ListSelectionView, so bind
 * performs no child lookup and only checks and casts the view it is given.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drameza.ui.view.ListSelectionView;

import me.greenlight.plan.R;

public final class PlanReasonListItemBinding implements ViewBinding {
  private final ListSelectionView rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both arguments.
   */
  public final ListSelectionView listSelectionViewReason;

  private PlanReasonListItemBinding(ListSelectionView rootView,
      ListSelectionView listSelectionViewReason) {
    this.rootView = rootView;
    this.listSelectionViewReason = listSelectionViewReason;
  }

  @Override
  @NonNull
  public ListSelectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanReasonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanReasonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_reason_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanReasonListItemBinding bind(@NonNull View rootView) {
    // Without this check, a null view would pass the cast and produce a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ListSelectionView fails here with ClassCastException.
    ListSelectionView listSelectionViewReason = (ListSelectionView) rootView;

    return new PlanReasonListItemBinding((ListSelectionView) rootView, listSelectionViewReason);
  }
}
