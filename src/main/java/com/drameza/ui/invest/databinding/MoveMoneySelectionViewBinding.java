/*
 * Gives typed access to the move money selection layout, whose root is a ConstraintLayout,
 * exposing nine child views found by id plus the root under two names. The inflate overloads
 * create the root without attaching it, optionally add it to a parent, and pass it to bind. bind
 * casts the root, then looks up each child in a fixed order. It builds the binding only if every
 * lookup succeeds; otherwise it throws, naming the first missing id.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.drameza.ui.invest.R;

@SuppressWarnings("all")
public final class MoveMoneySelectionViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout before any lookup, so a
   * root of another type fails with ClassCastException first.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root cast rather than an id lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutNotSelected;

  @NonNull
  public final ConstraintLayout constraintLayoutSelected;

  @NonNull
  public final AppCompatImageView imageViewErrorIcon;

  @NonNull
  public final AppCompatImageView imageViewNotSelectedRightIcon;

  @NonNull
  public final ShapeableImageView imageViewSelectedAvatar;

  @NonNull
  public final AppCompatImageView imageViewSelectedRightIcon;

  @NonNull
  public final AppCompatTextView textViewNotSelectedTitle;

  @NonNull
  public final AppCompatTextView textViewSelectedSubtitle;

  @NonNull
  public final AppCompatTextView textViewSelectedTitle;

  private MoveMoneySelectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContainer,
      @NonNull ConstraintLayout constraintLayoutNotSelected,
      @NonNull ConstraintLayout constraintLayoutSelected,
      @NonNull AppCompatImageView imageViewErrorIcon,
      @NonNull AppCompatImageView imageViewNotSelectedRightIcon,
      @NonNull ShapeableImageView imageViewSelectedAvatar,
      @NonNull AppCompatImageView imageViewSelectedRightIcon,
      @NonNull AppCompatTextView textViewNotSelectedTitle,
      @NonNull AppCompatTextView textViewSelectedSubtitle,
      @NonNull AppCompatTextView textViewSelectedTitle) {
    this.rootView = rootView;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.constraintLayoutNotSelected = constraintLayoutNotSelected;
    this.constraintLayoutSelected = constraintLayoutSelected;
    this.imageViewErrorIcon = imageViewErrorIcon;
    this.imageViewNotSelectedRightIcon = imageViewNotSelectedRightIcon;
    this.imageViewSelectedAvatar = imageViewSelectedAvatar;
    this.imageViewSelectedRightIcon = imageViewSelectedRightIcon;
    this.textViewNotSelectedTitle = textViewNotSelectedTitle;
    this.textViewSelectedSubtitle = textViewSelectedSubtitle;
    this.textViewSelectedTitle = textViewSelectedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the caller adds the view wherever it
   * is needed.
   */
  @NonNull
  public static MoveMoneySelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveMoneySelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root rather than the
    // parent. Attaching is done by hand afterward, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.move_money_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveMoneySelectionViewBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the message after a break can name the lookup that failed.
    int id;
    missingId: {
      ConstraintLayout constraintLayoutContainer = (ConstraintLayout) rootView;

      // Lookups follow this fixed order and stop at the first null. For example, if both
      // constraintLayout_selected and imageView_errorIcon are absent, only
      // constraintLayout_selected is named.
      id = R.id.constraintLayout_not_selected;
      ConstraintLayout constraintLayoutNotSelected = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNotSelected == null) {
        break missingId;
      }

      id = R.id.constraintLayout_selected;
      ConstraintLayout constraintLayoutSelected = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSelected == null) {
        break missingId;
      }

      id = R.id.imageView_errorIcon;
      AppCompatImageView imageViewErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewErrorIcon == null) {
        break missingId;
      }

      id = R.id.imageView_not_selected_rightIcon;
      AppCompatImageView imageViewNotSelectedRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotSelectedRightIcon == null) {
        break missingId;
      }

      id = R.id.imageView_selectedAvatar;
      ShapeableImageView imageViewSelectedAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectedAvatar == null) {
        break missingId;
      }

      id = R.id.imageView_selectedRightIcon;
      AppCompatImageView imageViewSelectedRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectedRightIcon == null) {
        break missingId;
      }

      id = R.id.textView_not_selected_title;
      AppCompatTextView textViewNotSelectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotSelectedTitle == null) {
        break missingId;
      }

      id = R.id.textView_selected_subtitle;
      AppCompatTextView textViewSelectedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_selected_title;
      AppCompatTextView textViewSelectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups return a view. The root is passed both as rootView
      // and, already cast, as constraintLayoutContainer.
      return new MoveMoneySelectionViewBinding((ConstraintLayout) rootView,
          constraintLayoutContainer, constraintLayoutNotSelected, constraintLayoutSelected,
          imageViewErrorIcon, imageViewNotSelectedRightIcon, imageViewSelectedAvatar,
          imageViewSelectedRightIcon, textViewNotSelectedTitle, textViewSelectedSubtitle,
          textViewSelectedTitle);
    }
    // The resource name replaces the bare integer id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
