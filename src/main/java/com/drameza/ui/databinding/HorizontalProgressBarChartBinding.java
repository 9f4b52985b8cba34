/*
 * Binds the horizontal progress bar chart layout, whose legend and progress bar are inflated
 * directly into a parent supplied by the caller. inflate attaches the layout's children to that
 * parent and binds the parent itself, so getRoot() returns the caller's view. bind then requires
 * both the LegendView and HorizontalProgressBar IDs to be present beneath it.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;
import com.drameza.ui.view.HorizontalProgressBar;
import com.drameza.ui.view.LegendView;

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

  @NonNull
  public static HorizontalProgressBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave no view to attach to and bind; failing here names the parameter
    // instead.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated children to parent and ignores the return value. Calling this twice on
    // one parent adds views with duplicate IDs.
    inflater.inflate(R.layout.horizontal_progress_bar_chart, parent);
    return bind(parent);
  }

  @NonNull
  public static HorizontalProgressBarChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      // rootView is stored without a cast, since the root is whatever parent was passed.
      return new HorizontalProgressBarChartBinding(rootView, legendView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
