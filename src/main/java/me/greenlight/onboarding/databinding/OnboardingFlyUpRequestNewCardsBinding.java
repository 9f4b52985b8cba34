/*
 * Binds a layout with two buttons, an icon and two text views to typed final fields. inflate
 * creates the tree from R.layout.onboarding_fly_up_request_new_cards and passes the root to bind.
 * bind fetches the five children by id in a fixed order, stops at the first one it cannot find,
 * and throws a NullPointerException naming it. Unlike the feature bindings, the root is cast to
 * ConstraintLayout only when the instance is built, so a wrong root type surfaces after all
 * children are found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.onboarding.R;

/**
 * Immutable holder; every field is set once in the private constructor, and the constructor is
 * only called from bind.
 */
public final class OnboardingFlyUpRequestNewCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonRequestNewCardsFlyupNoThanks;

  @NonNull
  public final AppCompatButton buttonRequestNewCardsFlyupYesPlease;

  @NonNull
  public final ImageView imageViewRequestNewCardsFlyupIcon;

  @NonNull
  public final TextView textViewRequestNewCardsFlyupSubtitle;

  @NonNull
  public final TextView textViewRequestNewCardsFlyupTitle;

  private OnboardingFlyUpRequestNewCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonRequestNewCardsFlyupNoThanks,
      @NonNull AppCompatButton buttonRequestNewCardsFlyupYesPlease,
      @NonNull ImageView imageViewRequestNewCardsFlyupIcon,
      @NonNull TextView textViewRequestNewCardsFlyupSubtitle,
      @NonNull TextView textViewRequestNewCardsFlyupTitle) {
    this.rootView = rootView;
    this.buttonRequestNewCardsFlyupNoThanks = buttonRequestNewCardsFlyupNoThanks;
    this.buttonRequestNewCardsFlyupYesPlease = buttonRequestNewCardsFlyupYesPlease;
    this.imageViewRequestNewCardsFlyupIcon = imageViewRequestNewCardsFlyupIcon;
    this.textViewRequestNewCardsFlyupSubtitle = textViewRequestNewCardsFlyupSubtitle;
    this.textViewRequestNewCardsFlyupTitle = textViewRequestNewCardsFlyupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFlyUpRequestNewCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent-derived LayoutParams; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFlyUpRequestNewCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the inflated root rather than the
    // parent, which bind needs. The parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.onboarding_fly_up_request_new_cards, parent, false);
    // parent must be non-null in this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFlyUpRequestNewCardsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The first missing id ends the search. If the yes-please button is absent, the no-thanks
      // lookup succeeds, id becomes R.id.button_requestNewCardsFlyup_yesPlease, and that name
      // appears in the error.
      id = R.id.button_requestNewCardsFlyup_noThanks;
      // The generic lookup is cast to the declared type here, so a view with this id of an
      // unrelated class throws ClassCastException rather than producing null.
      AppCompatButton buttonRequestNewCardsFlyupNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestNewCardsFlyupNoThanks == null) {
        break missingId;
      }

      id = R.id.button_requestNewCardsFlyup_yesPlease;
      AppCompatButton buttonRequestNewCardsFlyupYesPlease = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestNewCardsFlyupYesPlease == null) {
        break missingId;
      }

      id = R.id.imageView_requestNewCardsFlyup_icon;
      // ImageView and TextView fields accept any subclass, so these lookups tolerate AppCompat
      // variants, unlike the two AppCompatButton lookups above.
      ImageView imageViewRequestNewCardsFlyupIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRequestNewCardsFlyupIcon == null) {
        break missingId;
      }

      id = R.id.textView_requestNewCardsFlyup_subtitle;
      TextView textViewRequestNewCardsFlyupSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequestNewCardsFlyupSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_requestNewCardsFlyup_title;
      TextView textViewRequestNewCardsFlyupTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequestNewCardsFlyupTitle == null) {
        break missingId;
      }

      // The root cast happens here, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all five children were found.
      return new OnboardingFlyUpRequestNewCardsBinding((ConstraintLayout) rootView,
          buttonRequestNewCardsFlyupNoThanks, buttonRequestNewCardsFlyupYesPlease,
          imageViewRequestNewCardsFlyupIcon, textViewRequestNewCardsFlyupSubtitle,
          textViewRequestNewCardsFlyupTitle);
    }
    // Turns the stored int id into its readable resource name. getResourceName throws
    // Resources.NotFoundException if the id cannot be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
