/*
 * Binds change_photo_bottom_sheet_layout, inflated straight into a required parent, to its single
 * RecyclerView. The parent becomes the root, and bind searches it for
 * bottom_sheet_list_recycler_view, throwing a NullPointerException with that id's name if it is
 * absent.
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

public final class ChangePhotoBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView bottomSheetListRecyclerView;

  private ChangePhotoBottomSheetLayoutBinding(@NonNull View rootView,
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
  public static ChangePhotoBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because the annotation does not reject a null at runtime; it fails before
    // any inflation work is done.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.change_photo_bottom_sheet_layout, parent);
    // The parent, not a new inflated view, is bound, because the layout's views were just attached
    // under it.
    return bind(parent);
  }

  @NonNull
  public static ChangePhotoBottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_sheet_list_recycler_view;
      RecyclerView bottomSheetListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetListRecyclerView == null) {
        break missingId;
      }

      return new ChangePhotoBottomSheetLayoutBinding(rootView, bottomSheetListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
