/*
 * Binds the kid title layout to typed fields: a ConstraintLayout holding seven text views, an
 * icon, a button and a Group. inflate builds the layout and passes its root to bind. bind looks up
 * the ten children in a fixed order, then either returns a binding with every field non-null or
 * throws naming the first ID it could not find. The root is cast to ConstraintLayout only after
 * all lookups succeed.
 */
package com.drameza.ui.databinding;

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

import com.drameza.ui.R;

public final class GlUiKidTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fsTextViewAmount;

  /**
   * A ConstraintLayout Group. Changing its visibility changes that of every view it references, so
   * one call shows or hides several views together.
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
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlUiKidTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attachment is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gl_ui_kid_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlUiKidTitleViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared, and id is updated before each one, so on
    // the first absent view the break leaves its ID behind. Example: if fs_textView_amount and the
    // Group exist but imageView_kidTitleView_bottomSubtitleIcon does not, the exception names that
    // icon's ID and the seven later lookups never run.
    missingId: {
      id = R.id.fs_textView_amount;
      // A view with this ID whose class is not TextView throws ClassCastException on this
      // assignment instead of reaching the missing-ID message.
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

      // The ConstraintLayout cast comes after every lookup. A root of another type is therefore
      // only detected once all ten children have been found, and then as a ClassCastException.
      return new GlUiKidTitleViewBinding((ConstraintLayout) rootView, fsTextViewAmount,
          groupKidTitleViewBottomSubtitle, imageViewKidTitleViewBottomSubtitleIcon,
          kidTitleViewTextViewNumOfShares, kidTitleViewTextViewShares, textViewKidTitle,
          textViewKidTitleDescription, textViewKidTitleViewBottomSubtitle, topSubTitle, tvHistory);
    }
    // getResourceName converts the stored ID into its resource name, so the message identifies
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
