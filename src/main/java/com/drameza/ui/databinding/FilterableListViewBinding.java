/*
 * Binds the filterable_list_view layout, which is inflated straight into a caller-supplied parent
 * rather than as a standalone tree. That parent becomes the binding's root, and bind looks up the
 * filter button, list and title beneath it, throwing a NullPointerException naming the first
 * missing id.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

public final class FilterableListViewBinding implements ViewBinding {
  /**
   * Held as a plain View with no cast, since the root is whatever parent the layout was added to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton buttonFilter;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private FilterableListViewBinding(@NonNull View rootView, @NonNull AppCompatButton buttonFilter,
      @NonNull RecyclerView recyclerViewList, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonFilter = buttonFilter;
    this.recyclerViewList = recyclerViewList;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload: a parent is required, because the layout's views are added
   * directly into it.
   */
  @NonNull
  public static FilterableListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, so no separate addView step
    // follows.
    inflater.inflate(R.layout.filterable_list_view, parent);
    // Binds the parent, not the returned view, since the lookups must search the container the
    // views went into.
    return bind(parent);
  }

  @NonNull
  public static FilterableListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button_filter;
      AppCompatButton buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.recyclerView_list;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new FilterableListViewBinding(rootView, buttonFilter, recyclerViewList, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
