/*
 * Holds typed references to the views of the lesson_card_layout layout, whose root is itself a
 * CardView. The binding exposes that root twice, once as the private root and once as the public
 * card field. It also exposes a coins text with its container, an icon text, a card image inside
 * its own CardView container, a custom rating bar and a title. The inflate overloads build the
 * tree and call bind. bind casts the root, then resolves six children in order and throws on the
 * first missing one.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;
import me.greenlight.learn.ui.view.components.CustomRatingBar;

public final class LessonCardLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root view itself rather than to a separate child, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView coins;

  @NonNull
  public final ConstraintLayout coinsContainer;

  @NonNull
  public final TextView icon;

  @NonNull
  public final AppCompatImageView imageViewCard;

  @NonNull
  public final CardView imageViewCardContainer;

  @NonNull
  public final CustomRatingBar ratingLesson;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private LessonCardLayoutBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull TextView coins, @NonNull ConstraintLayout coinsContainer, @NonNull TextView icon,
      @NonNull AppCompatImageView imageViewCard, @NonNull CardView imageViewCardContainer,
      @NonNull CustomRatingBar ratingLesson, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.card = card;
    this.coins = coins;
    this.coinsContainer = coinsContainer;
    this.icon = icon;
    this.imageViewCard = imageViewCard;
    this.imageViewCardContainer = imageViewCardContainer;
    this.ratingLesson = ratingLesson;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the card with no parent; the caller must attach getRoot for it to appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. An attachToParent of true relies on a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.lesson_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root instead of looked up by id. The cast runs before any child lookup, so
      // a root that is not a CardView fails with ClassCastException first.
      CardView card = (CardView) rootView;

      // From here on, id records the lookup in progress so that a break reports the missing view.
      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.coins_container;
      ConstraintLayout coinsContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinsContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageViewCard;
      AppCompatImageView imageViewCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCard == null) {
        break missingId;
      }

      id = R.id.imageViewCardContainer;
      // A nested CardView that wraps the card image; it is looked up separately from the root
      // card.
      CardView imageViewCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCardContainer == null) {
        break missingId;
      }

      id = R.id.ratingLesson;
      // The lookup is typed as the custom rating bar, so the view with this id must be that class
      // or a subclass.
      CustomRatingBar ratingLesson = ViewBindings.findChildViewById(rootView, id);
      if (ratingLesson == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Both rootView and card receive the same CardView, which keeps getRoot and the card field
      // identical.
      return new LessonCardLayoutBinding((CardView) rootView, card, coins, coinsContainer, icon,
          imageViewCard, imageViewCardContainer, ratingLesson, textViewTitle);
    }
    // Reports the first missing child, in lookup order from coins to textViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
