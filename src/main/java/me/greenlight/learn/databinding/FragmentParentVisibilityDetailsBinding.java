/*
 * Holds typed references to the views of the fragment_parent_visibility_details layout. The root
 * is a ConstraintLayout, and eight children sit below it: a share button, a video thumbnail card,
 * play and thumbnail images, a ParentVisibilityToolbar and three text views. Callers either use
 * inflate, which builds the view tree and hands its root to bind, or call bind on a view that is
 * already inflated. bind finds each child by id and builds the object only when all eight are
 * present. Every field is final and set once in the private constructor, so a binding always
 * points into the single view tree it was built from.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;
import me.greenlight.learn.ui.view.parentvisibilitytoolbar.ParentVisibilityToolbar;

public final class FragmentParentVisibilityDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given view to ConstraintLayout, so a
   * layout with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonShareReward;

  @NonNull
  public final CardView cardViewVideoThumb;

  @NonNull
  public final AppCompatImageView imageViewPlay;

  @NonNull
  public final AppCompatImageView imageViewThumb;

  @NonNull
  public final ParentVisibilityToolbar parentVisibilityToolbar;

  @NonNull
  public final AppCompatTextView textViewCompletionDate;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private FragmentParentVisibilityDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonShareReward, @NonNull CardView cardViewVideoThumb,
      @NonNull AppCompatImageView imageViewPlay, @NonNull AppCompatImageView imageViewThumb,
      @NonNull ParentVisibilityToolbar parentVisibilityToolbar,
      @NonNull AppCompatTextView textViewCompletionDate,
      @NonNull AppCompatTextView textViewDescription, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonShareReward = buttonShareReward;
    this.cardViewVideoThumb = cardViewVideoThumb;
    this.imageViewPlay = imageViewPlay;
    this.imageViewThumb = imageViewThumb;
    this.parentVisibilityToolbar = parentVisibilityToolbar;
    this.textViewCompletionDate = textViewCompletionDate;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentVisibilityDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent; because
    // attachToParent is false, the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentVisibilityDetailsBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards.
    // LayoutInflater returns the parent rather than the layout's own root when it attaches, and
    // bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_parent_visibility_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentVisibilityDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before it searches and the lookups run in a fixed order, so breaking out
    // leaves id naming the first view not found. Views after that one are never searched.
    missingId: {
      id = R.id.buttonShareReward;
      AppCompatButton buttonShareReward = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareReward == null) {
        break missingId;
      }

      id = R.id.cardViewVideoThumb;
      CardView cardViewVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVideoThumb == null) {
        break missingId;
      }

      id = R.id.imageViewPlay;
      AppCompatImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = R.id.imageViewThumb;
      AppCompatImageView imageViewThumb = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThumb == null) {
        break missingId;
      }

      id = R.id.parentVisibilityToolbar;
      ParentVisibilityToolbar parentVisibilityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (parentVisibilityToolbar == null) {
        break missingId;
      }

      id = R.id.textViewCompletionDate;
      AppCompatTextView textViewCompletionDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompletionDate == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the passed view to be a
      // ConstraintLayout.
      return new FragmentParentVisibilityDetailsBinding((ConstraintLayout) rootView,
          buttonShareReward, cardViewVideoThumb, imageViewPlay, imageViewThumb,
          parentVisibilityToolbar, textViewCompletionDate, textViewDescription, textViewTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; for
    // example, a missing title view gives a name ending in id/textViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
