/*
 * View binding for the monthly days picker, whose only required child is a RecyclerView. Unlike a
 * standalone layout, it can only be inflated into an existing parent. The binding's root is that
 * parent, and bind() reports a missing view by its resource name.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class WidgetMonthlyDaysPickerBinding implements ViewBinding {
  private final View rootView;

  public final RecyclerView recyclerViewDaysOfMonth;

  private WidgetMonthlyDaysPickerBinding(View rootView,
      RecyclerView recyclerViewDaysOfMonth) {
    this.rootView = rootView;
    this.recyclerViewDaysOfMonth = recyclerViewDaysOfMonth;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static WidgetMonthlyDaysPickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Checked up front so a null parent fails with a clear message before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.widget_monthly_days_picker, parent);
    // Binds against parent because the views now live under it, so getRoot() returns the caller's
    // container.
    return bind(parent);
  }

  public static WidgetMonthlyDaysPickerBinding bind(View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Set before the lookup so the failure path below can name this ID.
      id = R.id.recyclerView_daysOfMonth;
      RecyclerView recyclerViewDaysOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDaysOfMonth == null) {
        break missingId;
      }

      return new WidgetMonthlyDaysPickerBinding(rootView, recyclerViewDaysOfMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
