/*
 * Binds the fragment_segment_wrapper layout: its ConstraintLayout root, a FrameLayout container, a
 * LearnProgressView and a submit button. The coordinatorFlyUp field is the root itself, so it and
 * getRoot() return the same object. The other three views are found by id inside the root. As in
 * the other bindings, inflate leads into bind, which reports the first missing id through a
 * NullPointerException.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;
import me.greenlight.learn.ui.view.progress.LearnProgressView;

public final class FragmentSegmentWrapperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout coordinatorFlyUp;

  @NonNull
  public final FrameLayout frameSegmentContainer;

  @NonNull
  public final LearnProgressView progressView;

  @NonNull
  public final AppCompatButton submitButton;

  private FragmentSegmentWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorFlyUp, @NonNull FrameLayout frameSegmentContainer,
      @NonNull LearnProgressView progressView, @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.coordinatorFlyUp = coordinatorFlyUp;
    this.frameSegmentContainer = frameSegmentContainer;
    this.progressView = progressView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSegmentWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSegmentWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_segment_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSegmentWrapperBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Taken from the root by cast rather than by id, so it can never be the missing view. id
      // stays unassigned until the next lookup, which is safe because no break happens before it.
      ConstraintLayout coordinatorFlyUp = (ConstraintLayout) rootView;

      id = R.id.frameSegmentContainer;
      FrameLayout frameSegmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameSegmentContainer == null) {
        break missingId;
      }

      // A view class from this app's ui.view.progress package; bind only finds it and does not
      // configure it.
      id = R.id.progressView;
      LearnProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // coordinatorFlyUp and the cast root are passed as two separate arguments, yet both refer to
      // the same view.
      return new FragmentSegmentWrapperBinding((ConstraintLayout) rootView, coordinatorFlyUp,
          frameSegmentContainer, progressView, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
