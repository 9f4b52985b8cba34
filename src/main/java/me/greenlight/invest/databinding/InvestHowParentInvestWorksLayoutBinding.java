/*
 * Binds the views of the invest_how_parent_invest_works_layout layout to typed final fields, so
 * callers can reach them without doing their own lookups. Either inflate overload builds the view
 * tree and hands its root to bind, and bind can also be called on its own for a tree inflated
 * elsewhere. bind looks up each required child by id in a fixed order and passes them all to the
 * private constructor. A binding is built only when every lookup succeeds, so no public field is
 * ever null. Otherwise bind throws a NullPointerException that names the missing id.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

public final class InvestHowParentInvestWorksLayoutBinding implements ViewBinding {
  /**
   * The inflated layout's root, kept private and exposed only through getRoot; it is the same
   * object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout positioning helper; bind requires it to exist just like the visible views.
   */
  @NonNull
  public final Barrier barrierLearn;

  @NonNull
  public final AppCompatImageView imageViewFlexibleIcon;

  @NonNull
  public final AppCompatImageView imageViewInvest;

  @NonNull
  public final AppCompatImageView imageViewLearnIcon;

  @NonNull
  public final AppCompatImageView imageViewRecommendationIcon;

  @NonNull
  public final AppCompatImageView imageViewResearch;

  @NonNull
  public final AppCompatTextView textViewFlexibleDescription;

  @NonNull
  public final AppCompatTextView textViewFlexibleTitle;

  @NonNull
  public final AppCompatTextView textViewInvestDescription;

  @NonNull
  public final AppCompatTextView textViewInvestTitle;

  @NonNull
  public final AppCompatTextView textViewLearnDescription;

  @NonNull
  public final AppCompatTextView textViewLearnTitle;

  @NonNull
  public final AppCompatTextView textViewParentTitle;

  @NonNull
  public final AppCompatTextView textViewRecommendationDescription;

  @NonNull
  public final AppCompatTextView textViewRecommendationTitle;

  @NonNull
  public final AppCompatTextView textViewResearchDescription;

  @NonNull
  public final AppCompatTextView textViewResearchTitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor only stores the references.
   */
  private InvestHowParentInvestWorksLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLearn, @NonNull AppCompatImageView imageViewFlexibleIcon,
      @NonNull AppCompatImageView imageViewInvest, @NonNull AppCompatImageView imageViewLearnIcon,
      @NonNull AppCompatImageView imageViewRecommendationIcon,
      @NonNull AppCompatImageView imageViewResearch,
      @NonNull AppCompatTextView textViewFlexibleDescription,
      @NonNull AppCompatTextView textViewFlexibleTitle,
      @NonNull AppCompatTextView textViewInvestDescription,
      @NonNull AppCompatTextView textViewInvestTitle,
      @NonNull AppCompatTextView textViewLearnDescription,
      @NonNull AppCompatTextView textViewLearnTitle,
      @NonNull AppCompatTextView textViewParentTitle,
      @NonNull AppCompatTextView textViewRecommendationDescription,
      @NonNull AppCompatTextView textViewRecommendationTitle,
      @NonNull AppCompatTextView textViewResearchDescription,
      @NonNull AppCompatTextView textViewResearchTitle,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.barrierLearn = barrierLearn;
    this.imageViewFlexibleIcon = imageViewFlexibleIcon;
    this.imageViewInvest = imageViewInvest;
    this.imageViewLearnIcon = imageViewLearnIcon;
    this.imageViewRecommendationIcon = imageViewRecommendationIcon;
    this.imageViewResearch = imageViewResearch;
    this.textViewFlexibleDescription = textViewFlexibleDescription;
    this.textViewFlexibleTitle = textViewFlexibleTitle;
    this.textViewInvestDescription = textViewInvestDescription;
    this.textViewInvestTitle = textViewInvestTitle;
    this.textViewLearnDescription = textViewLearnDescription;
    this.textViewLearnTitle = textViewLearnTitle;
    this.textViewParentTitle = textViewParentTitle;
    this.textViewRecommendationDescription = textViewRecommendationDescription;
    this.textViewRecommendationTitle = textViewRecommendationTitle;
    this.textViewResearchDescription = textViewResearchDescription;
    this.textViewResearchTitle = textViewResearchTitle;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Satisfies ViewBinding, typed as ConstraintLayout so callers need no cast to use the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not applied from a container, and the
   * caller must add the returned root to a view hierarchy itself.
   */
  @NonNull
  public static InvestHowParentInvestWorksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout parameters are generated from it, but always with
   * attachToRoot false. If attachToRoot were true, LayoutInflater would return the parent rather
   * than the new root, and bind would then search the wrong tree.
   */
  @NonNull
  public static InvestHowParentInvestWorksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invest_how_parent_invest_works_layout, parent, false);
    // Attachment is done here instead, and it needs a non-null parent whenever attachToParent is
    // true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order shown, so when several views are absent the exception names the first
   * one. For example, if barrier_learn and textView_title are both missing, the message names
   * barrier_learn and the remaining 17 lookups never run.
   */
  @NonNull
  public static InvestHowParentInvestWorksLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id pointing at the view just found
      // missing.
      id = R.id.barrier_learn;
      // findChildViewById is generic, so its result is cast to Barrier on assignment; an id that
      // exists but belongs to another view class throws ClassCastException here rather than the
      // NullPointerException below.
      Barrier barrierLearn = ViewBindings.findChildViewById(rootView, id);
      if (barrierLearn == null) {
        break missingId;
      }

      id = R.id.imageView_flexibleIcon;
      AppCompatImageView imageViewFlexibleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlexibleIcon == null) {
        break missingId;
      }

      id = R.id.imageView_invest;
      AppCompatImageView imageViewInvest = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInvest == null) {
        break missingId;
      }

      id = R.id.imageView_learnIcon;
      AppCompatImageView imageViewLearnIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLearnIcon == null) {
        break missingId;
      }

      id = R.id.imageView_recommendationIcon;
      AppCompatImageView imageViewRecommendationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecommendationIcon == null) {
        break missingId;
      }

      id = R.id.imageView_research;
      AppCompatImageView imageViewResearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewResearch == null) {
        break missingId;
      }

      id = R.id.textView_flexibleDescription;
      AppCompatTextView textViewFlexibleDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlexibleDescription == null) {
        break missingId;
      }

      id = R.id.textView_flexibleTitle;
      AppCompatTextView textViewFlexibleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlexibleTitle == null) {
        break missingId;
      }

      id = R.id.textView_investDescription;
      AppCompatTextView textViewInvestDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestDescription == null) {
        break missingId;
      }

      id = R.id.textView_investTitle;
      AppCompatTextView textViewInvestTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestTitle == null) {
        break missingId;
      }

      id = R.id.textView_learnDescription;
      AppCompatTextView textViewLearnDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnDescription == null) {
        break missingId;
      }

      id = R.id.textView_learnTitle;
      AppCompatTextView textViewLearnTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLearnTitle == null) {
        break missingId;
      }

      id = R.id.textView_parentTitle;
      AppCompatTextView textViewParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewParentTitle == null) {
        break missingId;
      }

      id = R.id.textView_recommendationDescription;
      AppCompatTextView textViewRecommendationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecommendationDescription == null) {
        break missingId;
      }

      id = R.id.textView_recommendationTitle;
      AppCompatTextView textViewRecommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecommendationTitle == null) {
        break missingId;
      }

      id = R.id.textView_researchDescription;
      AppCompatTextView textViewResearchDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewResearchDescription == null) {
        break missingId;
      }

      id = R.id.textView_researchTitle;
      AppCompatTextView textViewResearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewResearchTitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all 18 lookups found a view. The cast assumes the layout root is a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new InvestHowParentInvestWorksLayoutBinding((ConstraintLayout) rootView, barrierLearn,
          imageViewFlexibleIcon, imageViewInvest, imageViewLearnIcon, imageViewRecommendationIcon,
          imageViewResearch, textViewFlexibleDescription, textViewFlexibleTitle,
          textViewInvestDescription, textViewInvestTitle, textViewLearnDescription,
          textViewLearnTitle, textViewParentTitle, textViewRecommendationDescription,
          textViewRecommendationTitle, textViewResearchDescription, textViewResearchTitle,
          textViewTitle);
    }
    // Converts the numeric id into its resource name so the message identifies the view in the
    // layout. This local variable does not clash with the block label of the same spelling,
    // because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a
    // half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
