/*
 * Holds typed references to the eight widgets of the referrals_fragment_faq layout, whose root is
 * a NestedScrollView. The inflate overloads load that layout and pass the tree to bind. bind
 * resolves each child by ID in the order declared and only then calls the private constructor. The
 * first ID that cannot be found stops binding with a NullPointerException carrying its resource
 * name, so every public field of a returned binding is non-null.
 */
package me.greenlight.referrals.databinding;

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

import me.greenlight.referrals.R;

public final class ReferralsFragmentFaqBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton buttonReferralFaqCta;

  @NonNull
  public final ConstraintLayout contraintReferralFaqFaqCard;

  @NonNull
  public final AppCompatImageView imageViewReferralFaqHeader;

  /**
   * The two RecyclerView fields share a type, so only their separate IDs tell them apart in bind.
   * Exchanging those IDs in the layout would exchange the fields without any error.
   */
  @NonNull
  public final RecyclerView recyclerViewReferralFaqQuestions;

  @NonNull
  public final RecyclerView recyclerViewReferralFaqSteps;

  @NonNull
  public final AppCompatTextView textViewReferralFaqSectionTitle;

  @NonNull
  public final AppCompatTextView textViewReferralFaqSubtitle;

  @NonNull
  public final AppCompatTextView textViewReferralFaqTitle;

  /**
   * Private, so instances only come from bind after every view has been found.
   */
  private ReferralsFragmentFaqBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonReferralFaqCta,
      @NonNull ConstraintLayout contraintReferralFaqFaqCard,
      @NonNull AppCompatImageView imageViewReferralFaqHeader,
      @NonNull RecyclerView recyclerViewReferralFaqQuestions,
      @NonNull RecyclerView recyclerViewReferralFaqSteps,
      @NonNull AppCompatTextView textViewReferralFaqSectionTitle,
      @NonNull AppCompatTextView textViewReferralFaqSubtitle,
      @NonNull AppCompatTextView textViewReferralFaqTitle) {
    this.rootView = rootView;
    this.buttonReferralFaqCta = buttonReferralFaqCta;
    this.contraintReferralFaqFaqCard = contraintReferralFaqFaqCard;
    this.imageViewReferralFaqHeader = imageViewReferralFaqHeader;
    this.recyclerViewReferralFaqQuestions = recyclerViewReferralFaqQuestions;
    this.recyclerViewReferralFaqSteps = recyclerViewReferralFaqSteps;
    this.textViewReferralFaqSectionTitle = textViewReferralFaqSectionTitle;
    this.textViewReferralFaqSubtitle = textViewReferralFaqSubtitle;
    this.textViewReferralFaqTitle = textViewReferralFaqTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsFragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: a null parent and false mean no layout params from a parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsFragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned binding always wraps the layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.referrals_fragment_faq, parent, false);
    // attachToParent true needs a non-null parent, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsFragmentFaqBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id left at the failing ID, skipping the
    // rest. If both RecyclerViews were absent, recyclerView_referralFaq_questions would be
    // reported, since it is checked before the steps list.
    missingId: {
      id = R.id.button_referralFaq_cta;
      AppCompatButton buttonReferralFaqCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonReferralFaqCta == null) {
        break missingId;
      }

      id = R.id.contraint_referralFaq_faqCard;
      ConstraintLayout contraintReferralFaqFaqCard = ViewBindings.findChildViewById(rootView, id);
      if (contraintReferralFaqFaqCard == null) {
        break missingId;
      }

      id = R.id.imageView_referralFaq_header;
      AppCompatImageView imageViewReferralFaqHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReferralFaqHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView_referralFaq_questions;
      RecyclerView recyclerViewReferralFaqQuestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReferralFaqQuestions == null) {
        break missingId;
      }

      id = R.id.recyclerView_referralFaq_steps;
      RecyclerView recyclerViewReferralFaqSteps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReferralFaqSteps == null) {
        break missingId;
      }

      id = R.id.textView_referralFaq_sectionTitle;
      AppCompatTextView textViewReferralFaqSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferralFaqSectionTitle == null) {
        break missingId;
      }

      id = R.id.textView_referralFaq_subtitle;
      AppCompatTextView textViewReferralFaqSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferralFaqSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_referralFaq_title;
      AppCompatTextView textViewReferralFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferralFaqTitle == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned a view. The root cast happens here, last, so
      // a missing child is reported before a wrong root type.
      return new ReferralsFragmentFaqBinding((NestedScrollView) rootView, buttonReferralFaqCta,
          contraintReferralFaqFaqCard, imageViewReferralFaqHeader, recyclerViewReferralFaqQuestions,
          recyclerViewReferralFaqSteps, textViewReferralFaqSectionTitle, textViewReferralFaqSubtitle,
          textViewReferralFaqTitle);
    }
    // Converts the failed numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
