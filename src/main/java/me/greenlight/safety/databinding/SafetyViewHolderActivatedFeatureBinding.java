/*
 * Binds one activated-feature item: a ConstraintLayout root with a feature icon, name and
 * description text views, a divider view and a headline Barrier. The two inflate overloads produce
 * the view tree and pass it to bind. bind requires all five children before it constructs the
 * binding, and a missing one ends in a NullPointerException naming its id. Callers then reach each
 * view through the final public fields.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.safety.R;

public final class SafetyViewHolderActivatedFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views. It is bound like any child,
   * so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Barrier barrierHeadline;

  /**
   * Typed as a plain View, so any view class may carry the divider id without changing this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageViewFeatureIcon;

  @NonNull
  public final AppCompatTextView textViewFeatureDescription;

  @NonNull
  public final AppCompatTextView textViewFeatureName;

  private SafetyViewHolderActivatedFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierHeadline, @NonNull View divider,
      @NonNull AppCompatImageView imageViewFeatureIcon,
      @NonNull AppCompatTextView textViewFeatureDescription,
      @NonNull AppCompatTextView textViewFeatureName) {
    this.rootView = rootView;
    this.barrierHeadline = barrierHeadline;
    this.divider = divider;
    this.imageViewFeatureIcon = imageViewFeatureIcon;
    this.textViewFeatureDescription = textViewFeatureDescription;
    this.textViewFeatureName = textViewFeatureName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyViewHolderActivatedFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyViewHolderActivatedFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root layout params from the
    // parent without adding it. addView below is the only place the root gets attached.
    View root = inflater.inflate(R.layout.safety_view_holder_activated_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyViewHolderActivatedFeatureBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    // The five lookups run in alphabetical id order. A layout lacking both divider and
    // textView_featureName reports divider, the earlier of the two.
    missingId: {
      id = R.id.barrier_headline;
      Barrier barrierHeadline = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeadline == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView_featureIcon;
      AppCompatImageView imageViewFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFeatureIcon == null) {
        break missingId;
      }

      id = R.id.textView_featureDescription;
      AppCompatTextView textViewFeatureDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeatureDescription == null) {
        break missingId;
      }

      id = R.id.textView_featureName;
      AppCompatTextView textViewFeatureName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeatureName == null) {
        break missingId;
      }

      // All five views are non-null here. The root cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new SafetyViewHolderActivatedFeatureBinding((ConstraintLayout) rootView,
          barrierHeadline, divider, imageViewFeatureIcon, textViewFeatureDescription,
          textViewFeatureName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
