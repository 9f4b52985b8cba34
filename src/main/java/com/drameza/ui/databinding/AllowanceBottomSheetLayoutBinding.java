/*
 * Binds the allowance bottom sheet layout to typed fields: a ConstraintLayout root with a
 * RecyclerView list, a title, and its LinearLayout container. Both inflate overloads create the
 * layout and defer to bind. bind resolves each required child by id and throws a
 * NullPointerException naming the first absent id.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

public final class AllowanceBottomSheetLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Set once in bind and never null in a constructed binding, because bind rejects any missing
   * view.
   */
  public final RecyclerView bottomSheetListRecyclerView;

  public final TextView title;

  public final LinearLayout titleContainer;

  private AllowanceBottomSheetLayoutBinding(ConstraintLayout rootView,
      RecyclerView bottomSheetListRecyclerView, TextView title,
      LinearLayout titleContainer) {
    this.rootView = rootView;
    this.bottomSheetListRecyclerView = bottomSheetListRecyclerView;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AllowanceBottomSheetLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AllowanceBottomSheetLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so attachToParent only controls the explicit addView call, and
    // a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.allowance_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AllowanceBottomSheetLayoutBinding bind(View rootView) {
    // id holds the last looked-up view id so the error can name the missing one
    int id;
    // Lookups run in the order recycler view, title, then title container. If the title is absent,
    // id still holds R.id.title when the block exits, and the container is never searched.
    missingId: {
      id = R.id.bottom_sheet_list_recycler_view;
      RecyclerView bottomSheetListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetListRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AllowanceBottomSheetLayoutBinding((ConstraintLayout) rootView,
          bottomSheetListRecyclerView, title, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
