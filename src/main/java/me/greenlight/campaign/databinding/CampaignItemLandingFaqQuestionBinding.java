/*
 * Binds a single FAQ question item: a ConstraintLayout root holding a toggle indicator image, an
 * answer text and a question text. Both inflate overloads inflate the item layout and pass the
 * root to bind. bind finds the three children in a fixed order and throws an exception naming the
 * first one that is missing. Each call creates a new inflated view with its own binding that does
 * not change afterwards.
 */
package me.greenlight.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.campaign.R;

public final class CampaignItemLandingFaqQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type follows from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewCampaignLandingFaqQuestionToggleIndicator;

  @NonNull
  public final AppCompatTextView textViewCampaignLandingFaqQuestionAnswer;

  @NonNull
  public final AppCompatTextView textViewCampaignLandingFaqQuestionQuestion;

  /**
   * Private, so bind is the only caller; it calls this only once all three views are found.
   */
  private CampaignItemLandingFaqQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewCampaignLandingFaqQuestionToggleIndicator,
      @NonNull AppCompatTextView textViewCampaignLandingFaqQuestionAnswer,
      @NonNull AppCompatTextView textViewCampaignLandingFaqQuestionQuestion) {
    this.rootView = rootView;
    this.imageViewCampaignLandingFaqQuestionToggleIndicator = imageViewCampaignLandingFaqQuestionToggleIndicator;
    this.textViewCampaignLandingFaqQuestionAnswer = textViewCampaignLandingFaqQuestionAnswer;
    this.textViewCampaignLandingFaqQuestionQuestion = textViewCampaignLandingFaqQuestionQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignItemLandingFaqQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignItemLandingFaqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the item root; a given parent only shapes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.campaign_item_landing_faq_question, parent, false);
    if (attachToParent) {
      // Attachment happens after inflation, so the view passed to bind is always the item root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this item's root: lookups search beneath it, and a root that is not a
   * ConstraintLayout fails the final cast with ClassCastException.
   */
  @NonNull
  public static CampaignItemLandingFaqQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The toggle indicator is checked first, so if every view is absent the message names
    // imageView_campaignLandingFaqQuestion_toggleIndicator.
    missingId: {
      id = R.id.imageView_campaignLandingFaqQuestion_toggleIndicator;
      AppCompatImageView imageViewCampaignLandingFaqQuestionToggleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCampaignLandingFaqQuestionToggleIndicator == null) {
        break missingId;
      }

      id = R.id.textView_campaignLandingFaqQuestion_answer;
      AppCompatTextView textViewCampaignLandingFaqQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignLandingFaqQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.textView_campaignLandingFaqQuestion_question;
      AppCompatTextView textViewCampaignLandingFaqQuestionQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignLandingFaqQuestionQuestion == null) {
        break missingId;
      }

      return new CampaignItemLandingFaqQuestionBinding((ConstraintLayout) rootView,
          imageViewCampaignLandingFaqQuestionToggleIndicator,
          textViewCampaignLandingFaqQuestionAnswer, textViewCampaignLandingFaqQuestionQuestion);
    }
    // Reached only by a break, leaving id set to the lookup that failed; getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
