/*
 * Binds the views of story_video_controls, which are inflated straight into a parent the caller
 * supplies, so that parent, not a new layout root, becomes the binding's root. inflate adds the
 * layout's content to parent and then calls bind on parent. bind finds five required children by
 * id and throws with the first missing id's name if one is absent.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

public final class StoryVideoControlsBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the caller's container, so it
   * may also hold views from elsewhere.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View exoControlsBackground;

  @NonNull
  public final TextView exoFfwdWithAmount;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoRewWithAmount;

  @NonNull
  public final ImageButton exoSubtitle;

  private StoryVideoControlsBinding(@NonNull View rootView, @NonNull View exoControlsBackground,
      @NonNull TextView exoFfwdWithAmount, @NonNull ImageButton exoPlayPause,
      @NonNull TextView exoRewWithAmount, @NonNull ImageButton exoSubtitle) {
    this.rootView = rootView;
    this.exoControlsBackground = exoControlsBackground;
    this.exoFfwdWithAmount = exoFfwdWithAmount;
    this.exoPlayPause = exoPlayPause;
    this.exoRewWithAmount = exoRewWithAmount;
    this.exoSubtitle = exoSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without parent: the two-argument inflater call attaches the new content
   * to parent at once, and parent is what gets bound.
   */
  @NonNull
  public static StoryVideoControlsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation does not stop a null at run time; this check turns a null parent into
    // an immediate NullPointerException whose message is simply parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches to parent, so its return value is not kept; the new views now
    // sit under parent, where bind searches.
    inflater.inflate(R.layout.story_video_controls, parent);
    return bind(parent);
  }

  /**
   * Ids are written to id before each lookup, so the error path reports the first one not found.
   * For example, with exo_play_pause absent, the first two lookups pass and the message names
   * exo_play_pause.
   */
  @NonNull
  public static StoryVideoControlsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.exo_controls_background;
      View exoControlsBackground = ViewBindings.findChildViewById(rootView, id);
      if (exoControlsBackground == null) {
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

      // Unlike the bindings with a typed root, rootView is passed as a plain View with no cast, so
      // any container type works.
      return new StoryVideoControlsBinding(rootView, exoControlsBackground, exoFfwdWithAmount,
          exoPlayPause, exoRewWithAmount, exoSubtitle);
    }
    // getResourceName gives the package:type/entry form of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
