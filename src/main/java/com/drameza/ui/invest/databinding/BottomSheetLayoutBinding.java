/*
 * Binds a bottom-sheet layout whose contents are inflated straight into a caller-supplied parent,
 * and exposes its RecyclerView. The layout is attached to the parent instead of being returned as
 * its own root, so the parent becomes the binding's root and bind looks the list up beneath it.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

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
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to the non-null parent and leaves no
    // separate root to bind, so bind receives parent itself.
    inflater.inflate(R.layout.bottom_sheet_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_sheet_list_recycler_view;
      RecyclerView bottomSheetListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetListRecyclerView == null) {
        break missingId;
      }

      return new BottomSheetLayoutBinding(rootView, bottomSheetListRecyclerView);
    }
    // id still holds the lookup that failed, so the message names the missing view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
