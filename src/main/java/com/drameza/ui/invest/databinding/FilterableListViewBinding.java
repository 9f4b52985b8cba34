/*
 * Binds the filterable_list_view layout into an existing parent instead of creating its own root;
 * the layout holds a title, a filter button and a list. inflate adds the layout's views straight
 * into parent and binds against parent, so getRoot returns that parent. There is no overload
 * without a parent.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

public final class FilterableListViewBinding implements ViewBinding {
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

  @NonNull
  public static FilterableListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite the annotation, since the layout cannot be inflated or bound
    // without a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, so the layout's
    // children go straight into it.
    inflater.inflate(R.layout.filterable_list_view, parent);
    // bind receives parent, not the inflated result, so lookups search everything under parent,
    // including any views it held before.
    return bind(parent);
  }

  @NonNull
  public static FilterableListViewBinding bind(@NonNull View rootView) {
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
    // Reports the first of button_filter, recyclerView_list and textView_title that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
