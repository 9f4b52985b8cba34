/*
 * Binds the scenario_flyup_view layout, rooted in a LinearLayoutCompat. It holds a question text,
 * a SegmentChoiceView and an options container, a continue button, and a feedback area with text,
 * an image and a Lottie animation. inflate builds the panel and bind resolves all eight children
 * by id, in alphabetical order of their ids, and fails on the first missing one. A returned
 * binding therefore always holds every one of the eight views.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import me.greenlight.learn.R;
import me.greenlight.learn.ui.view.choice.SegmentChoiceView;

public final class ScenarioFlyupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * animationFeedback and imageFeedback are separate views, and both are present in every returned
   * binding.
   */
  @NonNull
  public final LottieAnimationView animationFeedback;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final AppCompatImageView imageFeedback;

  /**
   * linearFeedback and linearOptions are both LinearLayoutCompat and are told apart only by their
   * ids.
   */
  @NonNull
  public final LinearLayoutCompat linearFeedback;

  @NonNull
  public final LinearLayoutCompat linearOptions;

  /**
   * SegmentChoiceView is a custom view type. Its lookup throws ClassCastException if the view with
   * this id is of an incompatible class.
   */
  @NonNull
  public final SegmentChoiceView segmentChoiceView;

  @NonNull
  public final TextView textViewFeedback;

  @NonNull
  public final TextView textViewQuestion;

  private ScenarioFlyupViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView animationFeedback, @NonNull AppCompatButton continueButton,
      @NonNull AppCompatImageView imageFeedback, @NonNull LinearLayoutCompat linearFeedback,
      @NonNull LinearLayoutCompat linearOptions, @NonNull SegmentChoiceView segmentChoiceView,
      @NonNull TextView textViewFeedback, @NonNull TextView textViewQuestion) {
    this.rootView = rootView;
    this.animationFeedback = animationFeedback;
    this.continueButton = continueButton;
    this.imageFeedback = imageFeedback;
    this.linearFeedback = linearFeedback;
    this.linearOptions = linearOptions;
    this.segmentChoiceView = segmentChoiceView;
    this.textViewFeedback = textViewFeedback;
    this.textViewQuestion = textViewQuestion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ScenarioFlyupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScenarioFlyupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the panel's root. Attaching, when
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.scenario_flyup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScenarioFlyupViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight lookups run in sequence. Any null breaks out of the block with id set to that
    // lookup's id, skipping the remaining lookups and the constructor call.
    missingId: {
      id = R.id.animationFeedback;
      LottieAnimationView animationFeedback = ViewBindings.findChildViewById(rootView, id);
      if (animationFeedback == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.imageFeedback;
      AppCompatImageView imageFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imageFeedback == null) {
        break missingId;
      }

      id = R.id.linearFeedback;
      LinearLayoutCompat linearFeedback = ViewBindings.findChildViewById(rootView, id);
      if (linearFeedback == null) {
        break missingId;
      }

      id = R.id.linearOptions;
      LinearLayoutCompat linearOptions = ViewBindings.findChildViewById(rootView, id);
      if (linearOptions == null) {
        break missingId;
      }

      id = R.id.segmentChoiceView;
      SegmentChoiceView segmentChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (segmentChoiceView == null) {
        break missingId;
      }

      id = R.id.textViewFeedback;
      TextView textViewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeedback == null) {
        break missingId;
      }

      id = R.id.textViewQuestion;
      TextView textViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestion == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Since several share a type,
      // reordering them here would still compile but mix up the fields.
      return new ScenarioFlyupViewBinding((LinearLayoutCompat) rootView, animationFeedback,
          continueButton, imageFeedback, linearFeedback, linearOptions, segmentChoiceView,
          textViewFeedback, textViewQuestion);
    }
    // For example, if the layout lacks only segmentChoiceView, five lookups succeed and the sixth
    // fails. id is then R.id.segmentChoiceView, and textViewFeedback and textViewQuestion are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
