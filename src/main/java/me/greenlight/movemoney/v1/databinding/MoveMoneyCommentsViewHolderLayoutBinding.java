/*
 * Holds typed references to the views of the move_money_comments_view_holder_layout layout. Both
 * inflate overloads end in bind. bind looks up each required child by id and returns an instance
 * only when every lookup succeeds. Otherwise it throws with the missing id's resource name.
 */
package me.greenlight.movemoney.v1.databinding;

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

import me.greenlight.movemoney.v1.R;

public final class MoveMoneyCommentsViewHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageViewComment;

  private MoveMoneyCommentsViewHolderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentText, @NonNull ConstraintLayout container,
      @NonNull ImageView imageViewComment) {
    this.rootView = rootView;
    this.commentText = commentText;
    // container is the root view itself rather than a child, so it is the same ConstraintLayout
    // that getRoot returns.
    this.container = container;
    this.imageViewComment = imageViewComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveMoneyCommentsViewHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveMoneyCommentsViewHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new layout root rather than parent, and a
    // non-null parent still supplies matching layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.move_money_comments_view_holder_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveMoneyCommentsViewHolderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is cast instead; a root of
      // another type throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageView_comment;
      ImageView imageViewComment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewComment == null) {
        break missingId;
      }

      return new MoveMoneyCommentsViewHolderLayoutBinding((ConstraintLayout) rootView, commentText,
          container, imageViewComment);
    }
    // Example: if comment_text is absent, id is still R.id.comment_text, imageView_comment is
    // never checked, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
