/*
 * Holds the eleven views of the invest_fragment_parent_lets_get_started layout in final fields,
 * with getRoot returning the ScrollView at the top. Because the constructor is private, instances
 * come only from inflate or bind: inflate builds the tree, optionally adds it to a parent, then
 * hands it to bind. bind searches for each child by ID in a fixed order and gives up at the first
 * miss, throwing with that ID's resource name. ConstraintLayout helpers such as the Barrier and
 * Guideline, and the custom ListSelectionView, are required just like ordinary views.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.view.ListSelectionView;

import me.greenlight.invest.R;

public final class InvestFragmentParentLetsGetStartedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A Barrier takes its position from the views it references and draws nothing, but bind still
   * demands it.
   */
  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final AppCompatButton buttonGetRecommendation;

  @NonNull
  public final CardView cardViewInvestingForParents;

  /**
   * Held as a plain ConstraintLayout rather than as its own binding object, so any of its children
   * not listed here must be found on it directly.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutPersonalizedRecommendation;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageViewRecommendation;

  @NonNull
  public final ListSelectionView listSelectionViewExplore;

  @NonNull
  public final AppCompatTextView textViewDiscoverYourPortfolioTitle;

  @NonNull
  public final AppCompatTextView textViewParentLetsGetStartedDescription;

  @NonNull
  public final AppCompatTextView textViewParentLetsGetStartedTitle;

  @NonNull
  public final AppCompatTextView textViewShareInvestmentGoals;

  private InvestFragmentParentLetsGetStartedBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierTitle, @NonNull AppCompatButton buttonGetRecommendation,
      @NonNull CardView cardViewInvestingForParents,
      @NonNull ConstraintLayout constraintLayoutPersonalizedRecommendation,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imageViewRecommendation,
      @NonNull ListSelectionView listSelectionViewExplore,
      @NonNull AppCompatTextView textViewDiscoverYourPortfolioTitle,
      @NonNull AppCompatTextView textViewParentLetsGetStartedDescription,
      @NonNull AppCompatTextView textViewParentLetsGetStartedTitle,
      @NonNull AppCompatTextView textViewShareInvestmentGoals) {
    this.rootView = rootView;
    this.barrierTitle = barrierTitle;
    this.buttonGetRecommendation = buttonGetRecommendation;
    this.cardViewInvestingForParents = cardViewInvestingForParents;
    this.constraintLayoutPersonalizedRecommendation = constraintLayoutPersonalizedRecommendation;
    this.guideline = guideline;
    this.imageViewRecommendation = imageViewRecommendation;
    this.listSelectionViewExplore = listSelectionViewExplore;
    this.textViewDiscoverYourPortfolioTitle = textViewDiscoverYourPortfolioTitle;
    this.textViewParentLetsGetStartedDescription = textViewParentLetsGetStartedDescription;
    this.textViewParentLetsGetStartedTitle = textViewParentLetsGetStartedTitle;
    this.textViewShareInvestmentGoals = textViewShareInvestmentGoals;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestFragmentParentLetsGetStartedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached tree whose root layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFragmentParentLetsGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater use the parent to build the
    // root's layout params without adding the root to it, so root is always this layout's top
    // view.
    View root = inflater.inflate(R.layout.invest_fragment_parent_lets_get_started, parent, false);
    // When attachToParent is true, parent is dereferenced, so it must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestFragmentParentLetsGetStartedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup that fails breaks out of this block; the return at its end runs only when all
    // eleven views were found.
    missingId: {
      // Because lookups run in this order and stop at the first miss, a layout lacking both the
      // barrier and the image view reports only barrier_title.
      id = R.id.barrier_title;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = R.id.button_getRecommendation;
      AppCompatButton buttonGetRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetRecommendation == null) {
        break missingId;
      }

      id = R.id.cardView_investingForParents;
      CardView cardViewInvestingForParents = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInvestingForParents == null) {
        break missingId;
      }

      id = R.id.constraintLayout_personalizedRecommendation;
      ConstraintLayout constraintLayoutPersonalizedRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPersonalizedRecommendation == null) {
        break missingId;
      }

      // findChildViewById searches only under this root, so the same guideline ID in other layouts
      // has no effect on this lookup.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView_recommendation;
      AppCompatImageView imageViewRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecommendation == null) {
        break missingId;
      }

      id = R.id.listSelectionView_explore;
      // Assigning the found view to ListSelectionView checks its type, so a view of another class
      // under this ID throws ClassCastException rather than reaching the error path.
      ListSelectionView listSelectionViewExplore = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewExplore == null) {
        break missingId;
      }

      id = R.id.textView_discoverYourPortfolioTitle;
      AppCompatTextView textViewDiscoverYourPortfolioTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscoverYourPortfolioTitle == null) {
        break missingId;
      }

      id = R.id.textView_parentLetsGetStartedDescription;
      AppCompatTextView textViewParentLetsGetStartedDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewParentLetsGetStartedDescription == null) {
        break missingId;
      }

      id = R.id.textView_parentLetsGetStartedTitle;
      AppCompatTextView textViewParentLetsGetStartedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewParentLetsGetStartedTitle == null) {
        break missingId;
      }

      id = R.id.textView_shareInvestmentGoals;
      AppCompatTextView textViewShareInvestmentGoals = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareInvestmentGoals == null) {
        break missingId;
      }

      // The root is cast to ScrollView, which fails with ClassCastException if the layout's top
      // element is another type.
      return new InvestFragmentParentLetsGetStartedBinding((ScrollView) rootView, barrierTitle,
          buttonGetRecommendation, cardViewInvestingForParents,
          constraintLayoutPersonalizedRecommendation, guideline, imageViewRecommendation,
          listSelectionViewExplore, textViewDiscoverYourPortfolioTitle,
          textViewParentLetsGetStartedDescription, textViewParentLetsGetStartedTitle,
          textViewShareInvestmentGoals);
    }
    // getResourceName gives the package:type/name form of the ID left in id when the block was
    // exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
