/*
 * Wraps a layout rooted in a ConstraintLayout and gathers ten descendant views, including a
 * ConstraintLayout Group and an AppCompatButton, into public final fields. The one-argument
 * inflate delegates with a null parent and no attach. The three-argument form inflates detached,
 * adds the root to parent when asked, and hands it to bind. bind resolves each required ID in a
 * fixed order, ending with the button, and throws a NullPointerException naming the first ID it
 * cannot find. The private constructor only stores references, so each field is set once and is
 * non-null for any binding bind returns.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

public final class GlUiKidTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fsTextViewAmount;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view; changing its visibility applies
   * to whichever views the layout lists in it.
   */
  @NonNull
  public final Group groupKidTitleViewBottomSubtitle;

  @NonNull
  public final ImageView imageViewKidTitleViewBottomSubtitleIcon;

  @NonNull
  public final TextView kidTitleViewTextViewNumOfShares;

  @NonNull
  public final TextView kidTitleViewTextViewShares;

  @NonNull
  public final TextView textViewKidTitle;

  @NonNull
  public final TextView textViewKidTitleDescription;

  @NonNull
  public final TextView textViewKidTitleViewBottomSubtitle;

  @NonNull
  public final TextView topSubTitle;

  /**
   * The lookup infers AppCompatButton from this declaration; if the layout puts a different class
   * under this ID, bind fails with ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final AppCompatButton tvHistory;

  private GlUiKidTitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fsTextViewAmount, @NonNull Group groupKidTitleViewBottomSubtitle,
      @NonNull ImageView imageViewKidTitleViewBottomSubtitleIcon,
      @NonNull TextView kidTitleViewTextViewNumOfShares,
      @NonNull TextView kidTitleViewTextViewShares, @NonNull TextView textViewKidTitle,
      @NonNull TextView textViewKidTitleDescription,
      @NonNull TextView textViewKidTitleViewBottomSubtitle, @NonNull TextView topSubTitle,
      @NonNull AppCompatButton tvHistory) {
    this.rootView = rootView;
    this.fsTextViewAmount = fsTextViewAmount;
    this.groupKidTitleViewBottomSubtitle = groupKidTitleViewBottomSubtitle;
    this.imageViewKidTitleViewBottomSubtitleIcon = imageViewKidTitleViewBottomSubtitleIcon;
    this.kidTitleViewTextViewNumOfShares = kidTitleViewTextViewNumOfShares;
    this.kidTitleViewTextViewShares = kidTitleViewTextViewShares;
    this.textViewKidTitle = textViewKidTitle;
    this.textViewKidTitleDescription = textViewKidTitleDescription;
    this.textViewKidTitleViewBottomSubtitle = textViewKidTitleViewBottomSubtitle;
    this.topSubTitle = topSubTitle;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlUiKidTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent-derived layout params; callers add it wherever they
    // need it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlUiKidTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the root is added to parent only once, below, and only
    // when requested.
    View root = inflater.inflate(R.layout.gl_ui_kid_title_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlUiKidTitleViewBinding bind(@NonNull View rootView) {
    int id;
    // Any break below exits this labeled block with id still holding the failed lookup's ID,
    // skipping the return and reaching the error path.
    missingId: {
      id = R.id.fs_textView_amount;
      TextView fsTextViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (fsTextViewAmount == null) {
        break missingId;
      }

      id = R.id.group_kidTitleView_bottomSubtitle;
      Group groupKidTitleViewBottomSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (groupKidTitleViewBottomSubtitle == null) {
        break missingId;
      }

      id = R.id.imageView_kidTitleView_bottomSubtitleIcon;
      ImageView imageViewKidTitleViewBottomSubtitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKidTitleViewBottomSubtitleIcon == null) {
        break missingId;
      }

      id = R.id.kidTitleView_textView_numOfShares;
      TextView kidTitleViewTextViewNumOfShares = ViewBindings.findChildViewById(rootView, id);
      if (kidTitleViewTextViewNumOfShares == null) {
        break missingId;
      }

      id = R.id.kidTitleView_textView_shares;
      TextView kidTitleViewTextViewShares = ViewBindings.findChildViewById(rootView, id);
      if (kidTitleViewTextViewShares == null) {
        break missingId;
      }

      id = R.id.textView_kidTitle;
      TextView textViewKidTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewKidTitle == null) {
        break missingId;
      }

      id = R.id.textView_kidTitle_description;
      TextView textViewKidTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewKidTitleDescription == null) {
        break missingId;
      }

      id = R.id.textView_kidTitleView_bottomSubtitle;
      TextView textViewKidTitleViewBottomSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewKidTitleViewBottomSubtitle == null) {
        break missingId;
      }

      id = R.id.top_sub_title;
      TextView topSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (topSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_history;
      AppCompatButton tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a missing child is reported before
      // a root of the wrong type would raise ClassCastException here.
      return new GlUiKidTitleViewBinding((ConstraintLayout) rootView, fsTextViewAmount,
          groupKidTitleViewBottomSubtitle, imageViewKidTitleViewBottomSubtitleIcon,
          kidTitleViewTextViewNumOfShares, kidTitleViewTextViewShares, textViewKidTitle,
          textViewKidTitleDescription, textViewKidTitleViewBottomSubtitle, topSubTitle, tvHistory);
    }
    // Only the first missing ID in lookup order is reported: if both fs_textView_amount and
    // tv_history are absent, the message names fs_textView_amount because the checks stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
