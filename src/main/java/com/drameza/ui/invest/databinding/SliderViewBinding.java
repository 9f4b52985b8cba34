/*
 * Binds the slider_view layout straight into a container the caller supplies, rather than into a
 * root of its own. inflate adds the layout's views to parent and then binds parent, so getRoot
 * returns that same parent and the four fields point at views now inside it. bind accepts any view
 * whose descendants carry the four ids and throws, naming the first id not found.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

public final class SliderViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container was passed in, not a view this
   * layout creates.
   */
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

  @NonNull
  public static SliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so parent, not the returned
    // view, is what bind searches and keeps as root. Calling this twice on the same parent adds a
    // second set of views to it.
    inflater.inflate(R.layout.slider_view, parent);
    return bind(parent);
  }

  /**
   * No type check is made on rootView itself; only the four children found under it are cast to
   * their field types.
   */
  @NonNull
  public static SliderViewBinding bind(@NonNull View rootView) {
    int id;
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

      return new SliderViewBinding(rootView, imageViewSliderIcon, layoutSliding, textViewSlider,
          viewSliderMain);
    }
    // id still holds the lookup that failed. For example, if layout_sliding is absent, the message
    // names it and the text view and main view are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
