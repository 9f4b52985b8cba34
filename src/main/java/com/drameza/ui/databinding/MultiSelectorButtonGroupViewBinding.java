/*
 * Binds the multi_selector_button_group_view layout by inflating it into a required parent, which
 * then acts as the root of the binding. bind requires one RecyclerView child and reports its
 * resource name in a NullPointerException if that id cannot be found.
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

public final class MultiSelectorButtonGroupViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerViewMultiSelection;

  private MultiSelectorButtonGroupViewBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerViewMultiSelection) {
    this.rootView = rootView;
    this.recyclerViewMultiSelection = recyclerViewMultiSelection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectorButtonGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused up front, because the layout is attached into it and the parent
    // becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.multi_selector_button_group_view, parent);
    // The parent is bound directly, since the attaching inflate call returns the parent and not a
    // separate root.
    return bind(parent);
  }

  @NonNull
  public static MultiSelectorButtonGroupViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView_multiSelection;
      RecyclerView recyclerViewMultiSelection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMultiSelection == null) {
        break missingId;
      }

      return new MultiSelectorButtonGroupViewBinding(rootView, recyclerViewMultiSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
