/*
 * Binds end_segment_view: a LinearLayoutCompat root with a Lottie animation view, a continue
 * button, an image, a FrameLayout container, and title and message text views. Both inflate
 * overloads return through bind, which finds six children by id in a fixed order and constructs
 * the binding only when every one is present. A missing child stops the search at once and raises
 * a NullPointerException naming its resource; a child of the wrong class fails its cast instead.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import me.greenlight.learn.R;

public final class EndSegmentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the Lottie library's LottieAnimationView, so the layout must declare that class under
   * animationEndSegment.
   */
  @NonNull
  public final LottieAnimationView animationEndSegment;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final AppCompatImageView imageEndSegment;

  /**
   * Must be a FrameLayout in the layout, or the lookup below fails its cast.
   */
  @NonNull
  public final FrameLayout linearImageContainer;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  private EndSegmentViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView animationEndSegment, @NonNull AppCompatButton continueButton,
      @NonNull AppCompatImageView imageEndSegment, @NonNull FrameLayout linearImageContainer,
      @NonNull TextView textViewMessage, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.animationEndSegment = animationEndSegment;
    this.continueButton = continueButton;
    this.imageEndSegment = imageEndSegment;
    this.linearImageContainer = linearImageContainer;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EndSegmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and returns a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndSegmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps the returned view as the layout root;
    // attaching happens by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.end_segment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndSegmentViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order; only the first missing id is reported even when several are
      // absent.
      id = R.id.animationEndSegment;
      LottieAnimationView animationEndSegment = ViewBindings.findChildViewById(rootView, id);
      if (animationEndSegment == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.imageEndSegment;
      AppCompatImageView imageEndSegment = ViewBindings.findChildViewById(rootView, id);
      if (imageEndSegment == null) {
        break missingId;
      }

      id = R.id.linearImageContainer;
      FrameLayout linearImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearImageContainer == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new EndSegmentViewBinding((LinearLayoutCompat) rootView, animationEndSegment,
          continueButton, imageEndSegment, linearImageContainer, textViewMessage, textViewTitle);
    }
    // Example: if the animation view, button and image are found but linearImageContainer is not,
    // id is R.id.linearImageContainer and the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
