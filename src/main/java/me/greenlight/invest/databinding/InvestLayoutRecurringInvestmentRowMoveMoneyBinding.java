/*
 * Binds one row layout made of a ConstraintLayout root, a chevron image and three text views. Both
 * inflate overloads inflate the layout detached, optionally add it to parent, and then hand the
 * root to bind. bind treats the root itself as the container and finds the other four views below
 * it in a fixed order. The first one missing ends binding with an exception naming its id.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

/**
 * The public container field and the private rootView end up as the same ConstraintLayout object.
 */
public final class InvestLayoutRecurringInvestmentRowMoveMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageViewChevron;

  @NonNull
  public final TextView textViewBackupFundingSource;

  @NonNull
  public final TextView textViewMoveBalance;

  @NonNull
  public final TextView textViewToTitle;

  private InvestLayoutRecurringInvestmentRowMoveMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imageViewChevron,
      @NonNull TextView textViewBackupFundingSource, @NonNull TextView textViewMoveBalance,
      @NonNull TextView textViewToTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imageViewChevron = imageViewChevron;
    this.textViewBackupFundingSource = textViewBackupFundingSource;
    this.textViewMoveBalance = textViewMoveBalance;
    this.textViewToTitle = textViewToTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent, so the layout_* attributes on the inflated root have no parent to
   * be resolved against.
   */
  @NonNull
  public static InvestLayoutRecurringInvestmentRowMoveMoneyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestLayoutRecurringInvestmentRowMoveMoneyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // without adding the view. Adding is done separately below, only when asked.
    View root = inflater.inflate(R.layout.invest_layout_recurring_investment_row_move_money, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. Through the one-argument inflate, the flag
      // is always false, so parent may be null there.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestLayoutRecurringInvestmentRowMoveMoneyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    missingId: {
      // The root is the container, not a looked-up child. This cast runs before any lookup, so a
      // root that is not a ConstraintLayout fails with ClassCastException rather than the
      // missing-id exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageView_chevron;
      ImageView imageViewChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChevron == null) {
        break missingId;
      }

      id = R.id.textView_backupFundingSource;
      TextView textViewBackupFundingSource = ViewBindings.findChildViewById(rootView, id);
      if (textViewBackupFundingSource == null) {
        break missingId;
      }

      id = R.id.textView_moveBalance;
      TextView textViewMoveBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoveBalance == null) {
        break missingId;
      }

      id = R.id.textView_to_title;
      TextView textViewToTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here. It is the same object already stored in container.
      return new InvestLayoutRecurringInvestmentRowMoveMoneyBinding((ConstraintLayout) rootView,
          container, imageViewChevron, textViewBackupFundingSource, textViewMoveBalance,
          textViewToTitle);
    }
    // Only the first absent id in lookup order is reported: chevron, backup funding source, move
    // balance, then to-title. If the last two are both missing, the message names
    // textView_moveBalance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
