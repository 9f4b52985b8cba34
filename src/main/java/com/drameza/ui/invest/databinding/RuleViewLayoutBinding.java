/*
 * Binds the rule_view_layout layout, rooted in a ConstraintLayout, to an image and five text views
 * for titles and balance text. inflate creates the views and forwards the root to bind. bind looks
 * up balance, balance_subtitle, rule_image, subtitle, text_cashBalance and title in that order.
 * The first ID that is not found ends the lookups and is reported by resource name in a
 * NullPointerException, so a returned binding always holds all six views.
 */
package com.drameza.ui.invest.databinding;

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

import com.drameza.ui.invest.R;

public final class RuleViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceSubtitle;

  @NonNull
  public final ImageView ruleImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textCashBalance;

  @NonNull
  public final TextView title;

  private RuleViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balance,
      @NonNull TextView balanceSubtitle, @NonNull ImageView ruleImage, @NonNull TextView subtitle,
      @NonNull TextView textCashBalance, @NonNull TextView title) {
    this.rootView = rootView;
    this.balance = balance;
    this.balanceSubtitle = balanceSubtitle;
    this.ruleImage = ruleImage;
    this.subtitle = subtitle;
    this.textCashBalance = textCashBalance;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RuleViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuleViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is left to addView below.
    View root = inflater.inflate(R.layout.rule_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuleViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is assigned before its lookup, so a break leaves id on the view that failed. With
    // balance and balance_subtitle present but rule_image absent, the message names rule_image and
    // the last three IDs are never searched.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balance_subtitle;
      TextView balanceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceSubtitle == null) {
        break missingId;
      }

      id = R.id.rule_image;
      ImageView ruleImage = ViewBindings.findChildViewById(rootView, id);
      if (ruleImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text_cashBalance;
      TextView textCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (textCashBalance == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six views are found; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new RuleViewLayoutBinding((ConstraintLayout) rootView, balance, balanceSubtitle,
          ruleImage, subtitle, textCashBalance, title);
    }
    // Resolves the failing numeric ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
