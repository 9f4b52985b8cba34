/*
 * Binds a FrameLayout that holds a RecyclerView of legend entries. The inflate overloads build the
 * layout and hand its root to bind, which requires recyclerView_legendEntries below the root. The
 * binding sets no adapter or layout manager, so the caller must supply both before the list shows
 * anything.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

public final class LegendViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewLegendEntries;

  private LegendViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewLegendEntries) {
    this.rootView = rootView;
    this.recyclerViewLegendEntries = recyclerViewLegendEntries;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching follows in addView when attachToParent is
    // true, and a null parent then fails.
    View root = inflater.inflate(R.layout.legend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegendViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView_legendEntries;
      RecyclerView recyclerViewLegendEntries = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLegendEntries == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view exception, if the root is not a
      // FrameLayout.
      return new LegendViewBinding((FrameLayout) rootView, recyclerViewLegendEntries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
