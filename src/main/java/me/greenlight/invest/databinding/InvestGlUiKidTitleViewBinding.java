/*
 * Binds the kid title section layout to typed fields: several text views, an image view, a
 * ConstraintLayout Group and an AppCompatButton. The fragment bindings here call bind on the view
 * they include for this layout, so a missing child surfaces as an error from this class while the
 * outer binding is being built. bind finds each child by id, stops at the first one absent and
 * reports its resource name. Only when all ten children are present does it create the instance.
 */
package me.greenlight.invest.databinding;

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

import me.greenlight.invest.R;

/**
 * A view binding implementation for R.layout.invest_gl_ui_kid_title_view.
 */
@SuppressWarnings("unused")
public final class InvestGlUiKidTitleViewBinding implements ViewBinding {

  /**
   * Root view of the layout; when this binding is nested, it is the included view that the outer
   * binding found.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView fsTextViewAmount;

  /**
   * A ConstraintLayout Group is a helper that draws nothing itself; setting its visibility changes
   * the views it references, which the layout defines.
   */
  @NonNull public final Group groupKidTitleViewBottomSubtitle;

  @NonNull public final ImageView imageViewKidTitleViewBottomSubtitleIcon;

  @NonNull public final TextView kidTitleViewTextViewNumOfShares;

  @NonNull public final TextView kidTitleViewTextViewShares;

  @NonNull public final TextView textViewKidTitle;

  @NonNull public final TextView textViewKidTitleDescription;

  @NonNull public final TextView textViewKidTitleViewBottomSubtitle;

  @NonNull public final TextView topSubTitle;
/**
 * Typed as AppCompatButton and looked up under R.id.tv_history, so the layout must declare a
 * button of that type or a subclass; any other type fails at the assignment in bind with
 * ClassCastException.
 */
@NonNull
  public final AppCompatButton tvHistory;

  private InvestGlUiKidTitleViewBinding(@NonNull ConstraintLayout rootView,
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
  public static InvestGlUiKidTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestGlUiKidTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is this layout's root, then attaches by hand when
    // asked; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.invest_gl_ui_kid_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestGlUiKidTitleViewBinding bind(@NonNull View rootView) {
    // id records the lookup in progress; a break leaves it on the missing view's id for the
    // message after the block.
    int id;
    missingId: {
      id = R.id.fs_textView_amount;
      TextView fsTextViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (fsTextViewAmount == null) {
        break missingId;
      }

      id = R.id.group_kidTitleView_bottomSubtitle;
      // Found like any other view: the Group is a child of the root and carries its own id.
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
// The last lookup; a layout without tv_history cannot be bound, even when the other nine views are
// present.
id = R.id.tv_history;
      AppCompatButton tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }
      // The cast requires the layout root to be a ConstraintLayout; an included view of another
      // type throws ClassCastException here.
      return new InvestGlUiKidTitleViewBinding((ConstraintLayout) rootView, fsTextViewAmount,
          groupKidTitleViewBottomSubtitle, imageViewKidTitleViewBottomSubtitleIcon,
          kidTitleViewTextViewNumOfShares, kidTitleViewTextViewShares, textViewKidTitle,
          textViewKidTitleDescription, textViewKidTitleViewBottomSubtitle, topSubTitle,tvHistory);
    }
    // Builds the message from the resource name, so an absent top_sub_title gives a name ending in
    // id/top_sub_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
