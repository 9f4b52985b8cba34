/*
 * Binds the multi-selector button group layout, whose only tracked child is a RecyclerView for the
 * selectable items. inflate attaches the layout's views to the required parent and binds that
 * parent as the root. bind finds the RecyclerView by id and throws, naming the id, if it is
 * absent.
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

@SuppressWarnings("all")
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
    // The parent cannot be null because it becomes the binding's root. A null parent throws a
    // NullPointerException with the message parent before any inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.multi_selector_button_group_view, parent);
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

      // The root kept here is whatever view bind received, which after inflate is the caller's
      // parent.
      return new MultiSelectorButtonGroupViewBinding(rootView, recyclerViewMultiSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
