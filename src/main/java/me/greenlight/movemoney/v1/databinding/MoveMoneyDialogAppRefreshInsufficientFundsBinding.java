/*
 * Gives typed access to seven child views and the ConstraintLayout root of the
 * move_money_dialog_app_refresh_insufficient_funds layout. Both inflate overloads funnel into
 * bind, and callers holding an already inflated view can call bind directly. bind checks the
 * children in a fixed order and stops at the first missing one, throwing with that id's resource
 * name. An instance exists only for a fully resolved tree, so every public field is non-null.
 */
package me.greenlight.movemoney.v1.databinding;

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

import me.greenlight.movemoney.v1.R;

public final class MoveMoneyDialogAppRefreshInsufficientFundsBinding implements ViewBinding {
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
   * root is the same object as rootView and as the value of getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subtitleOne;

  @NonNull
  public final TextView subtitleTwo;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only source of instances; the references are stored without further
   * checks.
   */
  private MoveMoneyDialogAppRefreshInsufficientFundsBinding(@NonNull ConstraintLayout rootView,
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
  public static MoveMoneyDialogAppRefreshInsufficientFundsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveMoneyDialogAppRefreshInsufficientFundsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root even when parent
    // is given, and parent only shapes its layout params.
    View root = inflater.inflate(R.layout.move_money_dialog_app_refresh_insufficient_funds, parent, false);
    // Attaching by hand requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveMoneyDialogAppRefreshInsufficientFundsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written, and the first missing view ends the block with id still
    // set to it.
    missingId: {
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

      // Cast rather than looked up, because findChildViewById searches only descendants of
      // rootView; a non-ConstraintLayout root throws ClassCastException here.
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

      return new MoveMoneyDialogAppRefreshInsufficientFundsBinding((ConstraintLayout) rootView, body,
          divider, leftAction, rightAction, root, subtitleOne, subtitleTwo, title);
    }
    // Example: with body and divider present but left_action absent, id equals R.id.left_action at
    // the break. right_action and the later ids are never checked, and the message ends with
    // left_action's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
