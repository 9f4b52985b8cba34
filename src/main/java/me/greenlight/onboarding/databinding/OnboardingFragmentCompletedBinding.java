/*
 * Gives typed access to the onboarding-completed screen. That screen has three nested groups: a
 * setup card, a splash panel, and the buttons, texts, animation and images around them. inflate
 * builds the view tree and hands its root to bind. bind searches for seventeen children in a fixed
 * order, with the root itself taken as an eighteenth entry, and builds the binding only when all
 * are present. If a child is missing, bind throws a NullPointerException naming that child's
 * resource. The root is stored twice, as rootView and as fragmentOnboardingCompleted, and both
 * fields point to the same object.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import me.greenlight.onboarding.R;

/**
 * Every public field is final and non-null once constructed, since bind returns only after every
 * lookup has succeeded.
 */
public final class OnboardingFragmentCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView allSetup;

  @NonNull
  public final ConstraintLayout allSetupEloSplash;

  /**
   * A Lottie animation view; bind only locates it, and loading and playing an animation are left
   * to the caller.
   */
  @NonNull
  public final LottieAnimationView animationViewOnboardingCompleted;

  @NonNull
  public final AppCompatButton buttonOnboardingCompletedDone;

  @NonNull
  public final AppCompatButton buttonOnboardingCompletedOk;

  @NonNull
  public final AppCompatButton buttonOnboardingCompletedReferFriend;

  @NonNull
  public final CardView cardViewEloSplash;

  /**
   * Not looked up: bind casts the root view itself into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fragmentOnboardingCompleted;

  /**
   * A ConstraintLayout Guideline is a layout helper that is never drawn, yet bind requires it like
   * every other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeableImageView imageViewEloPicture;

  @NonNull
  public final ImageView imageViewOnboardingCompletedBackground;

  @NonNull
  public final AppCompatImageView imageViewOnboardingCompletedMaxPlanRightIcon;

  @NonNull
  public final TextView textViewBodyEloSplash;

  @NonNull
  public final TextView textViewOnboardingCompletedBody;

  @NonNull
  public final TextView textViewOnboardingCompletedTitle;

  @NonNull
  public final TextView textViewSplashSubtitle;

  @NonNull
  public final TextView textViewSplashTitle;

  @NonNull
  public final TextView textViewTitleEloSplash;

  /**
   * Private, so only bind constructs instances; the argument order must match the call in bind,
   * because most arguments share a type and a swap would compile unnoticed.
   */
  private OnboardingFragmentCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView allSetup, @NonNull ConstraintLayout allSetupEloSplash,
      @NonNull LottieAnimationView animationViewOnboardingCompleted,
      @NonNull AppCompatButton buttonOnboardingCompletedDone,
      @NonNull AppCompatButton buttonOnboardingCompletedOk,
      @NonNull AppCompatButton buttonOnboardingCompletedReferFriend,
      @NonNull CardView cardViewEloSplash,
      @NonNull ConstraintLayout fragmentOnboardingCompleted, @NonNull Guideline guideline,
      @NonNull ShapeableImageView imageViewEloPicture,
      @NonNull ImageView imageViewOnboardingCompletedBackground,
      @NonNull AppCompatImageView imageViewOnboardingCompletedMaxPlanRightIcon,
      @NonNull TextView textViewBodyEloSplash, @NonNull TextView textViewOnboardingCompletedBody,
      @NonNull TextView textViewOnboardingCompletedTitle,
      @NonNull TextView textViewSplashSubtitle, @NonNull TextView textViewSplashTitle,
      @NonNull TextView textViewTitleEloSplash) {
    this.rootView = rootView;
    this.allSetup = allSetup;
    this.allSetupEloSplash = allSetupEloSplash;
    this.animationViewOnboardingCompleted = animationViewOnboardingCompleted;
    this.buttonOnboardingCompletedDone = buttonOnboardingCompletedDone;
    this.buttonOnboardingCompletedOk = buttonOnboardingCompletedOk;
    this.buttonOnboardingCompletedReferFriend = buttonOnboardingCompletedReferFriend;
    this.cardViewEloSplash = cardViewEloSplash;
    this.fragmentOnboardingCompleted = fragmentOnboardingCompleted;
    this.guideline = guideline;
    this.imageViewEloPicture = imageViewEloPicture;
    this.imageViewOnboardingCompletedBackground = imageViewOnboardingCompletedBackground;
    this.imageViewOnboardingCompletedMaxPlanRightIcon = imageViewOnboardingCompletedMaxPlanRightIcon;
    this.textViewBodyEloSplash = textViewBodyEloSplash;
    this.textViewOnboardingCompletedBody = textViewOnboardingCompletedBody;
    this.textViewOnboardingCompletedTitle = textViewOnboardingCompletedTitle;
    this.textViewSplashSubtitle = textViewSplashSubtitle;
    this.textViewSplashTitle = textViewSplashTitle;
    this.textViewTitleEloSplash = textViewTitleEloSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which is what bind needs; a
    // true attachToParent adds the root here and requires a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_fragment_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentCompletedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first absent view and
    // skips every later lookup.
    missingId: {
      // The search order matches the field order. For example, if only the guideline is absent,
      // the seven lookups before it succeed, the root cast runs, and the error then names
      // R.id.guideline.
      id = R.id.all_setup;
      CardView allSetup = ViewBindings.findChildViewById(rootView, id);
      if (allSetup == null) {
        break missingId;
      }

      id = R.id.all_setup_elo_splash;
      ConstraintLayout allSetupEloSplash = ViewBindings.findChildViewById(rootView, id);
      if (allSetupEloSplash == null) {
        break missingId;
      }

      id = R.id.animation_view_onboardingCompleted;
      // The generic lookup casts to the declared variable type, so a view of another class under
      // this id raises ClassCastException instead of the missing-view error.
      LottieAnimationView animationViewOnboardingCompleted = ViewBindings.findChildViewById(rootView, id);
      if (animationViewOnboardingCompleted == null) {
        break missingId;
      }

      id = R.id.button_onboardingCompleted_done;
      AppCompatButton buttonOnboardingCompletedDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonOnboardingCompletedDone == null) {
        break missingId;
      }

      id = R.id.button_onboardingCompleted_ok;
      AppCompatButton buttonOnboardingCompletedOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOnboardingCompletedOk == null) {
        break missingId;
      }

      id = R.id.button_onboardingCompleted_referFriend;
      AppCompatButton buttonOnboardingCompletedReferFriend = ViewBindings.findChildViewById(rootView, id);
      if (buttonOnboardingCompletedReferFriend == null) {
        break missingId;
      }

      id = R.id.cardView_elo_splash;
      CardView cardViewEloSplash = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEloSplash == null) {
        break missingId;
      }

      // The root is this view, so it needs no lookup or null check. Because the cast runs here, in
      // the middle of the sequence, a root that is not a ConstraintLayout fails with
      // ClassCastException before the guideline and later views are searched.
      ConstraintLayout fragmentOnboardingCompleted = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView_elo_picture;
      // Declared as ShapeableImageView, so the view under this id must be that Material class or a
      // subclass.
      ShapeableImageView imageViewEloPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEloPicture == null) {
        break missingId;
      }

      id = R.id.imageView_onboardingCompletedBackground;
      ImageView imageViewOnboardingCompletedBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOnboardingCompletedBackground == null) {
        break missingId;
      }

      id = R.id.imageView_onboardingCompleted_maxPlanRightIcon;
      // AppCompatImageView is the required type here, unlike the plain ImageView for the
      // background just above.
      AppCompatImageView imageViewOnboardingCompletedMaxPlanRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOnboardingCompletedMaxPlanRightIcon == null) {
        break missingId;
      }

      id = R.id.textView_body_elo_splash;
      TextView textViewBodyEloSplash = ViewBindings.findChildViewById(rootView, id);
      if (textViewBodyEloSplash == null) {
        break missingId;
      }

      id = R.id.textView_onboardingCompleted_body;
      TextView textViewOnboardingCompletedBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewOnboardingCompletedBody == null) {
        break missingId;
      }

      id = R.id.textView_onboardingCompleted_title;
      TextView textViewOnboardingCompletedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOnboardingCompletedTitle == null) {
        break missingId;
      }

      id = R.id.textView_splash_subtitle;
      TextView textViewSplashSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSplashSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_splash_title;
      TextView textViewSplashTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSplashTitle == null) {
        break missingId;
      }

      id = R.id.textView_title_elo_splash;
      TextView textViewTitleEloSplash = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleEloSplash == null) {
        break missingId;
      }

      // rootView and fragmentOnboardingCompleted are passed as the same object, so it fills both
      // the rootView and fragmentOnboardingCompleted fields.
      return new OnboardingFragmentCompletedBinding((ConstraintLayout) rootView, allSetup,
          allSetupEloSplash, animationViewOnboardingCompleted, buttonOnboardingCompletedDone,
          buttonOnboardingCompletedOk, buttonOnboardingCompletedReferFriend, cardViewEloSplash,
          fragmentOnboardingCompleted, guideline, imageViewEloPicture,
          imageViewOnboardingCompletedBackground, imageViewOnboardingCompletedMaxPlanRightIcon,
          textViewBodyEloSplash, textViewOnboardingCompletedBody, textViewOnboardingCompletedTitle,
          textViewSplashSubtitle, textViewSplashTitle, textViewTitleEloSplash);
    }
    // Reached only by a break, so id is the id whose lookup returned null; getResourceName gives
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
