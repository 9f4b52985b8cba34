/*
 * Wraps the video segment screen layout and hands out typed references to its loading bar, its two
 * player views and the two included control layouts, so callers do not need repeated view lookups.
 * The inflate overloads build the view tree from the layout resource and pass its root to bind.
 * bind finds each required child in a fixed order, wraps the two included layouts in their own
 * binding objects, and only then creates the instance. The references are final and set at
 * construction, so they describe the tree given to bind. A missing child stops bind with an
 * exception that names the first absent id.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import me.greenlight.learn.R;

public final class FragmentVideoSegmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LearnVideoSegmentErrorControlBinding learnVideoSegmentErrorControl;

  @NonNull
  public final ProgressBar learnVideoSegmentLoading;

  @NonNull
  public final StyledPlayerView learnVideoSegmentPlayerView;

  /**
   * A second, separate player view. Both player views are required, so bind fails if either id is
   * absent.
   */
  @NonNull
  public final StyledPlayerView learnVideoSegmentPlayerViewNoSkipping;

  @NonNull
  public final LearnVideoSegmentWatchAgainControlBinding learnVideoSegmentWatchAgainControl;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentVideoSegmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LearnVideoSegmentErrorControlBinding learnVideoSegmentErrorControl,
      @NonNull ProgressBar learnVideoSegmentLoading,
      @NonNull StyledPlayerView learnVideoSegmentPlayerView,
      @NonNull StyledPlayerView learnVideoSegmentPlayerViewNoSkipping,
      @NonNull LearnVideoSegmentWatchAgainControlBinding learnVideoSegmentWatchAgainControl) {
    this.rootView = rootView;
    this.learnVideoSegmentErrorControl = learnVideoSegmentErrorControl;
    this.learnVideoSegmentLoading = learnVideoSegmentLoading;
    this.learnVideoSegmentPlayerView = learnVideoSegmentPlayerView;
    this.learnVideoSegmentPlayerViewNoSkipping = learnVideoSegmentPlayerViewNoSkipping;
    this.learnVideoSegmentWatchAgainControl = learnVideoSegmentWatchAgainControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to resolve the root's layout_ attributes
    // against, so those attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters of the parent's type. Attaching
    // stays false because an attached inflate returns the parent instead of the layout root, and
    // bind must receive the layout root.
    View root = inflater.inflate(R.layout.fragment_video_segment, parent, false);
    if (attachToParent) {
      // The view is attached by hand after inflation. When attachToParent is true, parent must be
      // non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoSegmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      id = R.id.learn_video_segment_error_control;
      // findChildViewById returns null instead of throwing when no view under rootView has the id,
      // and each break below depends on that.
      View learnVideoSegmentErrorControl = ViewBindings.findChildViewById(rootView, id);
      if (learnVideoSegmentErrorControl == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before the next lookup runs.
      LearnVideoSegmentErrorControlBinding binding_learnVideoSegmentErrorControl = LearnVideoSegmentErrorControlBinding.bind(learnVideoSegmentErrorControl);

      id = R.id.learn_video_segment_loading;
      ProgressBar learnVideoSegmentLoading = ViewBindings.findChildViewById(rootView, id);
      if (learnVideoSegmentLoading == null) {
        break missingId;
      }

      id = R.id.learn_video_segment_player_view;
      StyledPlayerView learnVideoSegmentPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (learnVideoSegmentPlayerView == null) {
        break missingId;
      }

      id = R.id.learn_video_segment_player_view_no_skipping;
      StyledPlayerView learnVideoSegmentPlayerViewNoSkipping = ViewBindings.findChildViewById(rootView, id);
      if (learnVideoSegmentPlayerViewNoSkipping == null) {
        break missingId;
      }

      id = R.id.learn_video_segment_watch_again_control;
      View learnVideoSegmentWatchAgainControl = ViewBindings.findChildViewById(rootView, id);
      if (learnVideoSegmentWatchAgainControl == null) {
        break missingId;
      }
      LearnVideoSegmentWatchAgainControlBinding binding_learnVideoSegmentWatchAgainControl = LearnVideoSegmentWatchAgainControlBinding.bind(learnVideoSegmentWatchAgainControl);

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentVideoSegmentBinding((ConstraintLayout) rootView,
          binding_learnVideoSegmentErrorControl, learnVideoSegmentLoading,
          learnVideoSegmentPlayerView, learnVideoSegmentPlayerViewNoSkipping,
          binding_learnVideoSegmentWatchAgainControl);
    }
    // Reached only after a break. Example: if the loading bar and both player views are absent,
    // the loading check breaks first, so id still holds learn_video_segment_loading and the
    // message ends with a name of the form package:id/learn_video_segment_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
