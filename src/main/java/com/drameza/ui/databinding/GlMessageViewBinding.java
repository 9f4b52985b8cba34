/*
 * Binds the gl_message_view layout, which has a background ConstraintLayout, an icon and action,
 * body and title text views, into a caller-supplied parent. inflate adds the layout's views to
 * that parent and binds the parent itself, so getRoot() returns the caller's container. bind
 * resolves all five children by id and creates the binding only when each one exists; otherwise it
 * throws with the first missing id.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

public final class GlMessageViewBinding implements ViewBinding {
  /**
   * Plain View, because the root is the parent given to inflate and is stored without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutBackground;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final AppCompatTextView textViewAction;

  @NonNull
  public final AppCompatTextView textViewBody;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private GlMessageViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout constraintLayoutBackground,
      @NonNull AppCompatImageView imageViewIcon, @NonNull AppCompatTextView textViewAction,
      @NonNull AppCompatTextView textViewBody, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.constraintLayoutBackground = constraintLayoutBackground;
    this.imageViewIcon = imageViewIcon;
    this.textViewAction = textViewAction;
    this.textViewBody = textViewBody;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GlMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory, because the inflated views are attached to it and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to the non-null parent.
    inflater.inflate(R.layout.gl_message_view, parent);
    // Binding the parent means the lookups cover its whole subtree, including any views it already
    // contained.
    return bind(parent);
  }

  @NonNull
  public static GlMessageViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order is background, icon, action, body, title. If textView_action is missing, id stays at
    // R.id.textView_action, and body and title are skipped.
    missingId: {
      id = R.id.constraintLayout_background;
      ConstraintLayout constraintLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBackground == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      AppCompatImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textView_action;
      AppCompatTextView textViewAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewAction == null) {
        break missingId;
      }

      id = R.id.textView_body;
      AppCompatTextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; no cast is applied to the root.
      return new GlMessageViewBinding(rootView, constraintLayoutBackground, imageViewIcon,
          textViewAction, textViewBody, textViewTitle);
    }
    // Turns the numeric id into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
