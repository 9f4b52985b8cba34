/*
 * Binds the first-app-open invest intro screen layout. inflate builds
 * R.layout.onboarding_fragment_first_app_open_invest_intro_screen, optionally attaches it, and
 * calls bind. bind resolves fifteen required child views by id and passes them with the root to a
 * private constructor. Unlike the features binding, none of the children is an included layout, so
 * every field is a plain view. The root must be a ConstraintLayout and is cast only after all
 * lookups succeed. A missing id ends bind with a NullPointerException naming it, and nothing is
 * returned.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import me.greenlight.onboarding.R;

/**
 * All fields are final and set once by the private constructor, so a binding always refers to the
 * views found in its single bind call; a new view tree needs a new call to bind.
 */
public final class OnboardingFragmentFirstAppOpenInvestIntroScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSetUpInvestmentProfileFao;

  /**
   * Found by id among the root's children, so it is a descendant view and not the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  @NonNull
  public final AppCompatImageView imageViewFirstIconFao;

  @NonNull
  public final AppCompatImageView imageViewIntroScreenImageFao;

  @NonNull
  public final AppCompatImageView imageViewInvestLogoFao;

  @NonNull
  public final AppCompatImageView imageViewSecondIconFao;

  @NonNull
  public final AppCompatImageView imageViewSkipButton;

  @NonNull
  public final AppCompatImageView imageViewThirdIconFao;

  /**
   * Declared as ShapeableImageView, so the view at this id must be that class or a subclass; any
   * other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView linearLayoutBgIntroScreenFao;

  @NonNull
  public final ScrollView scrollViewInvestMax;

  @NonNull
  public final AppCompatTextView textViewFirstTitleFao;

  @NonNull
  public final AppCompatTextView textViewIntroScreenTitleFao;

  @NonNull
  public final AppCompatTextView textViewInvestIntroTitle;

  @NonNull
  public final AppCompatTextView textViewSecondTitleFao;

  @NonNull
  public final AppCompatTextView textViewThirdTitleFao;

  /**
   * Takes the root plus fifteen views in declaration order and stores them without checks, because
   * bind has already rejected nulls.
   */
  private OnboardingFragmentFirstAppOpenInvestIntroScreenBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSetUpInvestmentProfileFao,
      @NonNull ConstraintLayout constraintLayoutParent,
      @NonNull AppCompatImageView imageViewFirstIconFao,
      @NonNull AppCompatImageView imageViewIntroScreenImageFao,
      @NonNull AppCompatImageView imageViewInvestLogoFao,
      @NonNull AppCompatImageView imageViewSecondIconFao,
      @NonNull AppCompatImageView imageViewSkipButton,
      @NonNull AppCompatImageView imageViewThirdIconFao,
      @NonNull ShapeableImageView linearLayoutBgIntroScreenFao,
      @NonNull ScrollView scrollViewInvestMax, @NonNull AppCompatTextView textViewFirstTitleFao,
      @NonNull AppCompatTextView textViewIntroScreenTitleFao,
      @NonNull AppCompatTextView textViewInvestIntroTitle,
      @NonNull AppCompatTextView textViewSecondTitleFao,
      @NonNull AppCompatTextView textViewThirdTitleFao) {
    this.rootView = rootView;
    this.buttonSetUpInvestmentProfileFao = buttonSetUpInvestmentProfileFao;
    this.constraintLayoutParent = constraintLayoutParent;
    this.imageViewFirstIconFao = imageViewFirstIconFao;
    this.imageViewIntroScreenImageFao = imageViewIntroScreenImageFao;
    this.imageViewInvestLogoFao = imageViewInvestLogoFao;
    this.imageViewSecondIconFao = imageViewSecondIconFao;
    this.imageViewSkipButton = imageViewSkipButton;
    this.imageViewThirdIconFao = imageViewThirdIconFao;
    this.linearLayoutBgIntroScreenFao = linearLayoutBgIntroScreenFao;
    this.scrollViewInvestMax = scrollViewInvestMax;
    this.textViewFirstTitleFao = textViewFirstTitleFao;
    this.textViewIntroScreenTitleFao = textViewIntroScreenTitleFao;
    this.textViewInvestIntroTitle = textViewInvestIntroTitle;
    this.textViewSecondTitleFao = textViewSecondTitleFao;
    this.textViewThirdTitleFao = textViewThirdTitleFao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentFirstAppOpenInvestIntroScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: the root takes no layout params from a parent
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentFirstAppOpenInvestIntroScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, while a given parent
    // is still used to create layout params. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.onboarding_fragment_first_app_open_invest_intro_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, from the setup button to the third title, and the first null wins;
   * the error names the earliest missing id even if later ones are also absent.
   */
  @NonNull
  public static OnboardingFragmentFirstAppOpenInvestIntroScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.button_setUp_investment_profile_fao;
      AppCompatButton buttonSetUpInvestmentProfileFao = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetUpInvestmentProfileFao == null) {
        break missingId;
      }

      id = R.id.constraintLayout_parent;
      ConstraintLayout constraintLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutParent == null) {
        break missingId;
      }

      id = R.id.imageView_first_icon_fao;
      AppCompatImageView imageViewFirstIconFao = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFirstIconFao == null) {
        break missingId;
      }

      id = R.id.imageView_introScreen_image_fao;
      AppCompatImageView imageViewIntroScreenImageFao = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIntroScreenImageFao == null) {
        break missingId;
      }

      id = R.id.imageView_investLogo_fao;
      AppCompatImageView imageViewInvestLogoFao = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInvestLogoFao == null) {
        break missingId;
      }

      id = R.id.imageView_second_icon_fao;
      AppCompatImageView imageViewSecondIconFao = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSecondIconFao == null) {
        break missingId;
      }

      id = R.id.imageView_skipButton;
      AppCompatImageView imageViewSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSkipButton == null) {
        break missingId;
      }

      id = R.id.imageView_third_icon_fao;
      AppCompatImageView imageViewThirdIconFao = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThirdIconFao == null) {
        break missingId;
      }

      id = R.id.linearLayout_bg_introScreen_fao;
      ShapeableImageView linearLayoutBgIntroScreenFao = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBgIntroScreenFao == null) {
        break missingId;
      }

      id = R.id.scrollView_invest_max;
      ScrollView scrollViewInvestMax = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewInvestMax == null) {
        break missingId;
      }

      id = R.id.textView_firstTitle_fao;
      AppCompatTextView textViewFirstTitleFao = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstTitleFao == null) {
        break missingId;
      }

      id = R.id.textView_introScreen_title_fao;
      AppCompatTextView textViewIntroScreenTitleFao = ViewBindings.findChildViewById(rootView, id);
      if (textViewIntroScreenTitleFao == null) {
        break missingId;
      }

      id = R.id.textView_investIntro_title;
      AppCompatTextView textViewInvestIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestIntroTitle == null) {
        break missingId;
      }

      id = R.id.textView_secondTitle_fao;
      AppCompatTextView textViewSecondTitleFao = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondTitleFao == null) {
        break missingId;
      }

      id = R.id.textView_thirdTitle_fao;
      AppCompatTextView textViewThirdTitleFao = ViewBindings.findChildViewById(rootView, id);
      if (textViewThirdTitleFao == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen lookups, so a missing view is reported
      // before a wrong root type could raise ClassCastException.
      return new OnboardingFragmentFirstAppOpenInvestIntroScreenBinding((ConstraintLayout) rootView,
          buttonSetUpInvestmentProfileFao, constraintLayoutParent, imageViewFirstIconFao,
          imageViewIntroScreenImageFao, imageViewInvestLogoFao, imageViewSecondIconFao,
          imageViewSkipButton, imageViewThirdIconFao, linearLayoutBgIntroScreenFao, scrollViewInvestMax,
          textViewFirstTitleFao, textViewIntroScreenTitleFao, textViewInvestIntroTitle,
          textViewSecondTitleFao, textViewThirdTitleFao);
    }
    // Reached only through a break, with id set to the failed lookup; getResourceName makes the
    // message show the resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
