/*
 * Binds the learn_video_segment_watch_again_control layout, which has a FrameLayout root and a
 * single required LinearLayout watch-again control. inflate creates the tree and hands it to bind.
 * bind returns the binding, or throws a NullPointerException naming the id when the control is
 * absent.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class LearnVideoSegmentWatchAgainControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout learnVideoSegmentWatchAgain;

  private LearnVideoSegmentWatchAgainControlBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout learnVideoSegmentWatchAgain) {
    this.rootView = rootView;
    this.learnVideoSegmentWatchAgain = learnVideoSegmentWatchAgain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnVideoSegmentWatchAgainControlBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the control stays detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnVideoSegmentWatchAgainControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given. Attaching happens only through the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.learn_video_segment_watch_again_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnVideoSegmentWatchAgainControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so a missing view always produces an error naming this
      // id.
      id = R.id.learn_video_segment_watch_again;
      LinearLayout learnVideoSegmentWatchAgain = ViewBindings.findChildViewById(rootView, id);
      if (learnVideoSegmentWatchAgain == null) {
        break missingId;
      }

      // The cast demands a FrameLayout root and runs only after the child lookup succeeded.
      return new LearnVideoSegmentWatchAgainControlBinding((FrameLayout) rootView,
          learnVideoSegmentWatchAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
