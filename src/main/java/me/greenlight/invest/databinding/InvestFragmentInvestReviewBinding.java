/*
 * Holds typed references to every view of the investment review layout that callers need, so they
 * reach them without repeated lookups. Callers get an instance from one of the inflate overloads,
 * which inflate the layout and hand the result to bind, or by calling bind on a root they already
 * inflated. bind finds each required child in a fixed order and wraps the included title layout in
 * its own binding. It then either returns a fully filled instance or throws, naming the first view
 * it could not find.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

/**
 * Each view field is set exactly once, and because the constructor is private, bind is the only
 * path that builds an instance.
 */
public final class InvestFragmentInvestReviewBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object as coordinatorLayout, because bind passes the root view
   * for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final LinearLayout container;

  /**
   * bind does not look this one up as a child; it fills it by casting the root view, so it always
   * equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CardView cvSoundsGood;

  @NonNull
  public final AppCompatTextView edit;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final AppCompatImageView infoImage;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final AppCompatTextView looksGoodTxt;

  @NonNull
  public final AppCompatTextView recommendationTxt;

  @NonNull
  public final ImageView riskProfileImage;

  @NonNull
  public final TextView riskProfileRecommendationTxtOne;

  @NonNull
  public final TextView riskProfileRecommendationTxtTwo;

  /**
   * This is a nested binding rather than a view, so the title's own children are reached through
   * it; its root is the view found under R.id.title_view.
   */
  @NonNull
  public final InvestGlUiKidTitleViewBinding titleView;

  private InvestFragmentInvestReviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton button, @NonNull AppCompatTextView captionText,
      @NonNull AppCompatImageView check, @NonNull LinearLayout container,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CardView cvSoundsGood,
      @NonNull AppCompatTextView edit, @NonNull LinearLayout info,
      @NonNull AppCompatImageView infoImage, @NonNull AppCompatTextView infoText,
      @NonNull AppCompatTextView looksGoodTxt, @NonNull AppCompatTextView recommendationTxt,
      @NonNull ImageView riskProfileImage, @NonNull TextView riskProfileRecommendationTxtOne,
      @NonNull TextView riskProfileRecommendationTxtTwo,
      @NonNull InvestGlUiKidTitleViewBinding titleView) {
    this.rootView = rootView;
    this.button = button;
    this.captionText = captionText;
    this.check = check;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.cvSoundsGood = cvSoundsGood;
    this.edit = edit;
    this.info = info;
    this.infoImage = infoImage;
    this.infoText = infoText;
    this.looksGoodTxt = looksGoodTxt;
    this.recommendationTxt = recommendationTxt;
    this.riskProfileImage = riskProfileImage;
    this.riskProfileRecommendationTxtOne = riskProfileRecommendationTxtOne;
    this.riskProfileRecommendationTxtTwo = riskProfileRecommendationTxtTwo;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is attached nowhere and layout parameters declared on the
   * layout's root element are not resolved against any container.
   */
  @NonNull
  public static InvestFragmentInvestReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static InvestFragmentInvestReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters that suit
    // the parent, while the add itself stays under this method's control.
    View root = inflater.inflate(R.layout.invest_fragment_invest_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the missing ID when a required child is absent, and
   * ClassCastException when rootView is not a CoordinatorLayout.
   */
  @NonNull
  public static InvestFragmentInvestReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so a break out of this block leaves id holding
    // the view that was missing. The return inside the block is the only success path.
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.caption_text;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This cast comes after the first four lookups. With a root of the wrong type,
      // findChildViewById finds nothing and the missing button ID is reported before the cast can
      // fail.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.cv_sounds_good;
      CardView cvSoundsGood = ViewBindings.findChildViewById(rootView, id);
      if (cvSoundsGood == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatTextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_image;
      AppCompatImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.info_text;
      AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.looks_good_txt;
      AppCompatTextView looksGoodTxt = ViewBindings.findChildViewById(rootView, id);
      if (looksGoodTxt == null) {
        break missingId;
      }

      id = R.id.recommendation_txt;
      AppCompatTextView recommendationTxt = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTxt == null) {
        break missingId;
      }

      id = R.id.risk_profile_image;
      ImageView riskProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (riskProfileImage == null) {
        break missingId;
      }

      id = R.id.riskProfileRecommendationTxtOne;
      TextView riskProfileRecommendationTxtOne = ViewBindings.findChildViewById(rootView, id);
      if (riskProfileRecommendationTxtOne == null) {
        break missingId;
      }

      id = R.id.riskProfileRecommendationTxtTwo;
      TextView riskProfileRecommendationTxtTwo = ViewBindings.findChildViewById(rootView, id);
      if (riskProfileRecommendationTxtTwo == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The nested bind runs only after the include's root was found, and it does its own lookups,
      // so it may throw for a view missing inside the title layout.
      InvestGlUiKidTitleViewBinding binding_titleView = InvestGlUiKidTitleViewBinding.bind(titleView);

      return new InvestFragmentInvestReviewBinding((CoordinatorLayout) rootView, button,
          captionText, check, container, coordinatorLayout, cvSoundsGood, edit, info, infoImage,
          infoText, looksGoodTxt, recommendationTxt, riskProfileImage,
          riskProfileRecommendationTxtOne, riskProfileRecommendationTxtTwo, binding_titleView);
    }
    // Turns the numeric ID into its resource name. For example, a missing caption view gives a
    // message ending in id/caption_text rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
