/*
 * Holds final references to the root and five image children of the
 * onboarding_first_app_open_standard_features layout. Callers get an instance either by inflating
 * through one of the inflate overloads or by calling bind on a root they already have; inflate
 * always ends in bind. bind checks the children in a fixed order and throws a NullPointerException
 * with the resource name of the first absent id, so a returned binding never has null fields. The
 * public constraintLayoutStandardFeatures field and getRoot return the same view.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.onboarding.R;

public final class OnboardingFirstAppOpenStandardFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same ConstraintLayout as rootView, since bind hands the one cast root to both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutStandardFeatures;

  @NonNull
  public final AppCompatImageView imageViewStandardBackground;

  @NonNull
  public final AppCompatImageView imageViewStandardFirstFeature;

  @NonNull
  public final AppCompatImageView imageViewStandardFourthFeature;

  @NonNull
  public final AppCompatImageView imageViewStandardSecondFeature;

  @NonNull
  public final AppCompatImageView imageViewStandardThirdFeature;

  private OnboardingFirstAppOpenStandardFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutStandardFeatures,
      @NonNull AppCompatImageView imageViewStandardBackground,
      @NonNull AppCompatImageView imageViewStandardFirstFeature,
      @NonNull AppCompatImageView imageViewStandardFourthFeature,
      @NonNull AppCompatImageView imageViewStandardSecondFeature,
      @NonNull AppCompatImageView imageViewStandardThirdFeature) {
    this.rootView = rootView;
    this.constraintLayoutStandardFeatures = constraintLayoutStandardFeatures;
    this.imageViewStandardBackground = imageViewStandardBackground;
    this.imageViewStandardFirstFeature = imageViewStandardFirstFeature;
    this.imageViewStandardFourthFeature = imageViewStandardFourthFeature;
    this.imageViewStandardSecondFeature = imageViewStandardSecondFeature;
    this.imageViewStandardThirdFeature = imageViewStandardThirdFeature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFirstAppOpenStandardFeaturesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so layout_ attributes on the root are not turned into LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFirstAppOpenStandardFeaturesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not the parent,
    // which is what bind must receive. The parent is still used to generate LayoutParams.
    View root = inflater.inflate(R.layout.onboarding_first_app_open_standard_features, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is invoked on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFirstAppOpenStandardFeaturesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Casts the root first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the children are checked.
      ConstraintLayout constraintLayoutStandardFeatures = (ConstraintLayout) rootView;

      // Checks go background, firstFeature, fourthFeature, secondFeature, thirdFeature. If
      // thirdFeature alone is missing, four lookups pass and id holds
      // R.id.imageView_standard_thirdFeature at the break.
      id = R.id.imageView_standard_background;
      // The target type is inferred from this declaration, so a view with this id that is not an
      // AppCompatImageView throws ClassCastException.
      AppCompatImageView imageViewStandardBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStandardBackground == null) {
        break missingId;
      }

      id = R.id.imageView_standard_firstFeature;
      AppCompatImageView imageViewStandardFirstFeature = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStandardFirstFeature == null) {
        break missingId;
      }

      id = R.id.imageView_standard_fourthFeature;
      AppCompatImageView imageViewStandardFourthFeature = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStandardFourthFeature == null) {
        break missingId;
      }

      id = R.id.imageView_standard_secondFeature;
      AppCompatImageView imageViewStandardSecondFeature = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStandardSecondFeature == null) {
        break missingId;
      }

      id = R.id.imageView_standard_thirdFeature;
      AppCompatImageView imageViewStandardThirdFeature = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStandardThirdFeature == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed, which is what keeps the @NonNull fields
      // truthful.
      return new OnboardingFirstAppOpenStandardFeaturesBinding((ConstraintLayout) rootView,
          constraintLayoutStandardFeatures, imageViewStandardBackground,
          imageViewStandardFirstFeature, imageViewStandardFourthFeature,
          imageViewStandardSecondFeature, imageViewStandardThirdFeature);
    }
    // Maps the numeric id to its package:type/entry name for the message. If the id has no name,
    // Resources.NotFoundException is thrown instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
