package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

/**
 * Binding for the recurring investment list layout, which holds a single RecyclerView.
 */
public final class ViewRecurringInvestmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerViewRecurringInvestment;

  private ViewRecurringInvestmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerViewRecurringInvestment) {
    this.rootView = rootView;
    this.recyclerViewRecurringInvestment = recyclerViewRecurringInvestment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecurringInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecurringInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; if attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.view_recurring_investment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecurringInvestmentBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block; a missing RecyclerView throws immediately,
    // naming this id.
    int id = R.id.recyclerView_recurringInvestment;
    RecyclerView recyclerViewRecurringInvestment = ViewBindings.findChildViewById(rootView, id);
    if (recyclerViewRecurringInvestment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a LinearLayoutCompat, or this cast throws.
    return new ViewRecurringInvestmentBinding((LinearLayoutCompat) rootView,
        recyclerViewRecurringInvestment);
  }
}
