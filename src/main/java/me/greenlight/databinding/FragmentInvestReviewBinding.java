/*
 * Holds typed references to the views of the fragment_invest_review layout so callers reach them
 * without their own lookups. Either inflate overload turns the layout into a view tree and hands
 * its root to bind. bind locates each required child by ID, wraps the included title view in its
 * own binding, and passes everything to the private constructor. The resulting object holds the
 * views as final fields, exposes the root through getRoot, and keeps no other state.
 */
package me.greenlight.databinding;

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

import com.drameza.ui.databinding.GlUiKidTitleViewBinding;

import me.greenlight.R;

public final class FragmentInvestReviewBinding implements ViewBinding {
  /**
   * The same CoordinatorLayout that bind received; getRoot returns it, and the coordinatorLayout
   * field refers to this same object.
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

  @NonNull
  public final GlUiKidTitleViewBinding titleView;

  /**
   * Private, so instances come from bind alone, which has already checked that every argument was
   * found.
   */
  private FragmentInvestReviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton button, @NonNull AppCompatTextView captionText,
      @NonNull AppCompatImageView check, @NonNull LinearLayout container,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CardView cvSoundsGood,
      @NonNull AppCompatTextView edit, @NonNull LinearLayout info,
      @NonNull AppCompatImageView infoImage, @NonNull AppCompatTextView infoText,
      @NonNull AppCompatTextView looksGoodTxt, @NonNull AppCompatTextView recommendationTxt,
      @NonNull ImageView riskProfileImage, @NonNull TextView riskProfileRecommendationTxtOne,
      @NonNull TextView riskProfileRecommendationTxtTwo,
      @NonNull GlUiKidTitleViewBinding titleView) {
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

  @NonNull
  public static FragmentInvestReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root's layout params from
    // the parent while leaving attachment to the next step. When attachToParent is true, parent
    // must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_invest_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestReviewBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, when a break leaves the block, it still holds the ID
    // that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and reaching the
    // return inside means all required views were present. Lookups run in the listed order, so the
    // first missing one is the one reported. For example, if button exists but caption_text does
    // not, id ends as R.id.caption_text.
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

      // The root itself serves as the coordinatorLayout field, so no lookup or break is done here.
      // A root that is not a CoordinatorLayout fails this cast with ClassCastException instead of
      // the missing-view error.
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
      // Looked up as a plain View because it is the root of an included layout, which is wrapped
      // by its own binding on the next statement.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      GlUiKidTitleViewBinding binding_titleView = GlUiKidTitleViewBinding.bind(titleView);

      return new FragmentInvestReviewBinding((CoordinatorLayout) rootView, button, captionText,
          check, container, coordinatorLayout, cvSoundsGood, edit, info, infoImage, infoText,
          looksGoodTxt, recommendationTxt, riskProfileImage, riskProfileRecommendationTxtOne,
          riskProfileRecommendationTxtTwo, binding_titleView);
    }
    // Turns the numeric ID left in id into its resource name, in the package:type/name form, so
    // the message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
