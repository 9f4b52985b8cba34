/*
 * Holds typed references to the views of the lesson_view layout: a ConstraintLayout root, a card
 * image inside a CardView container, a check image, a completion-date text and a title. The
 * inflate overloads build the tree and pass its root to bind. bind resolves the five children in
 * order and either returns a full binding or throws naming the first missing id.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class LessonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewCard;

  /**
   * A CardView that wraps imageViewCard; both are found by id beneath the root, and neither is the
   * root itself.
   */
  @NonNull
  public final CardView imageViewCardContainer;

  @NonNull
  public final AppCompatImageView imageViewCheck;

  @NonNull
  public final AppCompatTextView textViewDateCompleted;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private LessonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewCard, @NonNull CardView imageViewCardContainer,
      @NonNull AppCompatImageView imageViewCheck, @NonNull AppCompatTextView textViewDateCompleted,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewCard = imageViewCard;
    this.imageViewCardContainer = imageViewCardContainer;
    this.imageViewCheck = imageViewCheck;
    this.textViewDateCompleted = textViewDateCompleted;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no layout params from a container; the caller adds getRoot
    // where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching is under the caller's control. Layout params still come
    // from parent, and attachToParent set to true requires parent to be non-null.
    View root = inflater.inflate(R.layout.lesson_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonViewBinding bind(@NonNull View rootView) {
    // id is overwritten before each search, so it always names the view whose lookup failed when
    // the block is left early.
    int id;
    missingId: {
      id = R.id.imageViewCard;
      AppCompatImageView imageViewCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCard == null) {
        break missingId;
      }

      id = R.id.imageViewCardContainer;
      CardView imageViewCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCardContainer == null) {
        break missingId;
      }

      id = R.id.imageViewCheck;
      AppCompatImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.textViewDateCompleted;
      // Looked up as AppCompatTextView. The layout's view with this id must be that class or a
      // subclass, or the assignment fails with a ClassCastException.
      AppCompatTextView textViewDateCompleted = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateCompleted == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found, and it requires a
      // ConstraintLayout.
      return new LessonViewBinding((ConstraintLayout) rootView, imageViewCard,
          imageViewCardContainer, imageViewCheck, textViewDateCompleted, textViewTitle);
    }
    // Produces the resource name of the first absent view, in lookup order from imageViewCard to
    // textViewTitle, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
