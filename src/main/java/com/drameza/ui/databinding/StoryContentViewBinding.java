/*
 * Gives typed access to the views of the story_content_view layout. inflate builds the view tree
 * and hands its root to bind. bind looks up each required child by id, and the private constructor
 * stores what it finds in public final fields. Every field is filled once per instance, so callers
 * can read them without null checks after bind returns. If a required child is absent, bind throws
 * before any instance exists and names the first missing id in lookup order. The root is a
 * ConstraintLayout, exposed both through getRoot and as the container field.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.drameza.ui.R;

public final class StoryContentViewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; the same object is also stored in
   * constraintLayoutStoryContentViewContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonLastChapterCTA;

  @NonNull
  public final CardView cardViewLoadingFailed;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutStoryContentViewContainer;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, so one call can show or hide those views together.
   */
  @NonNull
  public final Group groupLoadingFailed;

  @NonNull
  public final Group groupSeeMore;

  /**
   * Guidelines never draw; other views can be positioned against them. Holding these lets code
   * move a guide at run time, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guidelineBottomGestureBound;

  @NonNull
  public final Guideline guidelineLeftGestureBound;

  @NonNull
  public final Guideline guidelineRightGestureBound;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewCloseIcon;

  @NonNull
  public final ImageView imageViewLoadingFailed;

  @NonNull
  public final AppCompatImageView imageViewSeeMore;

  @NonNull
  public final ImageView imageViewStoryIcon;

  @NonNull
  public final LinearLayout linearLayoutStoryProgress;

  /**
   * A player view from the ExoPlayer UI library; this class only holds the reference and attaches
   * no player to it.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final ProgressBar progressBarLoadingStatus;

  @NonNull
  public final TextView textViewLoadingFailed;

  @NonNull
  public final AppCompatTextView textViewSeeMore;

  @NonNull
  public final TextView textViewStoryTitle;

  @NonNull
  public final View viewGestureBottomBoundary;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final View viewLeftGestureBoundary;

  @NonNull
  public final View viewRightGestureBoundary;

  /**
   * Private, so bind is the only way to get an instance; every argument has already been checked
   * for null by bind and arrives in field order.
   */
  private StoryContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonLastChapterCTA, @NonNull CardView cardViewLoadingFailed,
      @NonNull ConstraintLayout constraintLayoutStoryContentViewContainer,
      @NonNull Group groupLoadingFailed, @NonNull Group groupSeeMore,
      @NonNull Guideline guidelineBottomGestureBound, @NonNull Guideline guidelineLeftGestureBound,
      @NonNull Guideline guidelineRightGestureBound, @NonNull ImageView imageViewBackground,
      @NonNull ImageView imageViewCloseIcon, @NonNull ImageView imageViewLoadingFailed,
      @NonNull AppCompatImageView imageViewSeeMore, @NonNull ImageView imageViewStoryIcon,
      @NonNull LinearLayout linearLayoutStoryProgress, @NonNull StyledPlayerView playerView,
      @NonNull ProgressBar progressBarLoadingStatus, @NonNull TextView textViewLoadingFailed,
      @NonNull AppCompatTextView textViewSeeMore, @NonNull TextView textViewStoryTitle,
      @NonNull View viewGestureBottomBoundary, @NonNull View viewGradient,
      @NonNull View viewLeftGestureBoundary, @NonNull View viewRightGestureBoundary) {
    this.rootView = rootView;
    this.buttonLastChapterCTA = buttonLastChapterCTA;
    this.cardViewLoadingFailed = cardViewLoadingFailed;
    this.constraintLayoutStoryContentViewContainer = constraintLayoutStoryContentViewContainer;
    this.groupLoadingFailed = groupLoadingFailed;
    this.groupSeeMore = groupSeeMore;
    this.guidelineBottomGestureBound = guidelineBottomGestureBound;
    this.guidelineLeftGestureBound = guidelineLeftGestureBound;
    this.guidelineRightGestureBound = guidelineRightGestureBound;
    this.imageViewBackground = imageViewBackground;
    this.imageViewCloseIcon = imageViewCloseIcon;
    this.imageViewLoadingFailed = imageViewLoadingFailed;
    this.imageViewSeeMore = imageViewSeeMore;
    this.imageViewStoryIcon = imageViewStoryIcon;
    this.linearLayoutStoryProgress = linearLayoutStoryProgress;
    this.playerView = playerView;
    this.progressBarLoadingStatus = progressBarLoadingStatus;
    this.textViewLoadingFailed = textViewLoadingFailed;
    this.textViewSeeMore = textViewSeeMore;
    this.textViewStoryTitle = textViewStoryTitle;
    this.viewGestureBottomBoundary = viewGestureBottomBoundary;
    this.viewGradient = viewGradient;
    this.viewLeftGestureBoundary = viewLeftGestureBoundary;
    this.viewRightGestureBoundary = viewRightGestureBoundary;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container and stays detached until a caller adds it.
   */
  @NonNull
  public static StoryContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters for the
    // root from parent. The returned view stays the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.story_content_view, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly;
    // the root is added only after inflation, so it carries the parameters computed above.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so the lookups search only inside this layout.
    return bind(root);
  }

  /**
   * Each step writes its id into id before searching, so at a break the variable still holds the
   * id that was not found. For example, if the button is found but cardView_loadingFailed is not,
   * id equals R.id.cardView_loadingFailed at the break, and that name goes into the exception.
   * Lookups after the first miss never run.
   */
  @NonNull
  public static StoryContentViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block: each break jumps past the final return straight to the error path. The only
    // other way out is the return at its end.
    missingId: {
      id = R.id.button_lastChapterCTA;
      // ViewBindings.findChildViewById searches under rootView and yields null when no view there
      // carries the id, including when rootView is not a ViewGroup.
      AppCompatButton buttonLastChapterCTA = ViewBindings.findChildViewById(rootView, id);
      if (buttonLastChapterCTA == null) {
        break missingId;
      }

      id = R.id.cardView_loadingFailed;
      CardView cardViewLoadingFailed = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLoadingFailed == null) {
        break missingId;
      }

      // The root itself fills this slot, so no id is set. A root that is not a ConstraintLayout
      // fails here with ClassCastException rather than the missing-view exception.
      ConstraintLayout constraintLayoutStoryContentViewContainer = (ConstraintLayout) rootView;

      id = R.id.group_loadingFailed;
      Group groupLoadingFailed = ViewBindings.findChildViewById(rootView, id);
      if (groupLoadingFailed == null) {
        break missingId;
      }

      id = R.id.group_seeMore;
      Group groupSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (groupSeeMore == null) {
        break missingId;
      }

      id = R.id.guideline_bottomGestureBound;
      Guideline guidelineBottomGestureBound = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottomGestureBound == null) {
        break missingId;
      }

      id = R.id.guideline_leftGestureBound;
      Guideline guidelineLeftGestureBound = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftGestureBound == null) {
        break missingId;
      }

      id = R.id.guideline_rightGestureBound;
      Guideline guidelineRightGestureBound = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightGestureBound == null) {
        break missingId;
      }

      id = R.id.imageView_background;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.imageView_closeIcon;
      ImageView imageViewCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseIcon == null) {
        break missingId;
      }

      id = R.id.imageView_loadingFailed;
      ImageView imageViewLoadingFailed = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoadingFailed == null) {
        break missingId;
      }

      id = R.id.imageView_seeMore;
      AppCompatImageView imageViewSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSeeMore == null) {
        break missingId;
      }

      id = R.id.imageView_storyIcon;
      ImageView imageViewStoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStoryIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout_storyProgress;
      LinearLayout linearLayoutStoryProgress = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStoryProgress == null) {
        break missingId;
      }

      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar_loadingStatus;
      ProgressBar progressBarLoadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadingStatus == null) {
        break missingId;
      }

      id = R.id.textView_loadingFailed;
      TextView textViewLoadingFailed = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoadingFailed == null) {
        break missingId;
      }

      id = R.id.textView_seeMore;
      AppCompatTextView textViewSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeeMore == null) {
        break missingId;
      }

      id = R.id.textView_storyTitle;
      TextView textViewStoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewStoryTitle == null) {
        break missingId;
      }

      id = R.id.view_gestureBottomBoundary;
      View viewGestureBottomBoundary = ViewBindings.findChildViewById(rootView, id);
      if (viewGestureBottomBoundary == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.view_leftGestureBoundary;
      View viewLeftGestureBoundary = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftGestureBoundary == null) {
        break missingId;
      }

      id = R.id.view_rightGestureBoundary;
      View viewRightGestureBoundary = ViewBindings.findChildViewById(rootView, id);
      if (viewRightGestureBoundary == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups above returned non-null. rootView is cast a
      // second time here, giving the same object as the container argument.
      return new StoryContentViewBinding((ConstraintLayout) rootView, buttonLastChapterCTA,
          cardViewLoadingFailed, constraintLayoutStoryContentViewContainer, groupLoadingFailed,
          groupSeeMore, guidelineBottomGestureBound, guidelineLeftGestureBound,
          guidelineRightGestureBound, imageViewBackground, imageViewCloseIcon,
          imageViewLoadingFailed, imageViewSeeMore, imageViewStoryIcon, linearLayoutStoryProgress,
          playerView, progressBarLoadingStatus, textViewLoadingFailed, textViewSeeMore,
          textViewStoryTitle, viewGestureBottomBoundary, viewGradient, viewLeftGestureBoundary,
          viewRightGestureBoundary);
    }
    // Resources.getResourceName turns the int id into its full package:type/entry name so the
    // message is readable; it throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
