/*
 * Gives typed access to one option row: a ConstraintLayout root holding a FrameLayout, a
 * check-mark image, title, subtitle and footer text, and a bottom divider. The inflate overloads
 * create the row detached, add it to a parent only on request, and hand it to bind. bind resolves
 * the six children one at a time in a fixed order. A binding is built only when all six are found;
 * otherwise bind throws with the resource name of the first absent child.
 */
package me.greenlight.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import me.greenlight.earn.R;

public final class EarnOptionSelectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutInnerViewComponent;

  @NonNull
  public final AppCompatImageView imageViewCheckMark;

  @NonNull
  public final MaterialTextView textViewOptionFooter;

  @NonNull
  public final TextView textViewOptionSubtitle;

  @NonNull
  public final TextView textViewOptionTitle;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Private, so bind is the only caller, and each argument has already passed its null check.
   */
  private EarnOptionSelectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutInnerViewComponent,
      @NonNull AppCompatImageView imageViewCheckMark,
      @NonNull MaterialTextView textViewOptionFooter,
      @NonNull TextView textViewOptionSubtitle, @NonNull TextView textViewOptionTitle,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.frameLayoutInnerViewComponent = frameLayoutInnerViewComponent;
    this.imageViewCheckMark = imageViewCheckMark;
    this.textViewOptionFooter = textViewOptionFooter;
    this.textViewOptionSubtitle = textViewOptionSubtitle;
    this.textViewOptionTitle = textViewOptionTitle;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnOptionSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnOptionSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row itself, which bind needs. The
    // parent still supplies the layout params, and adding the row to it happens below.
    View root = inflater.inflate(R.layout.earn_option_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnOptionSelectionViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.frameLayout_innerViewComponent;
      // findChildViewById looks only under the root's children. A root that is not a ViewGroup
      // yields null here, so the error names this first id.
      FrameLayout frameLayoutInnerViewComponent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutInnerViewComponent == null) {
        break missingId;
      }

      id = R.id.imageView_checkMark;
      AppCompatImageView imageViewCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckMark == null) {
        break missingId;
      }

      id = R.id.textView_optionFooter;
      MaterialTextView textViewOptionFooter = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionFooter == null) {
        break missingId;
      }

      id = R.id.textView_optionSubtitle;
      TextView textViewOptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_optionTitle;
      TextView textViewOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionTitle == null) {
        break missingId;
      }

      id = R.id.view_bottomDivider;
      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      return new EarnOptionSelectionViewBinding((ConstraintLayout) rootView,
          frameLayoutInnerViewComponent, imageViewCheckMark, textViewOptionFooter,
          textViewOptionSubtitle, textViewOptionTitle, viewBottomDivider);
    }
    // If the frame and check mark are found but the footer is absent, the break leaves id at
    // R.id.textView_optionFooter. The message then names the footer, and the subtitle, title and
    // divider lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
