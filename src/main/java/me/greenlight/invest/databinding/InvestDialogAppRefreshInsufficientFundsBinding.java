/*
 * Binds an insufficient-funds dialog layout: title, two subtitles, body, a divider image and left
 * and right action texts, on a ConstraintLayout root. The root is also exposed publicly as root.
 * inflate inflates detached, attaches on request and calls bind. bind looks up the seven children
 * in a fixed order and throws naming the first one missing.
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

public final class InvestDialogAppRefreshInsufficientFundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView leftAction;

  @NonNull
  public final TextView rightAction;

  /**
   * The same object as rootView and getRoot(), exposed as a public field; it comes from a cast in
   * bind, not a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subtitleOne;

  @NonNull
  public final TextView subtitleTwo;

  @NonNull
  public final TextView title;

  private InvestDialogAppRefreshInsufficientFundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull ImageView divider, @NonNull TextView leftAction,
      @NonNull TextView rightAction, @NonNull ConstraintLayout root, @NonNull TextView subtitleOne,
      @NonNull TextView subtitleTwo, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.divider = divider;
    this.leftAction = leftAction;
    this.rightAction = rightAction;
    this.root = root;
    this.subtitleOne = subtitleOne;
    this.subtitleTwo = subtitleTwo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestDialogAppRefreshInsufficientFundsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestDialogAppRefreshInsufficientFundsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the freshly inflated view and is unrelated to the field of the same name;
    // parent only supplies its LayoutParams, and addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.invest_dialog_app_refresh_insufficient_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestDialogAppRefreshInsufficientFundsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // Children are checked in the order body, divider, left_action, right_action, subtitle_one,
      // subtitle_two, title; a layout lacking both divider and title reports divider.
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.left_action;
      TextView leftAction = ViewBindings.findChildViewById(rootView, id);
      if (leftAction == null) {
        break missingId;
      }

      id = R.id.right_action;
      TextView rightAction = ViewBindings.findChildViewById(rootView, id);
      if (rightAction == null) {
        break missingId;
      }

      // The cast sits between lookups but assigns no id, so a later missing view is still reported
      // by its own id; a root that is not a ConstraintLayout throws ClassCastException here,
      // before subtitle_one is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.subtitle_one;
      TextView subtitleOne = ViewBindings.findChildViewById(rootView, id);
      if (subtitleOne == null) {
        break missingId;
      }

      id = R.id.subtitle_two;
      TextView subtitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTwo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the rootView and root fields refer to
      // the same ConstraintLayout.
      return new InvestDialogAppRefreshInsufficientFundsBinding((ConstraintLayout) rootView, body,
          divider, leftAction, rightAction, root, subtitleOne, subtitleTwo, title);
    }
    // Reached only through a break; id holds the child whose lookup returned null, turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
