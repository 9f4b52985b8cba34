/*
 * Binds the base_recurring_invest_item_view layout to final fields: a ConstraintLayout row with a
 * divider, left and right icons, a paused-title group, amount, date, title and subtitle texts, and
 * a content group. inflate builds the row and hands its root to bind. bind performs nine lookups
 * in a fixed order and throws at the first view it cannot find. Only when all nine are found does
 * it call the private constructor, so every field of a returned binding is non-null and stays
 * fixed.
 */
package me.greenlight.databinding;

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

import me.greenlight.R;

public final class BaseRecurringInvestItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The divider is typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView imageViewRecurringInvestmentLeftIcon;

  @NonNull
  public final ImageView imageViewRecurringInvestmentRightIcon;

  /**
   * Both this field and viewGroupContent are LinearLayoutCompat, so the views with these ids must
   * be that class or a subclass, or the assignments in bind throw ClassCastException.
   */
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
   * The constructor is private and reached only from bind with nine found views and the cast root.
   */
  private BaseRecurringInvestItemViewBinding(@NonNull ConstraintLayout rootView,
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
  public static BaseRecurringInvestItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRecurringInvestItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the check below does. So parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.base_recurring_invest_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRecurringInvestItemViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // The lookups start with bottom_divider and end with viewGroup_content, and id is reassigned
    // before each. If, for example, only textView_recurringInvestment_amount is missing, the first
    // six lookups succeed and the seventh breaks with id set to that view's id.
    missingId: {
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
      // findChildViewById returns a generic type, so the cast to LinearLayoutCompat happens at
      // this assignment. A view of another type there throws ClassCastException rather than being
      // reported missing.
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

      // The root is cast to ConstraintLayout only after all nine lookups, so a wrong root type is
      // detected last.
      return new BaseRecurringInvestItemViewBinding((ConstraintLayout) rootView, bottomDivider,
          imageViewRecurringInvestmentLeftIcon, imageViewRecurringInvestmentRightIcon,
          linearLayoutRecurringInvestmentPausedTitle, textViewNextInvestmentDate,
          textViewRecurringInvestmentActiveTitle, textViewRecurringInvestmentAmount,
          textViewRecurringInvestmentSubtitle, viewGroupContent);
    }
    // getResourceName maps the int id kept at the break to its package:type/name string, naming
    // exactly the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
