/*
 * Wraps the skeleton_list_item_icon layout, a ConstraintLayout root with one image view and two
 * text views, each reached through a public field. inflate builds the view tree and hands it to
 * bind. bind searches the three children in field order and stops at the first missing one,
 * reporting its resource name in a NullPointerException. A binding is only ever built with all
 * three children found.
 */
package com.drameza.ui.invest.databinding;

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

import com.drameza.ui.invest.R;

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
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater size the root from the parent's
   * layout params without adding it; addView runs only when attachToParent is true.
   */
  @NonNull
  public static SkeletonListItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_list_item_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonListItemIconBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the constructor and falls through to the error
    // below, where id still holds the last id tried. Example: if textView_skeletonFirst is absent,
    // the image lookup succeeds, the second lookup returns null, and the message names
    // textView_skeletonFirst; the third view is never searched.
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

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // only after all three children were found.
      return new SkeletonListItemIconBinding((ConstraintLayout) rootView, imageViewSkeleton,
          textViewSkeletonFirst, textViewSkeletonSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
