/*
 * Binds the invest_item_investment_reward layout, a ConstraintLayout, to ten typed fields: two
 * Barriers, a plain View, an AppCompatButton, an ImageView, an AppCompatTextView and four
 * TextViews. Both inflate overloads end in bind, which is also the entry point for a view tree
 * that already exists. bind checks the ten ids in declaration order and returns a holder only when
 * all of them resolve, so callers can use any field without a null check. A missing id shows up at
 * once as a NullPointerException carrying the resource name, not as a null field later.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

public final class InvestItemInvestmentRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierInvestDivider;

  /**
   * Held as a plain View, so any view class under bottom_divider satisfies bind.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatButton buttonSelect;

  @NonNull
  public final ImageView imageViewInvestLogo;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewInvestText;

  /**
   * Typed as AppCompatTextView, so the view under this id must be one or a subclass of it.
   * Otherwise the assignment in bind throws ClassCastException instead of yielding null.
   */
  @NonNull
  public final AppCompatTextView textViewItemInvestmentRewardTitleTag;

  @NonNull
  public final TextView textViewSeeDetails;

  @NonNull
  public final TextView textViewTitle;

  private InvestItemInvestmentRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrierInvestDivider, @NonNull View bottomDivider,
      @NonNull AppCompatButton buttonSelect, @NonNull ImageView imageViewInvestLogo,
      @NonNull TextView textViewDescription, @NonNull TextView textViewInvestText,
      @NonNull AppCompatTextView textViewItemInvestmentRewardTitleTag,
      @NonNull TextView textViewSeeDetails, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierInvestDivider = barrierInvestDivider;
    this.bottomDivider = bottomDivider;
    this.buttonSelect = buttonSelect;
    this.imageViewInvestLogo = imageViewInvestLogo;
    this.textViewDescription = textViewDescription;
    this.textViewInvestText = textViewInvestText;
    this.textViewItemInvestmentRewardTitleTag = textViewItemInvestmentRewardTitleTag;
    this.textViewSeeDetails = textViewSeeDetails;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestItemInvestmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers that place the root themselves: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestItemInvestmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root, which bind needs. The
    // parent, when given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.invest_item_investment_reward, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestItemInvestmentRewardBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The ten lookups run in declaration order, and the first null leaves the block with id still
    // set to that view's id. Later ids are not checked, so if button_select and textView_title
    // were both absent, only button_select would be reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_invest_divider;
      Barrier barrierInvestDivider = ViewBindings.findChildViewById(rootView, id);
      if (barrierInvestDivider == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.button_select;
      AppCompatButton buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.imageView_invest_logo;
      ImageView imageViewInvestLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInvestLogo == null) {
        break missingId;
      }

      id = R.id.textView_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_invest_text;
      TextView textViewInvestText = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestText == null) {
        break missingId;
      }

      id = R.id.textView_itemInvestmentReward_titleTag;
      AppCompatTextView textViewItemInvestmentRewardTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemInvestmentRewardTitleTag == null) {
        break missingId;
      }

      id = R.id.textView_seeDetails;
      TextView textViewSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeeDetails == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new InvestItemInvestmentRewardBinding((ConstraintLayout) rootView, barrier,
          barrierInvestDivider, bottomDivider, buttonSelect, imageViewInvestLogo,
          textViewDescription, textViewInvestText, textViewItemInvestmentRewardTitleTag,
          textViewSeeDetails, textViewTitle);
    }
    // getResourceName gives the full name in the form package:id/entry, so a missing button_select
    // yields a message ending in id/button_select rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
