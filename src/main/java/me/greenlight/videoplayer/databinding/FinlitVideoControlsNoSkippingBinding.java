/*
 * Binds the controls of a player layout variant reached under a caller-supplied container. Besides
 * the play/pause, position, duration, skip labels and subtitle button, the layout contains a
 * progress frame. inflate attaches the layout into parent and binds parent, so getRoot returns
 * that container rather than a view from the layout. bind looks up nine children once, in field
 * order, and throws naming the first one not found; callers then use the final fields directly.
 */
package me.greenlight.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.videoplayer.R;

public final class FinlitVideoControlsNoSkippingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View exoControlsBackground;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoFfwdWithAmount;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final View exoProgressPlaceholder;

  @NonNull
  public final TextView exoRewWithAmount;

  @NonNull
  public final ImageButton exoSubtitle;

  /**
   * Required like every other field: bind fails if the tree lacks a progress_frame child.
   */
  @NonNull
  public final FrameLayout progressFrame;

  private FinlitVideoControlsNoSkippingBinding(@NonNull View rootView,
      @NonNull View exoControlsBackground, @NonNull TextView exoDuration,
      @NonNull TextView exoFfwdWithAmount, @NonNull ImageButton exoPlayPause,
      @NonNull TextView exoPosition, @NonNull View exoProgressPlaceholder,
      @NonNull TextView exoRewWithAmount, @NonNull ImageButton exoSubtitle,
      @NonNull FrameLayout progressFrame) {
    this.rootView = rootView;
    this.exoControlsBackground = exoControlsBackground;
    this.exoDuration = exoDuration;
    this.exoFfwdWithAmount = exoFfwdWithAmount;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
    this.exoRewWithAmount = exoRewWithAmount;
    this.exoSubtitle = exoSubtitle;
    this.progressFrame = progressFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FinlitVideoControlsNoSkippingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because the annotation does not stop a null at runtime. Failing here
    // gives a clear message instead of an error deep inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching during inflation is what allows bind to find the layout's children by searching
    // parent.
    inflater.inflate(R.layout.finlit_video_controls_no_skipping, parent);
    return bind(parent);
  }

  @NonNull
  public static FinlitVideoControlsNoSkippingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id and then searches the tree. The labeled break skips the constructor, and
    // id still names the missing view, for example progress_frame when only that last lookup
    // fails.
    missingId: {
      id = R.id.exo_controls_background;
      View exoControlsBackground = ViewBindings.findChildViewById(rootView, id);
      if (exoControlsBackground == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd_with_amount;
      TextView exoFfwdWithAmount = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwdWithAmount == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress_placeholder;
      View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_rew_with_amount;
      TextView exoRewWithAmount = ViewBindings.findChildViewById(rootView, id);
      if (exoRewWithAmount == null) {
        break missingId;
      }

      id = R.id.exo_subtitle;
      ImageButton exoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitle == null) {
        break missingId;
      }

      id = R.id.progress_frame;
      FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; rootView is kept as given, without a
      // cast.
      return new FinlitVideoControlsNoSkippingBinding(rootView, exoControlsBackground, exoDuration,
          exoFfwdWithAmount, exoPlayPause, exoPosition, exoProgressPlaceholder, exoRewWithAmount,
          exoSubtitle, progressFrame);
    }
    // Converts the stored id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
