/*
 * Binds a skeleton layout made of a ConstraintLayout root holding one image view and one text
 * view. inflate builds the tree and calls bind, which looks up the image and then the text by ID.
 * bind stops at the first absent view with a NullPointerException that names it. The binding is
 * created only when both views are found.
 */
package me.greenlight.p2p.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.p2p.R;

/**
 * View binding class for R.layout.p2p_kid_grid_skeleton.
 * <p>
 * Contains binding fields for each view in the specified layout resource file.
 */
public final class P2pKidGridSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewKidGridPictureSkeleton;

  @NonNull
  public final TextView textViewKidGridNameSkeleton;

  private P2pKidGridSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewKidGridPictureSkeleton,
      @NonNull TextView textViewKidGridNameSkeleton) {
    this.rootView = rootView;
    this.imageViewKidGridPictureSkeleton = imageViewKidGridPictureSkeleton;
    this.textViewKidGridNameSkeleton = textViewKidGridNameSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pKidGridSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pKidGridSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the layout's own root. When
    // attachToParent is true, the root is added to parent afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.p2p_kid_grid_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pKidGridSkeletonBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // With only two lookups, id on the error path is textView_kidGrid_name_skeleton only if the
    // image was found and the text was not; otherwise it is the image ID.
    missingId: {
      id = R.id.imageView_kidGrid_picture_skeleton;
      ImageView imageViewKidGridPictureSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKidGridPictureSkeleton == null) {
        break missingId;
      }

      id = R.id.textView_kidGrid_name_skeleton;
      TextView textViewKidGridNameSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (textViewKidGridNameSkeleton == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout but does contain both
      // children fails here with ClassCastException.
      return new P2pKidGridSkeletonBinding((ConstraintLayout) rootView,
          imageViewKidGridPictureSkeleton, textViewKidGridNameSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
