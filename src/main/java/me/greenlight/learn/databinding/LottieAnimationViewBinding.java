/*
 * Wraps a layout whose root is itself a Lottie animation view and exposes it twice, as getRoot and
 * as the public field imageViewLottieBanner, both the same object. Both inflate overloads end in
 * bind. bind only null-checks and casts the root, so there is no child lookup and no missing-view
 * case.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import me.greenlight.learn.R;

public final class LottieAnimationViewBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView imageViewLottieBanner;

  private LottieAnimationViewBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView imageViewLottieBanner) {
    this.rootView = rootView;
    this.imageViewLottieBanner = imageViewLottieBanner;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieAnimationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieAnimationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // separately below, so inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.lottie_animation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieAnimationViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here, before the constructor runs.
    LottieAnimationView imageViewLottieBanner = (LottieAnimationView) rootView;

    return new LottieAnimationViewBinding((LottieAnimationView) rootView, imageViewLottieBanner);
  }
}
