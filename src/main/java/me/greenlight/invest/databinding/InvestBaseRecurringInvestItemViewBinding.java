/*
 * Binds the views of one recurring-investment list item layout to typed fields, so callers never
 * search the view tree themselves. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up nine required children in a fixed order. It then either builds the binding
 * through the private constructor or throws, naming the first child it could not find. An instance
 * holds nothing but final view references.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

public final class InvestBaseRecurringInvestItemViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, already typed as ConstraintLayout; bind casts the root to this
   * type after all lookups, so a layout whose top view is another type passes every lookup and
   * then fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView imageViewRecurringInvestmentLeftIcon;

  @NonNull
  public final ImageView imageViewRecurringInvestmentRightIcon;

  @NonNull
  public final LinearLayoutCompat linearLayoutRecurringInvestmentPausedTitle;

  @NonNull
  public final TextView textViewNextInvestmentDate;

  @NonNull
  public final TextView textViewRecurringInvestmentActiveTitle;

  @NonNull
  public final TextView textViewRecurringInvestmentAmount;

  @NonNull
  public final TextView textViewRecurringInvestmentSubtitle;

  @NonNull
  public final LinearLayoutCompat viewGroupContent;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup returned a
   * view; that is what keeps the NonNull annotations on the public fields true.
   */
  private InvestBaseRecurringInvestItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull ImageView imageViewRecurringInvestmentLeftIcon,
      @NonNull ImageView imageViewRecurringInvestmentRightIcon,
      @NonNull LinearLayoutCompat linearLayoutRecurringInvestmentPausedTitle,
      @NonNull TextView textViewNextInvestmentDate,
      @NonNull TextView textViewRecurringInvestmentActiveTitle,
      @NonNull TextView textViewRecurringInvestmentAmount,
      @NonNull TextView textViewRecurringInvestmentSubtitle,
      @NonNull LinearLayoutCompat viewGroupContent) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.imageViewRecurringInvestmentLeftIcon = imageViewRecurringInvestmentLeftIcon;
    this.imageViewRecurringInvestmentRightIcon = imageViewRecurringInvestmentRightIcon;
    this.linearLayoutRecurringInvestmentPausedTitle = linearLayoutRecurringInvestmentPausedTitle;
    this.textViewNextInvestmentDate = textViewNextInvestmentDate;
    this.textViewRecurringInvestmentActiveTitle = textViewRecurringInvestmentActiveTitle;
    this.textViewRecurringInvestmentAmount = textViewRecurringInvestmentAmount;
    this.textViewRecurringInvestmentSubtitle = textViewRecurringInvestmentSubtitle;
    this.viewGroupContent = viewGroupContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestBaseRecurringInvestItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate LayoutParams from, so the root's
    // layout_width and layout_height are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestBaseRecurringInvestItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only LayoutParams for the root; attaching is done
    // separately below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.invest_base_recurring_invest_item_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestBaseRecurringInvestItemViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still in "id".
    int id;
    // Each lookup that succeeds falls through to the next; only the final return leaves the block
    // normally, so reaching the code after it means a view was missing.
    missingId: {
      // Order matters for error reporting: if a layout lacks both bottom_divider and
      // viewGroup_content, the exception names bottom_divider, the first in this sequence.
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.imageView_recurringInvestment_leftIcon;
      ImageView imageViewRecurringInvestmentLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecurringInvestmentLeftIcon == null) {
        break missingId;
      }

      id = R.id.imageView_recurringInvestment_rightIcon;
      ImageView imageViewRecurringInvestmentRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecurringInvestmentRightIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout_recurringInvestment_paused_title;
      LinearLayoutCompat linearLayoutRecurringInvestmentPausedTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRecurringInvestmentPausedTitle == null) {
        break missingId;
      }

      id = R.id.textView_nextInvestmentDate;
      TextView textViewNextInvestmentDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewNextInvestmentDate == null) {
        break missingId;
      }

      id = R.id.textView_recurringInvestment_active_title;
      TextView textViewRecurringInvestmentActiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecurringInvestmentActiveTitle == null) {
        break missingId;
      }

      id = R.id.textView_recurringInvestment_amount;
      TextView textViewRecurringInvestmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecurringInvestmentAmount == null) {
        break missingId;
      }

      id = R.id.textView_recurringInvestment_subtitle;
      TextView textViewRecurringInvestmentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecurringInvestmentSubtitle == null) {
        break missingId;
      }

      id = R.id.viewGroup_content;
      LinearLayoutCompat viewGroupContent = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupContent == null) {
        break missingId;
      }

      return new InvestBaseRecurringInvestItemViewBinding((ConstraintLayout) rootView, bottomDivider,
          imageViewRecurringInvestmentLeftIcon, imageViewRecurringInvestmentRightIcon,
          linearLayoutRecurringInvestmentPausedTitle, textViewNextInvestmentDate,
          textViewRecurringInvestmentActiveTitle, textViewRecurringInvestmentAmount,
          textViewRecurringInvestmentSubtitle, viewGroupContent);
    }
    // Reached only through a break, so id holds the one whose lookup returned null;
    // getResourceName turns it back into its full package:type/entry name for the message instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
