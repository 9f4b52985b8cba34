/*
 * Binds the slider_view layout, whose content is merged into a caller's parent instead of having
 * its own root. inflate adds the content to the parent and then binds against that parent, so
 * getRoot returns the parent, typed only as View. bind resolves the icon, sliding frame, label and
 * main view by id.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

public final class SliderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageViewSliderIcon;

  @NonNull
  public final FrameLayout layoutSliding;

  @NonNull
  public final AppCompatTextView textViewSlider;

  @NonNull
  public final View viewSliderMain;

  private SliderViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageViewSliderIcon, @NonNull FrameLayout layoutSliding,
      @NonNull AppCompatTextView textViewSlider, @NonNull View viewSliderMain) {
    this.rootView = rootView;
    this.imageViewSliderIcon = imageViewSliderIcon;
    this.layoutSliding = layoutSliding;
    this.textViewSlider = textViewSlider;
    this.viewSliderMain = viewSliderMain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload. Without a parent the merged content would have nowhere to
   * go, so parent is required and checked.
   */
  @NonNull
  public static SliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Merge layout: inflated directly into the parent, which then serves as the root.
    inflater.inflate(R.layout.slider_view, parent);
    // The parent is both the root and the search scope, so the four views are found among its
    // children.
    return bind(parent);
  }

  @NonNull
  public static SliderViewBinding bind(@NonNull View rootView) {
    int id;
    // The order is the same as the fields. The first absent view stops the checks and its id is
    // reported; e.g. a missing layout_sliding reports that id, and textView_slider is never
    // checked.
    missingId: {
      id = R.id.imageView_sliderIcon;
      AppCompatImageView imageViewSliderIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSliderIcon == null) {
        break missingId;
      }

      id = R.id.layout_sliding;
      FrameLayout layoutSliding = ViewBindings.findChildViewById(rootView, id);
      if (layoutSliding == null) {
        break missingId;
      }

      id = R.id.textView_slider;
      AppCompatTextView textViewSlider = ViewBindings.findChildViewById(rootView, id);
      if (textViewSlider == null) {
        break missingId;
      }

      id = R.id.view_sliderMain;
      View viewSliderMain = ViewBindings.findChildViewById(rootView, id);
      if (viewSliderMain == null) {
        break missingId;
      }

      // There is no cast here, so a root of any View type is accepted.
      return new SliderViewBinding(rootView, imageViewSliderIcon, layoutSliding, textViewSlider,
          viewSliderMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
