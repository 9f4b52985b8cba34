/*
 * Gives typed access to the views of a single inflated layout through final public fields. The two
 * inflate overloads create the tree from R.layout.onboarding_first_app_open_max_features and pass
 * its root to bind. bind resolves five image children by id, throws a NullPointerException
 * carrying the name of the first missing id, and otherwise constructs the holder.
 * constraintLayoutMaxFeatures and the private rootView refer to the same root object.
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

public final class OnboardingFirstAppOpenMaxFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Identical reference to rootView; bind supplies the cast root for both.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutMaxFeatures;

  @NonNull
  public final AppCompatImageView imageViewMaxBackground;

  @NonNull
  public final AppCompatImageView imageViewMaxFirstFeature;

  @NonNull
  public final AppCompatImageView imageViewMaxFourthFeature;

  @NonNull
  public final AppCompatImageView imageViewMaxSecondFeature;

  @NonNull
  public final AppCompatImageView imageViewMaxThirdFeature;

  private OnboardingFirstAppOpenMaxFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutMaxFeatures,
      @NonNull AppCompatImageView imageViewMaxBackground,
      @NonNull AppCompatImageView imageViewMaxFirstFeature,
      @NonNull AppCompatImageView imageViewMaxFourthFeature,
      @NonNull AppCompatImageView imageViewMaxSecondFeature,
      @NonNull AppCompatImageView imageViewMaxThirdFeature) {
    this.rootView = rootView;
    this.constraintLayoutMaxFeatures = constraintLayoutMaxFeatures;
    this.imageViewMaxBackground = imageViewMaxBackground;
    this.imageViewMaxFirstFeature = imageViewMaxFirstFeature;
    this.imageViewMaxFourthFeature = imageViewMaxFourthFeature;
    this.imageViewMaxSecondFeature = imageViewMaxSecondFeature;
    this.imageViewMaxThirdFeature = imageViewMaxThirdFeature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFirstAppOpenMaxFeaturesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the new view unattached and without parent-derived layout params; the caller owns
    // adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFirstAppOpenMaxFeaturesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's root instead of the
    // parent, which bind requires. The parent argument still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.onboarding_first_app_open_max_features, parent, false);
    // When true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFirstAppOpenMaxFeaturesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // A root of any class other than ConstraintLayout makes this cast throw ClassCastException
      // before children are checked.
      ConstraintLayout constraintLayoutMaxFeatures = (ConstraintLayout) rootView;

      // Each step stores the id first, so the break carries the id that failed. If only
      // imageView_max_secondFeature is absent, the three earlier lookups succeed and the error
      // names that second-feature id.
      id = R.id.imageView_max_background;
      // The generic return is cast to AppCompatImageView at this assignment, so a wrongly typed
      // view under this id throws ClassCastException.
      AppCompatImageView imageViewMaxBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMaxBackground == null) {
        break missingId;
      }

      id = R.id.imageView_max_firstFeature;
      AppCompatImageView imageViewMaxFirstFeature = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMaxFirstFeature == null) {
        break missingId;
      }

      id = R.id.imageView_max_fourthFeature;
      AppCompatImageView imageViewMaxFourthFeature = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMaxFourthFeature == null) {
        break missingId;
      }

      id = R.id.imageView_max_secondFeature;
      AppCompatImageView imageViewMaxSecondFeature = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMaxSecondFeature == null) {
        break missingId;
      }

      id = R.id.imageView_max_thirdFeature;
      AppCompatImageView imageViewMaxThirdFeature = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMaxThirdFeature == null) {
        break missingId;
      }

      // Only reachable after every lookup returned a view, so no field of the binding is null.
      return new OnboardingFirstAppOpenMaxFeaturesBinding((ConstraintLayout) rootView,
          constraintLayoutMaxFeatures, imageViewMaxBackground, imageViewMaxFirstFeature,
          imageViewMaxFourthFeature, imageViewMaxSecondFeature, imageViewMaxThirdFeature);
    }
    // Converts the numeric id to its resource name for the message; an id with no name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
