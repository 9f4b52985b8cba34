/*
 * Holds typed references to the twenty views of the fragment_learn_outro layout, under a
 * ConstraintLayout root. inflate builds the layout, optionally adds it to a parent, and hands the
 * root to bind. bind resolves each view by id in field order, then passes all of them to the
 * private constructor. A missing id ends the lookup and raises an exception naming that id, so a
 * returned instance has every field set. Two fields use project view classes, CustomRatingBar and
 * the AppCompatSeekBar for quest progress, so the layout must declare those exact types.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import me.greenlight.learn.R;
import me.greenlight.learn.ui.view.components.CustomRatingBar;

public final class FragmentLearnOutroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ConstraintLayout coinsContainer;

  /**
   * Bound from the id composeView_modal, spelled differently from the composeViewModal id the
   * intro and home layouts use, though the field name is the same.
   */
  @NonNull
  public final ComposeView composeViewModal;

  @NonNull
  public final ImageView imageViewBanner;

  @NonNull
  public final ImageView imageViewCoinIcon;

  @NonNull
  public final ImageView imageViewHeart;

  @NonNull
  public final LottieAnimationView imageViewLottieBanner;

  @NonNull
  public final ImageView imageViewXpIcon;

  @NonNull
  public final TextView newScoreBadge;

  @NonNull
  public final ConstraintLayout questProgressContainer;

  /**
   * Typed as the project's CustomRatingBar, so the layout must use that class under
   * ratingBar_rating, not a plain RatingBar.
   */
  @NonNull
  public final CustomRatingBar ratingBarRating;

  /**
   * An AppCompatSeekBar bound from seekBar_questProgress. Its text counterpart is
   * textViewQuestProgress, and both sit alongside questProgressContainer.
   */
  @NonNull
  public final AppCompatSeekBar seekBarQuestProgress;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView textViewCoins;

  @NonNull
  public final TextView textViewCoinsData;

  @NonNull
  public final TextView textViewQuestProgress;

  @NonNull
  public final TextView textViewQuestTitle;

  @NonNull
  public final TextView textViewXp;

  @NonNull
  public final TextView textViewXpData;

  @NonNull
  public final ConstraintLayout xpContainer;

  /**
   * Takes the root plus twenty views. Eleven TextView and five ImageView parameters share types,
   * so the argument order in bind must follow this signature or the wrong views end up in fields
   * without a compile error.
   */
  private FragmentLearnOutroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClose, @NonNull ConstraintLayout coinsContainer,
      @NonNull ComposeView composeViewModal, @NonNull ImageView imageViewBanner,
      @NonNull ImageView imageViewCoinIcon, @NonNull ImageView imageViewHeart,
      @NonNull LottieAnimationView imageViewLottieBanner, @NonNull ImageView imageViewXpIcon,
      @NonNull TextView newScoreBadge, @NonNull ConstraintLayout questProgressContainer,
      @NonNull CustomRatingBar ratingBarRating, @NonNull AppCompatSeekBar seekBarQuestProgress,
      @NonNull AppCompatButton submitButton, @NonNull TextView textViewCoins,
      @NonNull TextView textViewCoinsData, @NonNull TextView textViewQuestProgress,
      @NonNull TextView textViewQuestTitle, @NonNull TextView textViewXp,
      @NonNull TextView textViewXpData, @NonNull ConstraintLayout xpContainer) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.coinsContainer = coinsContainer;
    this.composeViewModal = composeViewModal;
    this.imageViewBanner = imageViewBanner;
    this.imageViewCoinIcon = imageViewCoinIcon;
    this.imageViewHeart = imageViewHeart;
    this.imageViewLottieBanner = imageViewLottieBanner;
    this.imageViewXpIcon = imageViewXpIcon;
    this.newScoreBadge = newScoreBadge;
    this.questProgressContainer = questProgressContainer;
    this.ratingBarRating = ratingBarRating;
    this.seekBarQuestProgress = seekBarQuestProgress;
    this.submitButton = submitButton;
    this.textViewCoins = textViewCoins;
    this.textViewCoinsData = textViewCoinsData;
    this.textViewQuestProgress = textViewQuestProgress;
    this.textViewQuestTitle = textViewQuestTitle;
    this.textViewXp = textViewXp;
    this.textViewXpData = textViewXpData;
    this.xpContainer = xpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnOutroBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the caller is responsible for adding getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnOutroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create matching layout params. Passing false and
    // adding manually keeps the returned root equal to the layout's own root, which bind needs for
    // its cast.
    View root = inflater.inflate(R.layout.fragment_learn_outro, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null, since attachToParent true means it is used directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnOutroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Twenty checks run in field order and stop at the first miss. If coinsContainer and
    // xpContainer were both absent, only coinsContainer would be named in the exception.
    missingId: {
      id = R.id.button_close;
      // findChildViewById returns a generic type, so this assignment casts to ImageView. A view of
      // an unrelated class under the id fails with ClassCastException, not the missing-view error.
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.coinsContainer;
      ConstraintLayout coinsContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinsContainer == null) {
        break missingId;
      }

      // Note the underscore: the layout must define composeView_modal for this lookup to succeed.
      id = R.id.composeView_modal;
      ComposeView composeViewModal = ViewBindings.findChildViewById(rootView, id);
      if (composeViewModal == null) {
        break missingId;
      }

      id = R.id.imageView_banner;
      ImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      id = R.id.imageView_coinIcon;
      ImageView imageViewCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCoinIcon == null) {
        break missingId;
      }

      id = R.id.imageView_heart;
      ImageView imageViewHeart = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeart == null) {
        break missingId;
      }

      id = R.id.imageView_lottieBanner;
      LottieAnimationView imageViewLottieBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLottieBanner == null) {
        break missingId;
      }

      id = R.id.imageView_xpIcon;
      ImageView imageViewXpIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewXpIcon == null) {
        break missingId;
      }

      id = R.id.newScoreBadge;
      TextView newScoreBadge = ViewBindings.findChildViewById(rootView, id);
      if (newScoreBadge == null) {
        break missingId;
      }

      id = R.id.questProgressContainer;
      ConstraintLayout questProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (questProgressContainer == null) {
        break missingId;
      }

      // The generic lookup casts the found view to CustomRatingBar here, so a plain RatingBar
      // under this id would not pass.
      id = R.id.ratingBar_rating;
      CustomRatingBar ratingBarRating = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarRating == null) {
        break missingId;
      }

      id = R.id.seekBar_questProgress;
      AppCompatSeekBar seekBarQuestProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekBarQuestProgress == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textView_coins;
      TextView textViewCoins = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoins == null) {
        break missingId;
      }

      id = R.id.textView_coinsData;
      TextView textViewCoinsData = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoinsData == null) {
        break missingId;
      }

      id = R.id.textView_questProgress;
      TextView textViewQuestProgress = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestProgress == null) {
        break missingId;
      }

      id = R.id.textView_questTitle;
      TextView textViewQuestTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestTitle == null) {
        break missingId;
      }

      id = R.id.textView_xp;
      TextView textViewXp = ViewBindings.findChildViewById(rootView, id);
      if (textViewXp == null) {
        break missingId;
      }

      id = R.id.textView_xpData;
      TextView textViewXpData = ViewBindings.findChildViewById(rootView, id);
      if (textViewXpData == null) {
        break missingId;
      }

      id = R.id.xpContainer;
      ConstraintLayout xpContainer = ViewBindings.findChildViewById(rootView, id);
      if (xpContainer == null) {
        break missingId;
      }

      // Reached only after all twenty views were found. The argument list mirrors the
      // constructor's parameter order exactly.
      return new FragmentLearnOutroBinding((ConstraintLayout) rootView, buttonClose,
          coinsContainer, composeViewModal, imageViewBanner, imageViewCoinIcon, imageViewHeart,
          imageViewLottieBanner, imageViewXpIcon, newScoreBadge, questProgressContainer,
          ratingBarRating, seekBarQuestProgress, submitButton, textViewCoins, textViewCoinsData,
          textViewQuestProgress, textViewQuestTitle, textViewXp, textViewXpData, xpContainer);
    }
    // The id still holds the value of the failed lookup when the block is left, so getResourceName
    // reports that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
