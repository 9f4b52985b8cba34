/*
 * Binds the tree inflated from R.layout.fly_up_savings_reward and exposes two buttons, an image
 * view and two text views on a ConstraintLayout root. Either inflate overload creates the tree and
 * forwards it to bind, and bind can also be called on a tree inflated elsewhere. bind checks the
 * five children one by one and builds the binding only once all are found, so no public field is
 * ever null.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class FlyUpSavingsRewardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, while the child fields are public and final.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonLearnMore;

  @NonNull
  public final AppCompatButton buttonNoThanks;

  @NonNull
  public final AppCompatImageView imageViewSavingsWhite;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Assigns each reference once; the fields are final, so they cannot be swapped after binding.
   */
  private FlyUpSavingsRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonLearnMore, @NonNull AppCompatButton buttonNoThanks,
      @NonNull AppCompatImageView imageViewSavingsWhite,
      @NonNull AppCompatTextView textViewSubtitle, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonLearnMore = buttonLearnMore;
    this.buttonNoThanks = buttonNoThanks;
    this.imageViewSavingsWhite = imageViewSavingsWhite;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlyUpSavingsRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlyUpSavingsRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root the parent's layout params while keeping it
    // separate. Attachment, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.fly_up_savings_reward, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this call runs whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlyUpSavingsRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If the tree has button_learnMore but lacks button_noThanks, the second check breaks out and
    // the message names button_noThanks.
    missingId: {
      id = R.id.button_learnMore;
      AppCompatButton buttonLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonLearnMore == null) {
        break missingId;
      }

      id = R.id.button_noThanks;
      AppCompatButton buttonNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoThanks == null) {
        break missingId;
      }

      id = R.id.imageView_savingsWhite;
      AppCompatImageView imageViewSavingsWhite = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSavingsWhite == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new FlyUpSavingsRewardBinding((ConstraintLayout) rootView, buttonLearnMore,
          buttonNoThanks, imageViewSavingsWhite, textViewSubtitle, textViewTitle);
    }
    // Failure always ends in this exception; bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
