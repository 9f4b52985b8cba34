/*
 * Holds typed references to the seventeen views of the fragment_learn_intro layout, with a
 * ConstraintLayout root. inflate creates the layout, optionally adds it to a parent, and always
 * finishes in bind. bind resolves every view by id in the same order as the fields. It either
 * returns a fully populated instance or throws naming the first id it could not find, so callers
 * can use the fields without null checks. getRoot returns the hierarchy for the fragment to
 * display.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import me.greenlight.learn.R;

public final class FragmentLearnIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ComposeView composeViewModal;

  @NonNull
  public final LinearLayout iconsContainer;

  @NonNull
  public final ImageView imageViewBanner;

  @NonNull
  public final ImageView imageViewCoinsIcon;

  @NonNull
  public final LottieAnimationView imageViewLottieBanner;

  @NonNull
  public final ImageView imageViewXpIcon;

  @NonNull
  public final TextView introSubtitle;

  @NonNull
  public final TextView introTitle;

  /**
   * In this layout loading is a ConstraintLayout container, not a Lottie view as in the home
   * binding; its progress bar is bound separately as loadingProgress.
   */
  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView textViewCoinsData;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under textView_questBadge must
   * be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView textViewQuestBadge;

  @NonNull
  public final TextView textViewXpData;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Several parameters share a type (six ImageView-like and four TextView-like), so swapping two
   * arguments in bind would still compile but would bind the wrong views. Parameter order must
   * match the argument order in bind.
   */
  private FragmentLearnIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClose, @NonNull ComposeView composeViewModal,
      @NonNull LinearLayout iconsContainer, @NonNull ImageView imageViewBanner,
      @NonNull ImageView imageViewCoinsIcon, @NonNull LottieAnimationView imageViewLottieBanner,
      @NonNull ImageView imageViewXpIcon, @NonNull TextView introSubtitle,
      @NonNull TextView introTitle, @NonNull ConstraintLayout loading,
      @NonNull ProgressBar loadingProgress, @NonNull RatingBar rating,
      @NonNull AppCompatButton submitButton, @NonNull TextView textViewCoinsData,
      @NonNull AppCompatTextView textViewQuestBadge, @NonNull TextView textViewXpData,
      @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.composeViewModal = composeViewModal;
    this.iconsContainer = iconsContainer;
    this.imageViewBanner = imageViewBanner;
    this.imageViewCoinsIcon = imageViewCoinsIcon;
    this.imageViewLottieBanner = imageViewLottieBanner;
    this.imageViewXpIcon = imageViewXpIcon;
    this.introSubtitle = introSubtitle;
    this.introTitle = introTitle;
    this.loading = loading;
    this.loadingProgress = loadingProgress;
    this.rating = rating;
    this.submitButton = submitButton;
    this.textViewCoinsData = textViewCoinsData;
    this.textViewQuestBadge = textViewQuestBadge;
    this.textViewXpData = textViewXpData;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the add is done by hand afterwards. This way bind
    // receives the layout's own root, not the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.fragment_learn_intro, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Eighteen ids are checked in field order. If imageView_banner and rating were both missing,
    // the exception would name imageView_banner, because the check stops at the first gap.
    missingId: {
      id = R.id.button_close;
      // findChildViewById is generic, so the result is cast to the variable's type on assignment.
      // A view of another class under this id would raise ClassCastException rather than the
      // missing-view message.
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      // Uses the id composeViewModal, the same id the home layout uses for its modal host.
      id = R.id.composeViewModal;
      ComposeView composeViewModal = ViewBindings.findChildViewById(rootView, id);
      if (composeViewModal == null) {
        break missingId;
      }

      id = R.id.iconsContainer;
      LinearLayout iconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconsContainer == null) {
        break missingId;
      }

      id = R.id.imageView_banner;
      ImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      id = R.id.imageView_coinsIcon;
      ImageView imageViewCoinsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCoinsIcon == null) {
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

      id = R.id.intro_subtitle;
      TextView introSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (introSubtitle == null) {
        break missingId;
      }

      id = R.id.intro_title;
      TextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      // The id loading also exists in the home layout with another view type. Each binding
      // resolves it inside its own root, so the two do not clash.
      id = R.id.loading;
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textView_coinsData;
      TextView textViewCoinsData = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoinsData == null) {
        break missingId;
      }

      id = R.id.textView_questBadge;
      AppCompatTextView textViewQuestBadge = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestBadge == null) {
        break missingId;
      }

      id = R.id.textView_xpData;
      TextView textViewXpData = ViewBindings.findChildViewById(rootView, id);
      if (textViewXpData == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the layout root to be
      // a ConstraintLayout.
      return new FragmentLearnIntroBinding((ConstraintLayout) rootView, buttonClose,
          composeViewModal, iconsContainer, imageViewBanner, imageViewCoinsIcon,
          imageViewLottieBanner, imageViewXpIcon, introSubtitle, introTitle, loading, loadingProgress,
          rating, submitButton, textViewCoinsData, textViewQuestBadge, textViewXpData, topContainer);
    }
    // Resolves the id recorded when the block was left into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
