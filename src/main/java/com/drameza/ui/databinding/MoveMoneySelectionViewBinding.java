/*
 * Binds the move_money_selection_view layout, a ConstraintLayout root holding two inner
 * ConstraintLayouts, an error icon, an avatar, and several icon and text views. inflate inflates
 * the layout detached, attaches it on request, and then calls bind. bind casts the root and looks
 * up nine required children in a fixed order. The first missing child stops the lookups and is
 * reported by resource name in a NullPointerException; otherwise every view goes to the private
 * constructor.
 */
package com.drameza.ui.databinding;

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
import com.drameza.ui.R;

public final class MoveMoneySelectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * constraintLayoutContainer has no id lookup of its own: bind fills it with the root, so it is
   * the same object that getRoot returns.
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

  /**
   * The constructor takes its views by position, and several share a type, so swapping two
   * AppCompatImageView or AppCompatTextView arguments would still compile but bind the wrong
   * fields.
   */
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

  @NonNull
  public static MoveMoneySelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveMoneySelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int resId = R.layout.move_money_selection_view;
    // Passing parent with attachToParent false lets the parent's layout params apply without
    // attaching; a true flag then adds root explicitly, so it needs a non-null parent.
    View root = inflater.inflate(resId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveMoneySelectionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-id exception.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;
      // Each step records the id before its lookup, so a break leaves the failing id behind; for
      // example, if only imageView_selectedAvatar is absent, the two layouts and two icons are
      // found first and id holds R.id.imageView_selectedAvatar at the throw.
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
      // findChildViewById returns whatever view type the receiving variable declares, so a view of
      // another class under this id would fail with ClassCastException at this assignment.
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

      // rootView_ is passed twice, once for rootView and once for constraintLayoutContainer.
      return new MoveMoneySelectionViewBinding(rootView_, rootView_, constraintLayoutNotSelected,
          constraintLayoutSelected, imageViewErrorIcon, imageViewNotSelectedRightIcon,
          imageViewSelectedAvatar, imageViewSelectedRightIcon, textViewNotSelectedTitle,
          textViewSelectedSubtitle, textViewSelectedTitle);
    }
    // Only a break reaches here; the message carries the full resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
