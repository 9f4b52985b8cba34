/*
 * Binds the monthly date picker layout, whose only tracked child is the RecyclerView for the days
 * of the month. inflate attaches the layout's views to the given parent and binds that parent as
 * the root, so the parent must be non-null. bind finds the RecyclerView by id and throws with its
 * resource name if it is absent.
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
public final class MonthlyDatePickerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerViewDaysOfMonth;

  private MonthlyDatePickerViewBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerViewDaysOfMonth) {
    this.rootView = rootView;
    this.recyclerViewDaysOfMonth = recyclerViewDaysOfMonth;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthlyDatePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so bind receives parent itself and searches
    // among its children.
    inflater.inflate(R.layout.monthly_date_picker_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MonthlyDatePickerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView_daysOfMonth;
      RecyclerView recyclerViewDaysOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDaysOfMonth == null) {
        break missingId;
      }

      return new MonthlyDatePickerViewBinding(rootView, recyclerViewDaysOfMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
