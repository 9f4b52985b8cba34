/*
 * Connects a bar chart made of a HorizontalProgressBar and a LegendView. inflate adds the layout's
 * content into a required parent, and bind then finds both views under that parent, which becomes
 * the binding's root. A missing legendView or progressBar ID ends in a NullPointerException naming
 * it, with the legend checked first.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;
import com.drameza.ui.invest.view.HorizontalProgressBar;
import com.drameza.ui.invest.view.LegendView;

public final class HorizontalProgressBarChartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LegendView legendView;

  @NonNull
  public final HorizontalProgressBar progressBar;

  private HorizontalProgressBarChartBinding(@NonNull View rootView,
      @NonNull LegendView legendView, @NonNull HorizontalProgressBar progressBar) {
    this.rootView = rootView;
    this.legendView = legendView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached form; callers must supply the parent that receives the content.
   */
  @NonNull
  public static HorizontalProgressBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with no attach flag makes LayoutInflater add the inflated content to parent,
    // so the return value is not needed.
    inflater.inflate(R.layout.horizontal_progress_bar_chart, parent);
    // bind searches from parent, so the returned binding's root is parent itself, typed as plain
    // View.
    return bind(parent);
  }

  @NonNull
  public static HorizontalProgressBarChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.legendView;
      LegendView legendView = ViewBindings.findChildViewById(rootView, id);
      if (legendView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      HorizontalProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new HorizontalProgressBarChartBinding(rootView, legendView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
