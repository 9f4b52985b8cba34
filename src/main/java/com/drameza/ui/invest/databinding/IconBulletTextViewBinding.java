/*
 * Wraps an inflated icon-bullet row, a LinearLayoutCompat holding an image view and a text view,
 * and hands out typed references to both children. Both inflate overloads end in bind. bind looks
 * up each child by id in a fixed order and builds the binding only when every lookup succeeds. The
 * first id that cannot be found is turned into its resource name and thrown as a
 * NullPointerException, so a layout that loses a child fails here rather than at later use.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

public final class IconBulletTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageViewBulletIcon;

  @NonNull
  public final AppCompatTextView textViewBulletText;

  private IconBulletTextViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageViewBulletIcon,
      @NonNull AppCompatTextView textViewBulletText) {
    this.rootView = rootView;
    this.imageViewBulletIcon = imageViewBulletIcon;
    this.textViewBulletText = textViewBulletText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IconBulletTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconBulletTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can build layout params, and attaching is
    // done separately, so bind always receives the layout's own root. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.icon_bullet_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconBulletTextViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.imageView_bulletIcon;
      AppCompatImageView imageViewBulletIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBulletIcon == null) {
        break missingId;
      }

      id = R.id.textView_bulletText;
      AppCompatTextView textViewBulletText = ViewBindings.findChildViewById(rootView, id);
      if (textViewBulletText == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a LinearLayoutCompat
      // throws ClassCastException.
      return new IconBulletTextViewBinding((LinearLayoutCompat) rootView, imageViewBulletIcon,
          textViewBulletText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
