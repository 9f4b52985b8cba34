/*
 * Binds the monthly_date_picker_view layout by inflating it straight into a required parent and
 * treating that parent as the root. bind needs one child, the days-of-month RecyclerView, and
 * throws a NullPointerException carrying its resource name when that id cannot be found under the
 * root.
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
    // This is the attaching form, so the inflated children land inside parent; the parent, not a
    // new root, is what bind searches and what getRoot later returns.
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
    // Only a failed lookup gets here, with id still holding the RecyclerView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
