/*
 * Binds the activity_welcome layout to typed final fields: a FrameLayout root holding a retry
 * button, a loading spinner, a fragment container and several splash and failure views. inflate
 * produces the view tree and passes its root to bind. bind looks up ten descendants in a fixed
 * order and throws on the first one missing, so a binding exists only when every field is
 * non-null. The private constructor is the only place the fields are set, and each field keeps the
 * view it was given for the life of the binding.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ConstraintLayout constraintLayoutSplashAnimationContainer;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * This is not a searched child: bind sets it to the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout frameLayoutActivityRoot;

  @NonNull
  public final FrameLayout frameLayoutSplashContent;

  @NonNull
  public final FrameLayout frameLayoutSplashSecondaryContent;

  @NonNull
  public final AppCompatImageView imageViewSplashAnimation;

  @NonNull
  public final AppCompatImageView imageViewSplashFallback;

  @NonNull
  public final LinearLayout linearLayoutSplashFailureContent;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TextView textViewSplashFailureMessage;

  /**
   * The constructor is private and reached only from bind after all ten lookups have succeeded, so
   * no argument here is null.
   */
  private ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull Button buttonRetry,
      @NonNull ConstraintLayout constraintLayoutSplashAnimationContainer,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull FrameLayout frameLayoutActivityRoot, @NonNull FrameLayout frameLayoutSplashContent,
      @NonNull FrameLayout frameLayoutSplashSecondaryContent,
      @NonNull AppCompatImageView imageViewSplashAnimation,
      @NonNull AppCompatImageView imageViewSplashFallback,
      @NonNull LinearLayout linearLayoutSplashFailureContent,
      @NonNull ProgressBar progressBarLoading, @NonNull TextView textViewSplashFailureMessage) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.constraintLayoutSplashAnimationContainer = constraintLayoutSplashAnimationContainer;
    this.fragmentContainerView = fragmentContainerView;
    this.frameLayoutActivityRoot = frameLayoutActivityRoot;
    this.frameLayoutSplashContent = frameLayoutSplashContent;
    this.frameLayoutSplashSecondaryContent = frameLayoutSplashSecondaryContent;
    this.imageViewSplashAnimation = imageViewSplashAnimation;
    this.imageViewSplashFallback = imageViewSplashFallback;
    this.linearLayoutSplashFailureContent = linearLayoutSplashFailureContent;
    this.progressBarLoading = progressBarLoading;
    this.textViewSplashFailureMessage = textViewSplashFailureMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout params from the XML are not resolved against any
   * container. Use the three-argument form when the view will be placed in a known parent.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachToParent is handled by addView below instead.
    // parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // The lookups run in field order and id is overwritten before each one. When two views are
    // missing, say button_retry and progressBar_loading, the exception names button_retry, because
    // the block exits at the first failure.
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.constraintLayout_splashAnimationContainer;
      ConstraintLayout constraintLayoutSplashAnimationContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSplashAnimationContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // This cast sits after three lookups, so a root of the wrong type throws ClassCastException
      // only once those three views have been found. No search is done for this field.
      FrameLayout frameLayoutActivityRoot = (FrameLayout) rootView;

      id = R.id.frameLayout_splashContent;
      FrameLayout frameLayoutSplashContent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSplashContent == null) {
        break missingId;
      }

      id = R.id.frameLayout_splashSecondaryContent;
      FrameLayout frameLayoutSplashSecondaryContent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSplashSecondaryContent == null) {
        break missingId;
      }

      id = R.id.imageView_splashAnimation;
      AppCompatImageView imageViewSplashAnimation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSplashAnimation == null) {
        break missingId;
      }

      id = R.id.imageView_splashFallback;
      AppCompatImageView imageViewSplashFallback = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSplashFallback == null) {
        break missingId;
      }

      id = R.id.linearLayout_splashFailureContent;
      LinearLayout linearLayoutSplashFailureContent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSplashFailureContent == null) {
        break missingId;
      }

      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.textView_splashFailureMessage;
      TextView textViewSplashFailureMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewSplashFailureMessage == null) {
        break missingId;
      }

      // The second cast of the same root fills rootView, so rootView and frameLayoutActivityRoot
      // always refer to one view.
      return new ActivityWelcomeBinding((FrameLayout) rootView, buttonRetry,
          constraintLayoutSplashAnimationContainer, fragmentContainerView, frameLayoutActivityRoot,
          frameLayoutSplashContent, frameLayoutSplashSecondaryContent, imageViewSplashAnimation,
          imageViewSplashFallback, linearLayoutSplashFailureContent, progressBarLoading,
          textViewSplashFailureMessage);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, and that form
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so bind and both inflate methods need no throws clause, and an
    // incomplete layout stops the caller at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
