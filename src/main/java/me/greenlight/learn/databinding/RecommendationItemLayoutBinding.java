/*
 * Holds direct references to the five views of a recommendation item inside a ConstraintLayout
 * root, so callers avoid repeated view searches. inflate creates the view tree and hands its root
 * to bind. bind looks up each child by id in a fixed order and builds the binding only when all
 * five are present. A binding cannot be changed once built, and its fields are the same view
 * objects that live in the inflated tree.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;
import me.greenlight.learn.ui.view.components.OutlineTextView;

public final class RecommendationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonRecommendationPlayButton;

  @NonNull
  public final TextView buttonRecommendationUpNext;

  @NonNull
  public final AppCompatImageView imageviewRecommendationLessonImage;

  @NonNull
  public final AppCompatTextView questInfoText;

  @NonNull
  public final OutlineTextView textviewRecommendationLessonTitle;

  private RecommendationItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonRecommendationPlayButton,
      @NonNull TextView buttonRecommendationUpNext,
      @NonNull AppCompatImageView imageviewRecommendationLessonImage,
      @NonNull AppCompatTextView questInfoText,
      @NonNull OutlineTextView textviewRecommendationLessonTitle) {
    this.rootView = rootView;
    this.buttonRecommendationPlayButton = buttonRecommendationPlayButton;
    this.buttonRecommendationUpNext = buttonRecommendationUpNext;
    this.imageviewRecommendationLessonImage = imageviewRecommendationLessonImage;
    this.questInfoText = questInfoText;
    this.textviewRecommendationLessonTitle = textviewRecommendationLessonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommendation_item_layout, parent, false);
    if (attachToParent) {
      // Adding after inflation requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id naming the first view that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.button_recommendationPlayButton;
      // findChildViewById returns null when no descendant of rootView carries the id. A view with
      // that id but an incompatible class instead fails with ClassCastException on assignment.
      AppCompatButton buttonRecommendationPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecommendationPlayButton == null) {
        break missingId;
      }

      id = R.id.button_recommendationUpNext;
      TextView buttonRecommendationUpNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecommendationUpNext == null) {
        break missingId;
      }

      id = R.id.imageview_recommendationLessonImage;
      AppCompatImageView imageviewRecommendationLessonImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewRecommendationLessonImage == null) {
        break missingId;
      }

      id = R.id.questInfoText;
      AppCompatTextView questInfoText = ViewBindings.findChildViewById(rootView, id);
      if (questInfoText == null) {
        break missingId;
      }

      id = R.id.textview_recommendationLessonTitle;
      OutlineTextView textviewRecommendationLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewRecommendationLessonTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new RecommendationItemLayoutBinding((ConstraintLayout) rootView,
          buttonRecommendationPlayButton, buttonRecommendationUpNext,
          imageviewRecommendationLessonImage, questInfoText, textviewRecommendationLessonTitle);
    }
    // For example, if only questInfoText is absent, id equals R.id.questInfoText here and
    // getResourceName yields a string of the form package:id/questInfoText, which ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
