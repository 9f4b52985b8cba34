/*
 * Binds the video control views of story_video_controls, which are inflated straight into a parent
 * the caller supplies. inflate adds the layout's views to that parent and then binds the parent
 * itself, so getRoot returns the parent and every field is one of its descendants. bind can also
 * be called alone on any view whose descendants carry the eight required ids. Lookups run in a
 * fixed order, and the first absent id ends binding with an exception that names it.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

/**
 * ViewBinding class for story_video_controls.xml
 */
public final class StoryVideoControlsBinding implements ViewBinding {
  /**
   * The parent given to inflate, or the view given to bind. It is never cast, so any View type is
   * accepted here.
   */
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

  private StoryVideoControlsBinding(@NonNull View rootView, @NonNull View exoControlsBackground,
      @NonNull TextView exoDuration, @NonNull TextView exoFfwdWithAmount,
      @NonNull ImageButton exoPlayPause, @NonNull TextView exoPosition,
      @NonNull View exoProgressPlaceholder, @NonNull TextView exoRewWithAmount,
      @NonNull ImageButton exoSubtitle) {
    this.rootView = rootView;
    this.exoControlsBackground = exoControlsBackground;
    this.exoDuration = exoDuration;
    this.exoFfwdWithAmount = exoFfwdWithAmount;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
    this.exoRewWithAmount = exoRewWithAmount;
    this.exoSubtitle = exoSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryVideoControlsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Each call adds another copy of the layout's views to parent. Lookups return the first match
    // among parent's children in order, so calling inflate twice on one parent binds the views of
    // the earlier copy.
    inflater.inflate(R.layout.story_video_controls, parent);
    return bind(parent);
  }

  /**
   * The root is neither cast nor looked up; only its descendants are searched, so the root's own
   * class never causes a failure.
   */
  @NonNull
  public static StoryVideoControlsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id left at the failing id, and full success returns inside
    // the block. Order decides the message: if exo_duration and exo_subtitle are both missing,
    // only exo_duration is reported.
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

      return new StoryVideoControlsBinding(rootView, exoControlsBackground, exoDuration,
          exoFfwdWithAmount, exoPlayPause, exoPosition, exoProgressPlaceholder, exoRewWithAmount,
          exoSubtitle);
    }
    // Resolves the leftover id to its package:type/entry name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
