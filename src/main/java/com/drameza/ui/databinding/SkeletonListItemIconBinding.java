/*
 * Binds the skeleton_list_item_icon layout: one AppCompatImageView and two AppCompatTextViews
 * under a ConstraintLayout root. inflate makes the tree, and bind resolves the three views by id
 * in order, so the holder is built only when all of them exist.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

public final class SkeletonListItemIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewSkeleton;

  @NonNull
  public final AppCompatTextView textViewSkeletonFirst;

  @NonNull
  public final AppCompatTextView textViewSkeletonSecond;

  private SkeletonListItemIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewSkeleton,
      @NonNull AppCompatTextView textViewSkeletonFirst,
      @NonNull AppCompatTextView textViewSkeletonSecond) {
    this.rootView = rootView;
    this.imageViewSkeleton = imageViewSkeleton;
    this.textViewSkeletonFirst = textViewSkeletonFirst;
    this.textViewSkeletonSecond = textViewSkeletonSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonListItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonListItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. With a parent, the parent only
    // shapes layout params until then.
    View root = inflater.inflate(R.layout.skeleton_list_item_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonListItemIconBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, first text, then second text, and the first null breaks out with id still
    // set to it. E.g. if only textView_skeletonSecond is absent, the first two succeed and the
    // message names R.id.textView_skeletonSecond.
    missingId: {
      id = R.id.imageView_skeleton;
      AppCompatImageView imageViewSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSkeleton == null) {
        break missingId;
      }

      id = R.id.textView_skeletonFirst;
      AppCompatTextView textViewSkeletonFirst = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkeletonFirst == null) {
        break missingId;
      }

      id = R.id.textView_skeletonSecond;
      AppCompatTextView textViewSkeletonSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkeletonSecond == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException.
      return new SkeletonListItemIconBinding((ConstraintLayout) rootView, imageViewSkeleton,
          textViewSkeletonFirst, textViewSkeletonSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
