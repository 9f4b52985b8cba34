/*
 * Binds the current-user card layout. It exposes a guideline, card, coin and XP icons, and text
 * views for coins, coins label, level, title and XP label. inflate produces the view tree from the
 * layout resource and passes its root to bind, which checks nine required children in a fixed
 * order and builds the binding only after all of them are found. The class holds only view
 * references and no data; callers write values into the exposed views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class LearnCardCurrentUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewCardIcon;

  @NonNull
  public final ImageView imageViewCoinIcon;

  @NonNull
  public final ImageView imageViewXpIcon;

  @NonNull
  public final TextView textViewCoins;

  @NonNull
  public final TextView textViewCoinsLabel;

  @NonNull
  public final TextView textViewLevel;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewXpLabel;

  /**
   * Private, so instances come only from bind, after all nine references are known to be non-null.
   */
  private LearnCardCurrentUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView imageViewCardIcon,
      @NonNull ImageView imageViewCoinIcon, @NonNull ImageView imageViewXpIcon,
      @NonNull TextView textViewCoins, @NonNull TextView textViewCoinsLabel,
      @NonNull TextView textViewLevel, @NonNull TextView textViewTitle,
      @NonNull TextView textViewXpLabel) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageViewCardIcon = imageViewCardIcon;
    this.imageViewCoinIcon = imageViewCoinIcon;
    this.imageViewXpIcon = imageViewXpIcon;
    this.textViewCoins = textViewCoins;
    this.textViewCoinsLabel = textViewCoinsLabel;
    this.textViewLevel = textViewLevel;
    this.textViewTitle = textViewTitle;
    this.textViewXpLabel = textViewXpLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnCardCurrentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnCardCurrentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the inflater returns the layout root instead of the parent, and
    // bind can cast it.
    View root = inflater.inflate(R.layout.learn_card_current_user, parent, false);
    if (attachToParent) {
      // Attached by hand. parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnCardCurrentUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      id = R.id.guideline;
      // Lookups run in the order of the constructor parameters, and the first absent id ends the
      // block.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView_cardIcon;
      ImageView imageViewCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCardIcon == null) {
        break missingId;
      }

      id = R.id.imageView_coinIcon;
      ImageView imageViewCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCoinIcon == null) {
        break missingId;
      }

      id = R.id.imageView_xpIcon;
      // A view found under an id but of another class than the declared type fails at the
      // assignment with ClassCastException, not with the missing-view message.
      ImageView imageViewXpIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewXpIcon == null) {
        break missingId;
      }

      id = R.id.textView_coins;
      TextView textViewCoins = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoins == null) {
        break missingId;
      }

      id = R.id.textView_coinsLabel;
      TextView textViewCoinsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoinsLabel == null) {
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

      id = R.id.textView_xpLabel;
      TextView textViewXpLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewXpLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new LearnCardCurrentUserBinding((ConstraintLayout) rootView, guideline,
          imageViewCardIcon, imageViewCoinIcon, imageViewXpIcon, textViewCoins, textViewCoinsLabel,
          textViewLevel, textViewTitle, textViewXpLabel);
    }
    // Example: a tree that lacks both textView_coins and textView_title breaks at textView_coins,
    // the fifth lookup, so only that id is named and textView_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
