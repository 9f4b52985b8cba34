/*
 * Wraps a legend container whose FrameLayout root holds the RecyclerView that lists legend
 * entries. Both inflate overloads inflate the layout without attaching it and pass the root to
 * bind. bind requires the RecyclerView and throws a NullPointerException naming its id if it is
 * missing.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

public final class LegendViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The list of entries; each item is presumably laid out elsewhere, but nothing here sets an
   * adapter or layout manager, so the caller must.
   */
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
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params, while addView attaches only on
    // request. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.legend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegendViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.recyclerView_legendEntries;
      RecyclerView recyclerViewLegendEntries = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLegendEntries == null) {
        break missingId;
      }

      // The root is cast to FrameLayout unchecked and throws ClassCastException for other root
      // types.
      return new LegendViewBinding((FrameLayout) rootView, recyclerViewLegendEntries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
