/*
 * Gives typed access to seven views under the root of the first-app-open begin layout: a continue
 * button, an inner constraint layout, three image views, a scroll view and a title text. inflate
 * loads R.layout.onboarding_fragment_first_app_open_begin without attaching, attaches by hand if
 * asked, and passes the root to bind. bind looks up each id in turn and either builds the binding
 * or throws NullPointerException naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.onboarding.R;

public final class OnboardingFragmentFirstAppOpenBeginBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts its argument to ConstraintLayout when constructing, so
   * the layout's root element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonFirstAppOpenBeginContinue;

  /**
   * A second ConstraintLayout found by its own id under the root, separate from rootView even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutFaoBegin;

  @NonNull
  public final AppCompatImageView imageViewFirstAppOpenBeginBackground;

  @NonNull
  public final AppCompatImageView imageViewFirstAppOpenBeginForeground;

  @NonNull
  public final AppCompatImageView imageViewFirstAppOpenBeginGLlogo;

  /**
   * Looked up by id like the other views, so it must be a descendant of rootView and cannot be the
   * root itself.
   */
  @NonNull
  public final ScrollView scrollViewFaoBegin;

  @NonNull
  public final TextView textViewFirstAppOpenBeginTitle;

  /**
   * Called only from bind once all seven lookups have succeeded; the fields are final and point
   * into that one view tree.
   */
  private OnboardingFragmentFirstAppOpenBeginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonFirstAppOpenBeginContinue,
      @NonNull ConstraintLayout constraintLayoutFaoBegin,
      @NonNull AppCompatImageView imageViewFirstAppOpenBeginBackground,
      @NonNull AppCompatImageView imageViewFirstAppOpenBeginForeground,
      @NonNull AppCompatImageView imageViewFirstAppOpenBeginGLlogo,
      @NonNull ScrollView scrollViewFaoBegin, @NonNull TextView textViewFirstAppOpenBeginTitle) {
    this.rootView = rootView;
    this.buttonFirstAppOpenBeginContinue = buttonFirstAppOpenBeginContinue;
    this.constraintLayoutFaoBegin = constraintLayoutFaoBegin;
    this.imageViewFirstAppOpenBeginBackground = imageViewFirstAppOpenBeginBackground;
    this.imageViewFirstAppOpenBeginForeground = imageViewFirstAppOpenBeginForeground;
    this.imageViewFirstAppOpenBeginGLlogo = imageViewFirstAppOpenBeginGLlogo;
    this.scrollViewFaoBegin = scrollViewFaoBegin;
    this.textViewFirstAppOpenBeginTitle = textViewFirstAppOpenBeginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params until a caller
   * adds it somewhere.
   */
  @NonNull
  public static OnboardingFragmentFirstAppOpenBeginBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentFirstAppOpenBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root rather than parent; parent only shapes the
    // layout params. A caller that passes attachToParent true must give a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_fragment_first_app_open_begin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentFirstAppOpenBeginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the first view not found, in the
      // order written here.
      id = R.id.button_firstAppOpenBegin_continue;
      AppCompatButton buttonFirstAppOpenBeginContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirstAppOpenBeginContinue == null) {
        break missingId;
      }

      id = R.id.constraintLayout_fao_begin;
      ConstraintLayout constraintLayoutFaoBegin = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFaoBegin == null) {
        break missingId;
      }

      id = R.id.imageView_firstAppOpenBegin_background;
      AppCompatImageView imageViewFirstAppOpenBeginBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFirstAppOpenBeginBackground == null) {
        break missingId;
      }

      id = R.id.imageView_firstAppOpenBegin_foreground;
      AppCompatImageView imageViewFirstAppOpenBeginForeground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFirstAppOpenBeginForeground == null) {
        break missingId;
      }

      id = R.id.imageView_firstAppOpenBegin_GLlogo;
      AppCompatImageView imageViewFirstAppOpenBeginGLlogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFirstAppOpenBeginGLlogo == null) {
        break missingId;
      }

      id = R.id.scrollView_fao_begin;
      ScrollView scrollViewFaoBegin = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewFaoBegin == null) {
        break missingId;
      }

      id = R.id.textView_firstAppOpenBegin_title;
      TextView textViewFirstAppOpenBeginTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstAppOpenBeginTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast to ConstraintLayout is the last
      // check.
      return new OnboardingFragmentFirstAppOpenBeginBinding((ConstraintLayout) rootView,
          buttonFirstAppOpenBeginContinue, constraintLayoutFaoBegin,
          imageViewFirstAppOpenBeginBackground, imageViewFirstAppOpenBeginForeground,
          imageViewFirstAppOpenBeginGLlogo, scrollViewFaoBegin, textViewFirstAppOpenBeginTitle);
    }
    // Converts the stored id to its package:type/entry resource name for the message. If the title
    // were the only missing view, the message would end with the resource name of
    // R.id.textView_firstAppOpenBegin_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
