/*
 * Holds typed references to the views of the learn_card_user layout: a ConstraintLayout root with
 * three image views and four text views. Either inflate overload creates the tree and passes its
 * root to bind. bind looks each view up by id in declaration order. It returns a binding only when
 * all seven are present; otherwise it throws naming the first missing id. Callers read and update
 * the card through the public final fields, and place it on screen through getRoot.
 */
package me.greenlight.learn.databinding;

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

import me.greenlight.learn.R;

public final class LearnCardUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewBadge;

  @NonNull
  public final ImageView imageViewCardIcon;

  /**
   * Declared as an ImageView despite its name, so callers must treat it as an image, not as text.
   */
  @NonNull
  public final ImageView textViewBeta;

  @NonNull
  public final TextView textViewLastCompleted;

  @NonNull
  public final TextView textViewLessonTitle;

  @NonNull
  public final TextView textViewLevel;

  @NonNull
  public final TextView textViewTitle;

  private LearnCardUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewBadge, @NonNull ImageView imageViewCardIcon,
      @NonNull ImageView textViewBeta, @NonNull TextView textViewLastCompleted,
      @NonNull TextView textViewLessonTitle, @NonNull TextView textViewLevel,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewBadge = imageViewBadge;
    this.imageViewCardIcon = imageViewCardIcon;
    this.textViewBeta = textViewBeta;
    this.textViewLastCompleted = textViewLastCompleted;
    this.textViewLessonTitle = textViewLessonTitle;
    this.textViewLevel = textViewLevel;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnCardUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached card; the caller must add getRoot to a container before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnCardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. The parent only supplies layout params, and
    // attaching happens by hand so the same path serves both flag values. attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.learn_card_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnCardUserBinding bind(@NonNull View rootView) {
    // Each step stores the id before searching. A break out of the labelled block leaves id
    // pointing at the view that was not found, which the error below reports.
    int id;
    missingId: {
      id = R.id.imageView_badge;
      ImageView imageViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBadge == null) {
        break missingId;
      }

      id = R.id.imageView_cardIcon;
      ImageView imageViewCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCardIcon == null) {
        break missingId;
      }

      id = R.id.textView_beta;
      // The lookup is typed as ImageView, so the layout's view with this id must be an ImageView
      // or a subclass.
      ImageView textViewBeta = ViewBindings.findChildViewById(rootView, id);
      if (textViewBeta == null) {
        break missingId;
      }

      id = R.id.textView_lastCompleted;
      TextView textViewLastCompleted = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastCompleted == null) {
        break missingId;
      }

      id = R.id.textView_lessonTitle;
      TextView textViewLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLessonTitle == null) {
        break missingId;
      }

      id = R.id.textView_level;
      TextView textViewLevel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLevel == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root cast happens last. A root that is not a ConstraintLayout throws
      // ClassCastException only after every child lookup succeeded.
      return new LearnCardUserBinding((ConstraintLayout) rootView, imageViewBadge, imageViewCardIcon,
          textViewBeta, textViewLastCompleted, textViewLessonTitle, textViewLevel, textViewTitle);
    }
    // Resolves the missing id to its full resource name for the message. Only the first absent
    // view is reported, even if later ones are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
