/*
 * Binds the move-money row of the recurring-investment screen: a chevron image and three texts (a
 * destination title, a move-balance text and a backup funding source) under a ConstraintLayout
 * root. The root is also exposed as the public container field, so the two hold the same view.
 * Both inflate methods create the row detached, attach it only on request and pass its root to
 * bind. bind checks the root's type first, then finds the four children by id, throwing on the
 * first missing one, so a returned binding is always complete.
 */
package me.greenlight.databinding;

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

import me.greenlight.R;

/**
 * The private constructor leaves bind as the only way to build an instance, after all lookups
 * passed.
 */
public final class LayoutRecurringInvestmentRowMoveMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind sets it from the cast root, so it is the same object getRoot returns.
   */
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

  private LayoutRecurringInvestmentRowMoveMoneyBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static LayoutRecurringInvestmentRowMoveMoneyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the returned row is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecurringInvestmentRowMoveMoneyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the row's own root as the return value; addView
    // then attaches it, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_recurring_investment_row_move_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecurringInvestmentRowMoveMoneyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // The cast comes before any id is set, so a root of the wrong type throws ClassCastException
      // instead of the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Order of checks: chevron, backup source, move balance, then title; the first missing one
      // is the one reported.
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

      // rootView serves as both the root and the container argument, so the two fields alias one
      // view.
      return new LayoutRecurringInvestmentRowMoveMoneyBinding((ConstraintLayout) rootView, container,
          imageViewChevron, textViewBackupFundingSource, textViewMoveBalance, textViewToTitle);
    }
    // id was assigned just before the failed lookup, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
