/*
 * Binds the allowance bottom sheet: a ConstraintLayout root with a RecyclerView, a title text and
 * a title container. inflate creates the tree detached, optionally adds it to the parent, and
 * calls bind. bind resolves each child id in turn and throws a NullPointerException that names the
 * first one not present.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

/**
 * A view binding for {@code R.layout.allowance_bottom_sheet_layout}.
 */
public final class AllowanceBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list view. This binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView bottomSheetListRecyclerView;

  @NonNull
  public final TextView title;

  /**
   * Looked up on its own, so this id must exist under the root independently of the title.
   */
  @NonNull
  public final LinearLayout titleContainer;

  private AllowanceBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bottomSheetListRecyclerView, @NonNull TextView title,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.bottomSheetListRecyclerView = bottomSheetListRecyclerView;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowanceBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowanceBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.allowance_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowanceBottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run list, title, then title container. If more than one is missing, only the
      // first in this order is reported.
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

      // rootView itself is only cast, never searched for an id, so the layout's root element must
      // be a ConstraintLayout.
      return new AllowanceBottomSheetLayoutBinding((ConstraintLayout) rootView,
          bottomSheetListRecyclerView, title, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
