/*
 * Binds the views of one inflated layout to typed final fields, so callers reach them without
 * repeated lookups. Either inflate method builds the view tree and hands its root to bind. bind
 * looks up each required child by id and fails with a NullPointerException naming the first id
 * that is absent; otherwise it builds the holder. The root ConstraintLayout is held twice:
 * privately for getRoot and publicly as constraintLayoutInfinityFeatures. The binding keeps no
 * other state, so it stays tied to the one view tree it was made from.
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

public final class OnboardingFirstAppOpenInfinityFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutInfinityFeatures;

  @NonNull
  public final AppCompatImageView imageViewInfinityBackground;

  @NonNull
  public final AppCompatImageView imageViewInfinityFirstFeature;

  @NonNull
  public final AppCompatImageView imageViewInfinityFourthFeature;

  @NonNull
  public final AppCompatImageView imageViewInfinitySecondFeature;

  @NonNull
  public final AppCompatImageView imageViewInfinityThirdFeature;

  private OnboardingFirstAppOpenInfinityFeaturesBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutInfinityFeatures,
      @NonNull AppCompatImageView imageViewInfinityBackground,
      @NonNull AppCompatImageView imageViewInfinityFirstFeature,
      @NonNull AppCompatImageView imageViewInfinityFourthFeature,
      @NonNull AppCompatImageView imageViewInfinitySecondFeature,
      @NonNull AppCompatImageView imageViewInfinityThirdFeature) {
    this.rootView = rootView;
    this.constraintLayoutInfinityFeatures = constraintLayoutInfinityFeatures;
    this.imageViewInfinityBackground = imageViewInfinityBackground;
    this.imageViewInfinityFirstFeature = imageViewInfinityFirstFeature;
    this.imageViewInfinityFourthFeature = imageViewInfinityFourthFeature;
    this.imageViewInfinitySecondFeature = imageViewInfinitySecondFeature;
    this.imageViewInfinityThirdFeature = imageViewInfinityThirdFeature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFirstAppOpenInfinityFeaturesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams from a container, and
    // the view stays detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFirstAppOpenInfinityFeaturesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return the parent
    // instead of the layout's own root, and bind needs that root. Passing parent still lets the
    // root's layout params be generated from it.
    View root = inflater.inflate(R.layout.onboarding_first_app_open_infinity_features, parent, false);
    // A caller passing true must supply a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFirstAppOpenInfinityFeaturesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // This cast throws ClassCastException before any lookup if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout constraintLayoutInfinityFeatures = (ConstraintLayout) rootView;

      // Lookups run in id-name order and stop at the first miss. For example, if the background
      // and first feature are found but the fourth is absent, id still holds
      // R.id.imageView_infinity_fourthFeature when the break leaves the block.
      id = R.id.imageView_infinity_background;
      // The result type is inferred from the assignment, so a child with this id but another class
      // fails with ClassCastException rather than yielding null.
      AppCompatImageView imageViewInfinityBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfinityBackground == null) {
        break missingId;
      }

      id = R.id.imageView_infinity_firstFeature;
      AppCompatImageView imageViewInfinityFirstFeature = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfinityFirstFeature == null) {
        break missingId;
      }

      id = R.id.imageView_infinity_fourthFeature;
      AppCompatImageView imageViewInfinityFourthFeature = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfinityFourthFeature == null) {
        break missingId;
      }

      id = R.id.imageView_infinity_secondFeature;
      AppCompatImageView imageViewInfinitySecondFeature = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfinitySecondFeature == null) {
        break missingId;
      }

      id = R.id.imageView_infinity_thirdFeature;
      AppCompatImageView imageViewInfinityThirdFeature = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfinityThirdFeature == null) {
        break missingId;
      }

      // Reached only when all five children were found, so every field of the result is non-null.
      return new OnboardingFirstAppOpenInfinityFeaturesBinding((ConstraintLayout) rootView,
          constraintLayoutInfinityFeatures, imageViewInfinityBackground, imageViewInfinityFirstFeature,
          imageViewInfinityFourthFeature, imageViewInfinitySecondFeature,
          imageViewInfinityThirdFeature);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
