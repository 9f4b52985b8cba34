/*
 * Binds fragment_child_first_time_exp: a ConstraintLayout root with a close ImageView, a data
 * container, a submit button, title and subtitle text views, and a VideoView. inflate builds the
 * tree and calls bind, which looks up each child under the root in order and throws a
 * NullPointerException naming the first missing id. One field, layout_2, is not looked up by id at
 * all; it is the root itself, so it and getRoot return the same object.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class FragmentChildFirstTimeExpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ConstraintLayout dataContainer;

  /**
   * The same object as rootView, set from a cast in bind rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final VideoView videoId;

  private FragmentChildFirstTimeExpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClose, @NonNull ConstraintLayout dataContainer,
      @NonNull ConstraintLayout layout2, @NonNull AppCompatButton submitButton,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull VideoView videoId) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.dataContainer = dataContainer;
    this.layout_2 = layout2;
    this.submitButton = submitButton;
    this.subtitle = subtitle;
    this.title = title;
    this.videoId = videoId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildFirstTimeExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildFirstTimeExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachment happens next, and when attachToParent is
    // true it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_child_first_time_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildFirstTimeExpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.data_container;
      ConstraintLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      // No id check happens here; if the root is not a ConstraintLayout, this fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Example: if every earlier view is found but videoId is absent, the exception names
      // videoId; if subtitle is absent instead, title and videoId are never searched.
      id = R.id.videoId;
      VideoView videoId = ViewBindings.findChildViewById(rootView, id);
      if (videoId == null) {
        break missingId;
      }

      // rootView is cast again here for the root field; both casts give the same ConstraintLayout.
      return new FragmentChildFirstTimeExpBinding((ConstraintLayout) rootView, buttonClose,
          dataContainer, layout2, submitButton, subtitle, title, videoId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
