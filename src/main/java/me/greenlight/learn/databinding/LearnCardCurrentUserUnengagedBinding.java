/*
 * Binds the layout with card icon, imageView_unengaged and textView_beta images, card title, card
 * description and title views. inflate builds the tree from its layout resource and passes the
 * root to bind, which requires all six children and throws naming the first missing one. It uses
 * the same imageView_cardIcon and textView_title ids as LearnCardCurrentUserBinding, but it is a
 * separate class bound to a different layout resource.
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

public final class LearnCardCurrentUserUnengagedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCardIcon;

  @NonNull
  public final ImageView imageViewUnengaged;

  @NonNull
  public final ImageView textViewBeta;

  @NonNull
  public final TextView textViewCardDescription;

  @NonNull
  public final TextView textViewCardTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so only bind creates instances, after all six lookups succeed.
   */
  private LearnCardCurrentUserUnengagedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCardIcon, @NonNull ImageView imageViewUnengaged,
      @NonNull ImageView textViewBeta, @NonNull TextView textViewCardDescription,
      @NonNull TextView textViewCardTitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewCardIcon = imageViewCardIcon;
    this.imageViewUnengaged = imageViewUnengaged;
    this.textViewBeta = textViewBeta;
    this.textViewCardDescription = textViewCardDescription;
    this.textViewCardTitle = textViewCardTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnCardCurrentUserUnengagedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnCardCurrentUserUnengagedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the inflater returns the layout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.learn_card_current_user_unengaged, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnCardCurrentUserUnengagedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      id = R.id.imageView_cardIcon;
      ImageView imageViewCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCardIcon == null) {
        break missingId;
      }

      id = R.id.imageView_unengaged;
      ImageView imageViewUnengaged = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUnengaged == null) {
        break missingId;
      }

      id = R.id.textView_beta;
      // The cast to ImageView happens at this assignment, before the null check runs.
      ImageView textViewBeta = ViewBindings.findChildViewById(rootView, id);
      if (textViewBeta == null) {
        break missingId;
      }

      id = R.id.textView_cardDescription;
      TextView textViewCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardDescription == null) {
        break missingId;
      }

      id = R.id.textView_cardTitle;
      TextView textViewCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardTitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new LearnCardCurrentUserUnengagedBinding((ConstraintLayout) rootView, imageViewCardIcon,
          imageViewUnengaged, textViewBeta, textViewCardDescription, textViewCardTitle,
          textViewTitle);
    }
    // Example: if imageView_unengaged and textView_cardTitle are both absent, the second lookup
    // breaks first, so the message names imageView_unengaged and the later ids are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
