/*
 * Gives typed access to a bullet row's image and text views. Both inflate overloads build the
 * layout and pass its root to bind, which looks up each required child by id and fails fast if one
 * is absent. bind also works on a view that was inflated elsewhere.
 */
package com.drameza.ui.databinding;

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

import com.drameza.ui.R;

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
    // Inflating against parent without attaching still gives the root layout params suited to that
    // container. Attaching happens only in the addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.icon_bullet_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconBulletTextViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the absent view, so the
    // exception reports the first missing child in lookup order.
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

      // The cast throws ClassCastException, not the missing-view exception, if the layout root is
      // not a LinearLayoutCompat.
      return new IconBulletTextViewBinding((LinearLayoutCompat) rootView, imageViewBulletIcon,
          textViewBulletText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
