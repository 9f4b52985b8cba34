/*
 * Binds bottom_sheet_layout, whose views are inflated straight into a caller-supplied parent, to
 * its RecyclerView. Because the views go into the parent rather than under a new root, the parent
 * itself becomes the binding's root and is what bind searches.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

public final class BottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView bottomSheetListRecyclerView;

  private BottomSheetLayoutBinding(@NonNull View rootView,
      @NonNull RecyclerView bottomSheetListRecyclerView) {
    this.rootView = rootView;
    this.bottomSheetListRecyclerView = bottomSheetListRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter annotation is not checked at runtime, so this explicit test makes a null
    // parent fail with a named exception before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the inflated views to parent, so there is no separate root
    // to return.
    inflater.inflate(R.layout.bottom_sheet_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_sheet_list_recycler_view;
      RecyclerView bottomSheetListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetListRecyclerView == null) {
        break missingId;
      }

      return new BottomSheetLayoutBinding(rootView, bottomSheetListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
