/*
 * Binds the campaign landing layout, whose root is a scrolling container holding buttons, a card,
 * a header image, two lists and four text views. Both inflate overloads pass the inflated root to
 * bind, which looks up ten required children one after another. It either returns a binding
 * holding all of them or throws an exception naming the first id it could not find. The binding
 * only holds the two RecyclerView references and sets no adapter or layout manager on them, so
 * whoever uses the binding must configure both lists.
 */
package me.greenlight.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.campaign.R;

public final class CampaignFragmentLandingBinding implements ViewBinding {
  /**
   * Returned by getRoot; a NestedScrollView because bind casts the root to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton buttonCampaignLandingCta;

  @NonNull
  public final AppCompatButton buttonCampaignLandingTermsCta;

  /**
   * A nested ConstraintLayout, not the root, found by id like the other children.
   */
  @NonNull
  public final ConstraintLayout contraintCampaignLandingFaqCard;

  @NonNull
  public final AppCompatImageView imageViewCampaignLandingHeader;

  /**
   * Holds only the list view; the binding attaches no adapter.
   */
  @NonNull
  public final RecyclerView recyclerViewCampaignLandingQuestions;

  /**
   * Holds only the list view; the binding attaches no adapter.
   */
  @NonNull
  public final RecyclerView recyclerViewCampaignLandingSteps;

  @NonNull
  public final AppCompatTextView textViewCampaignLandingSectionTitle;

  @NonNull
  public final AppCompatTextView textViewCampaignLandingStepsTitle;

  @NonNull
  public final AppCompatTextView textViewCampaignLandingSubtitle;

  @NonNull
  public final AppCompatTextView textViewCampaignLandingTitle;

  /**
   * Reachable only through bind, which calls it after all ten lookups have returned a view, so
   * every public field is non-null.
   */
  private CampaignFragmentLandingBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonCampaignLandingCta,
      @NonNull AppCompatButton buttonCampaignLandingTermsCta,
      @NonNull ConstraintLayout contraintCampaignLandingFaqCard,
      @NonNull AppCompatImageView imageViewCampaignLandingHeader,
      @NonNull RecyclerView recyclerViewCampaignLandingQuestions,
      @NonNull RecyclerView recyclerViewCampaignLandingSteps,
      @NonNull AppCompatTextView textViewCampaignLandingSectionTitle,
      @NonNull AppCompatTextView textViewCampaignLandingStepsTitle,
      @NonNull AppCompatTextView textViewCampaignLandingSubtitle,
      @NonNull AppCompatTextView textViewCampaignLandingTitle) {
    this.rootView = rootView;
    this.buttonCampaignLandingCta = buttonCampaignLandingCta;
    this.buttonCampaignLandingTermsCta = buttonCampaignLandingTermsCta;
    this.contraintCampaignLandingFaqCard = contraintCampaignLandingFaqCard;
    this.imageViewCampaignLandingHeader = imageViewCampaignLandingHeader;
    this.recyclerViewCampaignLandingQuestions = recyclerViewCampaignLandingQuestions;
    this.recyclerViewCampaignLandingSteps = recyclerViewCampaignLandingSteps;
    this.textViewCampaignLandingSectionTitle = textViewCampaignLandingSectionTitle;
    this.textViewCampaignLandingStepsTitle = textViewCampaignLandingStepsTitle;
    this.textViewCampaignLandingSubtitle = textViewCampaignLandingSubtitle;
    this.textViewCampaignLandingTitle = textViewCampaignLandingTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignFragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated without container layout parameters and left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignFragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of the parent; the parent, if
    // any, only supplies layout parameters during inflation.
    View root = inflater.inflate(R.layout.campaign_fragment_landing, parent, false);
    if (attachToParent) {
      // Done separately so that bind sees the same root whether or not the view was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: children are searched beneath it, and the final cast
   * requires a NestedScrollView, so any other root fails with ClassCastException.
   */
  @NonNull
  public static CampaignFragmentLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Checked in field order; for example, if both RecyclerViews are absent, the error names
    // recyclerView_campaignLanding_questions because it is looked up first.
    missingId: {
      id = R.id.button_campaignLanding_cta;
      AppCompatButton buttonCampaignLandingCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCampaignLandingCta == null) {
        break missingId;
      }

      id = R.id.button_campaignLanding_termsCta;
      AppCompatButton buttonCampaignLandingTermsCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCampaignLandingTermsCta == null) {
        break missingId;
      }

      id = R.id.contraint_campaignLanding_faqCard;
      ConstraintLayout contraintCampaignLandingFaqCard = ViewBindings.findChildViewById(rootView, id);
      if (contraintCampaignLandingFaqCard == null) {
        break missingId;
      }

      id = R.id.imageView_campaignLanding_header;
      AppCompatImageView imageViewCampaignLandingHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCampaignLandingHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView_campaignLanding_questions;
      RecyclerView recyclerViewCampaignLandingQuestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCampaignLandingQuestions == null) {
        break missingId;
      }

      id = R.id.recyclerView_campaignLanding_steps;
      RecyclerView recyclerViewCampaignLandingSteps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCampaignLandingSteps == null) {
        break missingId;
      }

      id = R.id.textView_campaignLanding_sectionTitle;
      AppCompatTextView textViewCampaignLandingSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignLandingSectionTitle == null) {
        break missingId;
      }

      id = R.id.textView_campaignLanding_stepsTitle;
      AppCompatTextView textViewCampaignLandingStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignLandingStepsTitle == null) {
        break missingId;
      }

      id = R.id.textView_campaignLanding_subtitle;
      AppCompatTextView textViewCampaignLandingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignLandingSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_campaignLanding_title;
      AppCompatTextView textViewCampaignLandingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignLandingTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast is the last check made on the root.
      return new CampaignFragmentLandingBinding((NestedScrollView) rootView,
          buttonCampaignLandingCta, buttonCampaignLandingTermsCta, contraintCampaignLandingFaqCard,
          imageViewCampaignLandingHeader, recyclerViewCampaignLandingQuestions,
          recyclerViewCampaignLandingSteps, textViewCampaignLandingSectionTitle,
          textViewCampaignLandingStepsTitle, textViewCampaignLandingSubtitle,
          textViewCampaignLandingTitle);
    }
    // Only a break leads here, so id is the failed lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so no caller ever holds a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
