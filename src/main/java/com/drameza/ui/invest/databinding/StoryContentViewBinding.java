/*
 * Wraps the views of the story_content_view layout in one object, so callers reach each child
 * through a typed field instead of searching by id again. Control always ends in bind: the inflate
 * overloads build the tree from R.layout.story_content_view, add it to a parent only when asked,
 * and hand the root to bind. bind looks up each required child in a fixed order and passes all of
 * them to the private constructor, which only stores them. If any child is absent, binding stops
 * with an exception that names the first missing id.
 */
package com.drameza.ui.invest.databinding;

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
import com.drameza.ui.invest.R;

/**
 * ViewBinding class for story_content_view.xml
 */
public final class StoryContentViewBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. bind casts the view it receives to ConstraintLayout, so
   * a root of any other type fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonLastChapterCTA;

  @NonNull
  public final CardView cardViewLoadingFailed;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an id lookup, so a
   * change made through either field shows in the other.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutStoryContentViewContainer;

  /**
   * ConstraintLayout Group helpers are not drawn themselves. Setting a Group's visibility applies
   * it to the views the Group references in the layout.
   */
  @NonNull
  public final Group groupLoadingFailed;

  @NonNull
  public final Group groupSeeMore;

  /**
   * Guidelines are positioning anchors that other views constrain to, and they are never drawn.
   * Moving one in code shifts every view constrained to it.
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
   * The ExoPlayer UI widget. This binding only holds a reference to it and attaches no player.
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
   * Private, so instances come only from bind, where every argument has already passed a null
   * check. Values are stored as given, with no checks of their own.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same ConstraintLayout as constraintLayoutStoryContentViewContainer.
    return rootView;
  }

  /**
   * Uses a null parent and no attachment. With no parent, the root's layout_ attributes are not
   * turned into layout params, so the caller must supply them when adding the root somewhere.
   */
  @NonNull
  public static StoryContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at parent.addView, after
   * inflation has already run.
   */
  @NonNull
  public static StoryContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false applies parent's layout params to the root
    // while keeping it detached. Attachment is then done separately by addView.
    View root = inflater.inflate(R.layout.story_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ViewGroup whose descendants carry all twenty-two ids, and it must itself be
   * a ConstraintLayout. A plain View has no children to search, so the first lookup already fails
   * and the message names button_lastChapterCTA.
   */
  @NonNull
  public static StoryContentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below, with id still holding the
    // id that failed. Success returns from inside the block, so the code after it runs only on
    // failure. Because the order is fixed, only the first absent view is reported: if
    // cardView_loadingFailed and player_view are both missing, the message names
    // cardView_loadingFailed.
    missingId: {
      id = R.id.button_lastChapterCTA;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself. Its generic result is cast to the declared type, so an id on a view of another
      // class throws ClassCastException instead of reaching the null check.
      AppCompatButton buttonLastChapterCTA = ViewBindings.findChildViewById(rootView, id);
      if (buttonLastChapterCTA == null) {
        break missingId;
      }

      id = R.id.cardView_loadingFailed;
      CardView cardViewLoadingFailed = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLoadingFailed == null) {
        break missingId;
      }

      // The container is the root view itself, which a child search would not return, so it is
      // taken by a cast. Because the cast comes after two lookups, a ViewGroup root that is not a
      // ConstraintLayout gets past the button and card checks and then throws ClassCastException
      // here.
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

      // Reached only after all twenty-two lookups succeed. The root is cast again, giving the same
      // object already held as the container.
      return new StoryContentViewBinding((ConstraintLayout) rootView, buttonLastChapterCTA,
          cardViewLoadingFailed, constraintLayoutStoryContentViewContainer, groupLoadingFailed,
          groupSeeMore, guidelineBottomGestureBound, guidelineLeftGestureBound,
          guidelineRightGestureBound, imageViewBackground, imageViewCloseIcon,
          imageViewLoadingFailed, imageViewSeeMore, imageViewStoryIcon, linearLayoutStoryProgress,
          playerView, progressBarLoadingStatus, textViewLoadingFailed, textViewSeeMore,
          textViewStoryTitle, viewGestureBottomBoundary, viewGradient, viewLeftGestureBoundary,
          viewRightGestureBoundary);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message ends with something like id/player_view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and declared nowhere in the inflate chain, so it reaches whoever
    // called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
