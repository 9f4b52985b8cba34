/*
 * Binds the debit_fragment_custom_card layout, whose root is a ScrollView, to fifteen public
 * fields: fourteen children found by id, plus the root itself exposed again as nestedScrollView.
 * The inflate overloads build the tree and hand its root to bind. bind finds each child and then
 * calls the private constructor, or throws naming the first id it could not find. Fields are
 * final, so each binding refers to one tree only.
 */
package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.debit.v1.R;

public final class DebitFragmentCustomCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A ConstraintLayout Barrier is still a View in the tree, so bind requires it by id like any
   * other child.
   */
  @NonNull
  public final Barrier barrierCustomCardImages;

  @NonNull
  public final AppCompatButton buttonGetStarted;

  /**
   * Typed as a plain TextView, unlike the AppCompatButton fields, so bind accepts any TextView
   * under that id.
   */
  @NonNull
  public final TextView buttonNoThanks;

  @NonNull
  public final AppCompatButton buttonNotNow;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final ImageView imageViewCardImage;

  @NonNull
  public final ImageView imageViewCardImageUpdate;

  @NonNull
  public final ImageView imageViewExit;

  /**
   * The same object as rootView and getRoot(); it is reachable under this name as well, with no
   * lookup of its own.
   */
  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TextView textViewCustomCardBody;

  @NonNull
  public final TextView textViewCustomCardTitle;

  @NonNull
  public final AppCompatTextView textViewHeader;

  @NonNull
  public final AppCompatTextView textViewLearnMore;

  @NonNull
  public final View viewExitBackground;

  /**
   * Takes fourteen found views plus the root; when called from bind, the rootView and
   * nestedScrollView arguments are the same instance.
   */
  private DebitFragmentCustomCardBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierCustomCardImages, @NonNull AppCompatButton buttonGetStarted,
      @NonNull TextView buttonNoThanks, @NonNull AppCompatButton buttonNotNow,
      @NonNull FrameLayout frameLayoutLoading, @NonNull ImageView imageViewCardImage,
      @NonNull ImageView imageViewCardImageUpdate, @NonNull ImageView imageViewExit,
      @NonNull ScrollView nestedScrollView, @NonNull ProgressBar progressBarLoading,
      @NonNull TextView textViewCustomCardBody, @NonNull TextView textViewCustomCardTitle,
      @NonNull AppCompatTextView textViewHeader, @NonNull AppCompatTextView textViewLearnMore,
      @NonNull View viewExitBackground) {
    this.rootView = rootView;
    this.barrierCustomCardImages = barrierCustomCardImages;
    this.buttonGetStarted = buttonGetStarted;
    this.buttonNoThanks = buttonNoThanks;
    this.buttonNotNow = buttonNotNow;
    this.frameLayoutLoading = frameLayoutLoading;
    this.imageViewCardImage = imageViewCardImage;
    this.imageViewCardImageUpdate = imageViewCardImageUpdate;
    this.imageViewExit = imageViewExit;
    this.nestedScrollView = nestedScrollView;
    this.progressBarLoading = progressBarLoading;
    this.textViewCustomCardBody = textViewCustomCardBody;
    this.textViewCustomCardTitle = textViewCustomCardTitle;
    this.textViewHeader = textViewHeader;
    this.textViewLearnMore = textViewLearnMore;
    this.viewExitBackground = viewExitBackground;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitFragmentCustomCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitFragmentCustomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false returns the layout root while still
    // letting parent supply its layout params.
    View root = inflater.inflate(R.layout.debit_fragment_custom_card, parent, false);
    // Attaches by hand; parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent whenever attachToParent was
    // true.
    return bind(root);
  }

  @NonNull
  public static DebitFragmentCustomCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Checks start with the barrier, so if it and any later view are both missing, only the
      // barrier's id is reported.
      id = R.id.barrier_customCardImages;
      Barrier barrierCustomCardImages = ViewBindings.findChildViewById(rootView, id);
      if (barrierCustomCardImages == null) {
        break missingId;
      }

      id = R.id.button_getStarted;
      AppCompatButton buttonGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetStarted == null) {
        break missingId;
      }

      id = R.id.button_noThanks;
      TextView buttonNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoThanks == null) {
        break missingId;
      }

      id = R.id.button_notNow;
      AppCompatButton buttonNotNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotNow == null) {
        break missingId;
      }

      id = R.id.frameLayout_loading;
      FrameLayout frameLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutLoading == null) {
        break missingId;
      }

      id = R.id.imageView_cardImage;
      ImageView imageViewCardImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCardImage == null) {
        break missingId;
      }

      id = R.id.imageView_cardImageUpdate;
      ImageView imageViewCardImageUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCardImageUpdate == null) {
        break missingId;
      }

      id = R.id.imageView_exit;
      ImageView imageViewExit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExit == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly. A root that is not a ScrollView
      // fails here with a ClassCastException, after the first eight lookups have passed, rather
      // than at the final return.
      ScrollView nestedScrollView = (ScrollView) rootView;

      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.textView_customCardBody;
      TextView textViewCustomCardBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomCardBody == null) {
        break missingId;
      }

      id = R.id.textView_customCardTitle;
      TextView textViewCustomCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomCardTitle == null) {
        break missingId;
      }

      id = R.id.textView_header;
      AppCompatTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.textView_learnMore;
      AppCompatTextView textViewLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnMore == null) {
        break missingId;
      }

      id = R.id.view_exitBackground;
      View viewExitBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewExitBackground == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; rootView is cast a second time and
      // passed in as both the root and nestedScrollView.
      return new DebitFragmentCustomCardBinding((ScrollView) rootView, barrierCustomCardImages,
          buttonGetStarted, buttonNoThanks, buttonNotNow, frameLayoutLoading, imageViewCardImage,
          imageViewCardImageUpdate, imageViewExit, nestedScrollView, progressBarLoading,
          textViewCustomCardBody, textViewCustomCardTitle, textViewHeader, textViewLearnMore,
          viewExitBackground);
    }
    // id holds the id of the lookup that broke out, for example R.id.progressBar_loading if only
    // that view is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the guarantee that every public field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
