/*
 * Gives typed access to the task details fly-up: a LinearLayoutCompat root with a close button, a
 * description card and five text views. Both inflate overloads end in bind, which resolves the
 * seven required children in a fixed order. bind returns a binding only when all seven are
 * present. Callers reach the views through final fields set once in the private constructor, and
 * getRoot returns the root.
 */
package me.greenlight.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import me.greenlight.earn.R;

public final class EarnTaskDetailsFlyUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton buttonClose;

  @NonNull
  public final CardView cardViewDescriptionContainer;

  @NonNull
  public final MaterialTextView textViewCompleteOn;

  @NonNull
  public final MaterialTextView textViewDescriptionLabel;

  @NonNull
  public final MaterialTextView textViewDescriptionText;

  @NonNull
  public final MaterialTextView textViewRewardAmount;

  @NonNull
  public final MaterialTextView textViewTitle;

  /**
   * Private, so instances come only from bind, after each of the seven lookups has returned
   * non-null.
   */
  private EarnTaskDetailsFlyUpBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton buttonClose, @NonNull CardView cardViewDescriptionContainer,
      @NonNull MaterialTextView textViewCompleteOn,
      @NonNull MaterialTextView textViewDescriptionLabel,
      @NonNull MaterialTextView textViewDescriptionText,
      @NonNull MaterialTextView textViewRewardAmount, @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.cardViewDescriptionContainer = cardViewDescriptionContainer;
    this.textViewCompleteOn = textViewCompleteOn;
    this.textViewDescriptionLabel = textViewDescriptionLabel;
    this.textViewDescriptionText = textViewDescriptionText;
    this.textViewRewardAmount = textViewRewardAmount;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnTaskDetailsFlyUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnTaskDetailsFlyUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated LinearLayoutCompat rather than
    // the parent, while the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.earn_task_details_fly_up, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload passes false
    // and so never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnTaskDetailsFlyUpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.button_close;
      AppCompatButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.cardView_descriptionContainer;
      // Lookups search descendants at any depth, so views nested inside this card are still found
      // from the root.
      CardView cardViewDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.textView_completeOn;
      MaterialTextView textViewCompleteOn = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompleteOn == null) {
        break missingId;
      }

      id = R.id.textView_descriptionLabel;
      MaterialTextView textViewDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.textView_descriptionText;
      MaterialTextView textViewDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionText == null) {
        break missingId;
      }

      id = R.id.textView_rewardAmount;
      MaterialTextView textViewRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewRewardAmount == null) {
        break missingId;
      }

      id = R.id.textView_title;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat; another root type throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new EarnTaskDetailsFlyUpBinding((LinearLayoutCompat) rootView, buttonClose,
          cardViewDescriptionContainer, textViewCompleteOn, textViewDescriptionLabel,
          textViewDescriptionText, textViewRewardAmount, textViewTitle);
    }
    // If every view through the reward amount is found but the title is absent, id holds
    // R.id.textView_title at the break. The message is then the fixed prefix followed by that id's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
