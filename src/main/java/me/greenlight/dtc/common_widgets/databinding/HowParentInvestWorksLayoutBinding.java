/*
 * Binds the how_parent_invest_works_layout layout, exposing a barrier, five image views and twelve
 * text views as typed fields over a ConstraintLayout root. inflate creates the layout and passes
 * the root to bind, which looks up all eighteen children by ID inside one labeled block. The first
 * missing child ends the lookup and is named in a NullPointerException, so a binding is returned
 * only when every child exists. Adding or removing a view in the layout means matching changes to
 * the fields, the constructor, the lookups and the final constructor call.
 */
package me.greenlight.dtc.common_widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.dtc.common_widgets.R;

public final class HowParentInvestWorksLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper with no content of its own whose position follows the
   * views it references; it is still a required child, so bind throws if the layout drops it.
   */
  public final Barrier barrierLearn;

  /**
   * Like every other view field, this is final and set once in the constructor, so it stays tied
   * to the view found at bind time.
   */
  public final AppCompatImageView imageViewFlexibleIcon;

  public final AppCompatImageView imageViewInvest;

  public final AppCompatImageView imageViewLearnIcon;

  public final AppCompatImageView imageViewRecommendationIcon;

  public final AppCompatImageView imageViewResearch;

  public final AppCompatTextView textViewFlexibleDescription;

  public final AppCompatTextView textViewFlexibleTitle;

  public final AppCompatTextView textViewInvestDescription;

  public final AppCompatTextView textViewInvestTitle;

  public final AppCompatTextView textViewLearnDescription;

  public final AppCompatTextView textViewLearnTitle;

  public final AppCompatTextView textViewParentTitle;

  public final AppCompatTextView textViewRecommendationDescription;

  public final AppCompatTextView textViewRecommendationTitle;

  public final AppCompatTextView textViewResearchDescription;

  public final AppCompatTextView textViewResearchTitle;

  public final AppCompatTextView textViewTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private HowParentInvestWorksLayoutBinding(ConstraintLayout rootView,
      Barrier barrierLearn, AppCompatImageView imageViewFlexibleIcon,
      AppCompatImageView imageViewInvest, AppCompatImageView imageViewLearnIcon,
      AppCompatImageView imageViewRecommendationIcon,
      AppCompatImageView imageViewResearch,
      AppCompatTextView textViewFlexibleDescription,
      AppCompatTextView textViewFlexibleTitle,
      AppCompatTextView textViewInvestDescription,
      AppCompatTextView textViewInvestTitle,
      AppCompatTextView textViewLearnDescription,
      AppCompatTextView textViewLearnTitle, AppCompatTextView textViewParentTitle,
      AppCompatTextView textViewRecommendationDescription,
      AppCompatTextView textViewRecommendationTitle,
      AppCompatTextView textViewResearchDescription,
      AppCompatTextView textViewResearchTitle, AppCompatTextView textViewTitle) {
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

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HowParentInvestWorksLayoutBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static HowParentInvestWorksLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.how_parent_invest_works_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HowParentInvestWorksLayoutBinding bind(View rootView) {
    // Reports the first required child view that is missing.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the ID names rather than their order in the
      // layout, so when several views are missing the error names the alphabetically first of
      // them.
      id = R.id.barrier_learn;
      // A null result ends the block at once, so later lookups are skipped and id keeps this
      // view's ID for the message.
      Barrier barrierLearn = ViewBindings.findChildViewById(rootView, id);
      if (barrierLearn == null) {
        break missingId;
      }

      id = R.id.imageView_flexibleIcon;
      // The five image views are typed AppCompatImageView, so a layout entry of another view class
      // fails with ClassCastException at this assignment.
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
      // The same holds for the twelve text views, which must be AppCompatTextView instances.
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

      // Worked case: if textView_title alone is absent, all seventeen earlier lookups succeed,
      // this one returns null, and the exception names textView_title.
      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order; the cast requires the layout
      // root to be a ConstraintLayout, and any other root type throws ClassCastException here.
      return new HowParentInvestWorksLayoutBinding((ConstraintLayout) rootView, barrierLearn,
          imageViewFlexibleIcon, imageViewInvest, imageViewLearnIcon, imageViewRecommendationIcon,
          imageViewResearch, textViewFlexibleDescription, textViewFlexibleTitle,
          textViewInvestDescription, textViewInvestTitle, textViewLearnDescription,
          textViewLearnTitle, textViewParentTitle, textViewRecommendationDescription,
          textViewRecommendationTitle, textViewResearchDescription, textViewResearchTitle,
          textViewTitle);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the view
    // by name rather than by a raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
