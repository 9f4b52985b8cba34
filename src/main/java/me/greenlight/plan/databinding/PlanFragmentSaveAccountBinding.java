/*
 * Binds the ConstraintLayout root of plan_fragment_save_account and six required children into
 * final fields. inflate creates the tree and forwards it to bind, which looks up each id in turn
 * and either builds the binding or throws, naming the first absent id.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.plan.R;

public final class PlanFragmentSaveAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSaveAccountClose;

  @NonNull
  public final CardView cardViewSaveAccountBackground;

  @NonNull
  public final AppCompatImageView imageViewGreenCheckMark;

  @NonNull
  public final TextView textViewSaveAccountDisclaimer;

  @NonNull
  public final TextView textViewSaveAccountSubtitle;

  @NonNull
  public final TextView textViewSaveAccountTitle;

  /**
   * Reached only from bind, once all six views are non-null, so each public field is set exactly
   * once and is never null.
   */
  private PlanFragmentSaveAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSaveAccountClose,
      @NonNull CardView cardViewSaveAccountBackground,
      @NonNull AppCompatImageView imageViewGreenCheckMark,
      @NonNull TextView textViewSaveAccountDisclaimer,
      @NonNull TextView textViewSaveAccountSubtitle, @NonNull TextView textViewSaveAccountTitle) {
    this.rootView = rootView;
    this.buttonSaveAccountClose = buttonSaveAccountClose;
    this.cardViewSaveAccountBackground = cardViewSaveAccountBackground;
    this.imageViewGreenCheckMark = imageViewGreenCheckMark;
    this.textViewSaveAccountDisclaimer = textViewSaveAccountDisclaimer;
    this.textViewSaveAccountSubtitle = textViewSaveAccountSubtitle;
    this.textViewSaveAccountTitle = textViewSaveAccountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanFragmentSaveAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and must be attached
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFragmentSaveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root, not the parent, reaches bind. The parent still
    // supplies layout params, and addView below attaches when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.plan_fragment_save_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanFragmentSaveAccountBinding bind(@NonNull View rootView) {
    // The last id tried, reused by the error path; on success it is left at
    // textView_saveAccount_title and ignored.
    int id;
    missingId: {
      id = R.id.button_saveAccount_close;
      // A view under this id of a class other than AppCompatButton throws ClassCastException at
      // this assignment rather than breaking out.
      AppCompatButton buttonSaveAccountClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveAccountClose == null) {
        break missingId;
      }

      id = R.id.cardView_saveAccount_background;
      CardView cardViewSaveAccountBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSaveAccountBackground == null) {
        break missingId;
      }

      id = R.id.imageView_greenCheckMark;
      AppCompatImageView imageViewGreenCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGreenCheckMark == null) {
        break missingId;
      }

      id = R.id.textView_saveAccount_disclaimer;
      TextView textViewSaveAccountDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewSaveAccountDisclaimer == null) {
        break missingId;
      }

      id = R.id.textView_saveAccount_subtitle;
      TextView textViewSaveAccountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSaveAccountSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_saveAccount_title;
      TextView textViewSaveAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSaveAccountTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another class throws
      // ClassCastException here.
      return new PlanFragmentSaveAccountBinding((ConstraintLayout) rootView,
          buttonSaveAccountClose, cardViewSaveAccountBackground, imageViewGreenCheckMark,
          textViewSaveAccountDisclaimer, textViewSaveAccountSubtitle, textViewSaveAccountTitle);
    }
    // Only a failed lookup gets here. For example, a layout lacking imageView_greenCheckMark
    // yields a message naming that id, even if later views were also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
