/*
 * Wraps the rule_view_layout layout as a holder of typed view references. inflate builds the view
 * tree, then bind looks up six required descendants by id and passes them, with the root
 * ConstraintLayout, to the private constructor. Callers read the public final fields instead of
 * calling findViewById, and add getRoot to the screen.
 */
package com.drameza.ui.databinding;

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

import com.drameza.ui.R;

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
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuleViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done separately
    // below, so the same code serves both cases. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.rule_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuleViewLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the first view that was
    // missing.
    int id;
    // Views are checked in a fixed order, and the first null jumps out of this block, so later ids
    // are not checked. E.g. if balance and balance_subtitle are found but rule_image is not, id is
    // R.id.rule_image and the message reads "Missing required view with ID:
    // <package>:id/rule_image".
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

      // The root is cast, so binding a view whose root is not a ConstraintLayout throws
      // ClassCastException.
      return new RuleViewLayoutBinding((ConstraintLayout) rootView, balance, balanceSubtitle,
          ruleImage, subtitle, textCashBalance, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
