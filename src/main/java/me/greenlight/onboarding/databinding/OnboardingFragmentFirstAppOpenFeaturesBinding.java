/*
 * Binds the onboarding first-app-open features layout. inflate builds the view tree from
 * R.layout.onboarding_fragment_first_app_open_features, optionally adds it to a parent, and hands
 * the root to bind. bind looks up each required child by id and packs them into an immutable
 * holder. Three children are included layouts, so bind passes each one to its own binding class
 * and stores that binding rather than the raw view. An absent id stops bind with a
 * NullPointerException naming that id, so callers get either every field filled or no object at
 * all.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.onboarding.R;

/**
 * Instances come only from bind, through the private constructor, and every field is final, so the
 * set of views is fixed for the life of the object.
 */
public final class OnboardingFragmentFirstAppOpenFeaturesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind stores this same root object here and in
   * scrollViewFirstAppOpenFeatures.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonFirstAppOpenFeaturesContinue;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ScrollView constraintLayoutFirstAppOpenFeatures;

  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  @NonNull
  public final AppCompatImageView imageViewFirstAppOpenFeaturesGLlogo;

  /**
   * Holds the binding of the included layout, not the included view itself, so its inner views are
   * reached through that binding.
   */
  @NonNull
  public final OnboardingFirstAppOpenInfinityFeaturesBinding includeFirstAppOpenFeaturesInfinity;

  @NonNull
  public final OnboardingFirstAppOpenMaxFeaturesBinding includeFirstAppOpenFeaturesMax;

  @NonNull
  public final OnboardingFirstAppOpenStandardFeaturesBinding includeFirstAppOpenFeaturesStandard;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field always refers to
   * the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout scrollViewFirstAppOpenFeatures;

  @NonNull
  public final AppCompatTextView textViewFirstAppOpenFeaturesPlanTitle;

  @NonNull
  public final TextView textViewFirstAppOpenFeaturesTitle;

  /**
   * Only stores its arguments; all null checks have already happened in bind before this is
   * called.
   */
  private OnboardingFragmentFirstAppOpenFeaturesBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonFirstAppOpenFeaturesContinue,
      @NonNull ConstraintLayout constraintLayout, @NonNull ScrollView constraintLayoutFirstAppOpenFeatures,
      @NonNull ConstraintLayout constraintLayoutParent,
      @NonNull AppCompatImageView imageViewFirstAppOpenFeaturesGLlogo,
      @NonNull OnboardingFirstAppOpenInfinityFeaturesBinding includeFirstAppOpenFeaturesInfinity,
      @NonNull OnboardingFirstAppOpenMaxFeaturesBinding includeFirstAppOpenFeaturesMax,
      @NonNull OnboardingFirstAppOpenStandardFeaturesBinding includeFirstAppOpenFeaturesStandard,
      @NonNull ConstraintLayout scrollViewFirstAppOpenFeatures,
      @NonNull AppCompatTextView textViewFirstAppOpenFeaturesPlanTitle,
      @NonNull TextView textViewFirstAppOpenFeaturesTitle) {
    this.rootView = rootView;
    this.buttonFirstAppOpenFeaturesContinue = buttonFirstAppOpenFeaturesContinue;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutFirstAppOpenFeatures = constraintLayoutFirstAppOpenFeatures;
    this.constraintLayoutParent = constraintLayoutParent;
    this.imageViewFirstAppOpenFeaturesGLlogo = imageViewFirstAppOpenFeaturesGLlogo;
    this.includeFirstAppOpenFeaturesInfinity = includeFirstAppOpenFeaturesInfinity;
    this.includeFirstAppOpenFeaturesMax = includeFirstAppOpenFeaturesMax;
    this.includeFirstAppOpenFeaturesStandard = includeFirstAppOpenFeaturesStandard;
    this.scrollViewFirstAppOpenFeatures = scrollViewFirstAppOpenFeatures;
    this.textViewFirstAppOpenFeaturesPlanTitle = textViewFirstAppOpenFeaturesPlanTitle;
    this.textViewFirstAppOpenFeaturesTitle = textViewFirstAppOpenFeaturesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentFirstAppOpenFeaturesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container and is
    // returned detached, for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentFirstAppOpenFeaturesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is always false so that bind receives the layout root rather than the parent. Attaching is
    // done separately by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_fragment_first_app_open_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order, so when several views are missing the error names the first
   * one in that order; with both the continue button and the title absent, it reports the button's
   * id.
   */
  @NonNull
  public static OnboardingFragmentFirstAppOpenFeaturesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.button_firstAppOpenFeatures_continue;
      AppCompatButton buttonFirstAppOpenFeaturesContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirstAppOpenFeaturesContinue == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout_firstAppOpenFeatures;
      ScrollView constraintLayoutFirstAppOpenFeatures = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFirstAppOpenFeatures == null) {
        break missingId;
      }

      id = R.id.constraintLayout_parent;
      ConstraintLayout constraintLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutParent == null) {
        break missingId;
      }

      id = R.id.imageView_firstAppOpenFeatures_GLlogo;
      AppCompatImageView imageViewFirstAppOpenFeaturesGLlogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFirstAppOpenFeaturesGLlogo == null) {
        break missingId;
      }

      id = R.id.include_firstAppOpenFeatures_infinity;
      // Fetched as a plain View because only its presence is checked here; the typed binding for
      // the included layout is built right after.
      View includeFirstAppOpenFeaturesInfinity = ViewBindings.findChildViewById(rootView, id);
      if (includeFirstAppOpenFeaturesInfinity == null) {
        break missingId;
      }
      OnboardingFirstAppOpenInfinityFeaturesBinding binding_includeFirstAppOpenFeaturesInfinity = OnboardingFirstAppOpenInfinityFeaturesBinding.bind(includeFirstAppOpenFeaturesInfinity);

      id = R.id.include_firstAppOpenFeatures_max;
      View includeFirstAppOpenFeaturesMax = ViewBindings.findChildViewById(rootView, id);
      if (includeFirstAppOpenFeaturesMax == null) {
        break missingId;
      }
      OnboardingFirstAppOpenMaxFeaturesBinding binding_includeFirstAppOpenFeaturesMax = OnboardingFirstAppOpenMaxFeaturesBinding.bind(includeFirstAppOpenFeaturesMax);

      id = R.id.include_firstAppOpenFeatures_standard;
      View includeFirstAppOpenFeaturesStandard = ViewBindings.findChildViewById(rootView, id);
      if (includeFirstAppOpenFeaturesStandard == null) {
        break missingId;
      }
      OnboardingFirstAppOpenStandardFeaturesBinding binding_includeFirstAppOpenFeaturesStandard = OnboardingFirstAppOpenStandardFeaturesBinding.bind(includeFirstAppOpenFeaturesStandard);

      // The cast happens here, before the last two lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException even if those text views are also missing.
      ConstraintLayout scrollViewFirstAppOpenFeatures = (ConstraintLayout) rootView;

      id = R.id.textView_firstAppOpenFeatures_planTitle;
      AppCompatTextView textViewFirstAppOpenFeaturesPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstAppOpenFeaturesPlanTitle == null) {
        break missingId;
      }

      id = R.id.textView_firstAppOpenFeatures_title;
      TextView textViewFirstAppOpenFeaturesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstAppOpenFeaturesTitle == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as
      // scrollViewFirstAppOpenFeatures.
      return new OnboardingFragmentFirstAppOpenFeaturesBinding((ConstraintLayout) rootView,
          buttonFirstAppOpenFeaturesContinue, constraintLayout, constraintLayoutFirstAppOpenFeatures,
          constraintLayoutParent, imageViewFirstAppOpenFeaturesGLlogo,
          binding_includeFirstAppOpenFeaturesInfinity, binding_includeFirstAppOpenFeaturesMax,
          binding_includeFirstAppOpenFeaturesStandard, scrollViewFirstAppOpenFeatures,
          textViewFirstAppOpenFeaturesPlanTitle, textViewFirstAppOpenFeaturesTitle);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // that integer into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
