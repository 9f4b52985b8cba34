/*
 * Binds the eleven views of the fragment_parent_lets_get_started layout to typed final fields.
 * inflate creates the tree from that layout and passes it to bind, and bind also accepts a root
 * the caller inflated. bind searches the ids one at a time under the root and builds the holder
 * only when every one is present; the first absent id ends the search with an exception naming it.
 * getRoot returns the top ScrollView, and no field changes after construction.
 */
package me.greenlight.databinding;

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

import com.drameza.ui.view.ListSelectionView;

import me.greenlight.R;

public final class FragmentParentLetsGetStartedBinding implements ViewBinding {
  /**
   * The root handed to bind after a ScrollView cast; a root of another type fails at that cast
   * with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A ConstraintLayout Barrier is a view, so it is the first id bind requires, like any widget.
   */
  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final AppCompatButton buttonGetRecommendation;

  @NonNull
  public final CardView cardViewInvestingForParents;

  @NonNull
  public final ConstraintLayout constraintLayoutPersonalizedRecommendation;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageViewRecommendation;

  /**
   * A ListSelectionView from the app's UI module; bind only checks that it exists under the root
   * and does not configure it.
   */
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

  private FragmentParentLetsGetStartedBinding(@NonNull ScrollView rootView,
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
  public static FragmentParentLetsGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentLetsGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attach=false keeps the root as the returned view.
    // Attaching then happens by hand below, which needs parent non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_parent_lets_get_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentLetsGetStartedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the view that failed. With
    // eleven checks in sequence, a layout missing both barrier_title and
    // textView_shareInvestmentGoals reports only barrier_title.
    missingId: {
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

      // Other layouts use the same guideline id, which causes no clash because the search is
      // limited to this root.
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

      // Reached only after all eleven lookups returned non-null; the argument order must match the
      // private constructor's parameters, several of which share the AppCompatTextView type, so a
      // swap would still compile.
      return new FragmentParentLetsGetStartedBinding((ScrollView) rootView, barrierTitle,
          buttonGetRecommendation, cardViewInvestingForParents,
          constraintLayoutPersonalizedRecommendation, guideline, imageViewRecommendation,
          listSelectionViewExplore, textViewDiscoverYourPortfolioTitle,
          textViewParentLetsGetStartedDescription, textViewParentLetsGetStartedTitle,
          textViewShareInvestmentGoals);
    }
    // The id number is turned into its package:id/name string, giving a message such as one ending
    // in ":id/imageView_recommendation".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
