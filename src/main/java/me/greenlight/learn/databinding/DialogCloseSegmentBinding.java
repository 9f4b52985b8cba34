/*
 * Binds dialog_close_segment, a LinearLayoutCompat root with two buttons, an image, and title and
 * subtitle text views. bind looks these up by id in the order button_keep_going, button_leave,
 * image, subtitle, title, and builds the binding only when all five exist. Field names are the
 * camel-case form of the ids, so button_keep_going becomes buttonKeepGoing.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class DialogCloseSegmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button buttonKeepGoing;

  @NonNull
  public final Button buttonLeave;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private DialogCloseSegmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button buttonKeepGoing, @NonNull Button buttonLeave,
      @NonNull AppCompatImageView image, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonKeepGoing = buttonKeepGoing;
    this.buttonLeave = buttonLeave;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout params from the layout are not applied and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true makes this method call addView on parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_close_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseSegmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button_keep_going;
      // A view with this id but of another class fails the implicit cast with ClassCastException
      // rather than reaching the missing-id path.
      Button buttonKeepGoing = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeepGoing == null) {
        break missingId;
      }

      id = R.id.button_leave;
      Button buttonLeave = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeave == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      return new DialogCloseSegmentBinding((LinearLayoutCompat) rootView, buttonKeepGoing,
          buttonLeave, image, subtitle, title);
    }
    // id holds the last id tried, which is the missing one; for example, with both buttons and the
    // image present but no subtitle, the message names the subtitle resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
