/*
 * Binds the dial_pad layout to typed fields: a ConstraintLayout with ten digit keys, a dot, a
 * delete key, a confirm image and a two-button container. Callers get an instance in one of two
 * ways. They can use an inflate overload, which inflates the layout and hands its root to bind, or
 * they can call bind on a root they inflated themselves. bind checks every required child, then
 * either builds the instance through the private constructor or throws naming the first missing
 * ID. The fields are final and set once, so each binding refers only to the views of the tree it
 * was bound to.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.drameza.ui.invest.R;

public final class DialPadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonLeft;

  @NonNull
  public final AppCompatButton buttonRight;

  @NonNull
  public final Barrier checkBarrier;

  @NonNull
  public final ConstraintLayout constraintLayoutTwoButtonsContainer;

  @NonNull
  public final ImageView dialConfirm;

  @NonNull
  public final MaterialTextView dialDelete;

  @NonNull
  public final MaterialTextView dialDot;

  @NonNull
  public final MaterialTextView dialEight;

  @NonNull
  public final MaterialTextView dialFive;

  @NonNull
  public final MaterialTextView dialFour;

  @NonNull
  public final MaterialTextView dialNine;

  @NonNull
  public final MaterialTextView dialOne;

  @NonNull
  public final MaterialTextView dialSeven;

  @NonNull
  public final MaterialTextView dialSix;

  @NonNull
  public final MaterialTextView dialThree;

  @NonNull
  public final MaterialTextView dialTwo;

  @NonNull
  public final MaterialTextView dialZero;

  /**
   * The constructor is private so instances come only from bind, which has already checked that
   * none of these arguments is null.
   */
  private DialPadBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonLeft,
      @NonNull AppCompatButton buttonRight, @NonNull Barrier checkBarrier,
      @NonNull ConstraintLayout constraintLayoutTwoButtonsContainer,
      @NonNull ImageView dialConfirm, @NonNull MaterialTextView dialDelete,
      @NonNull MaterialTextView dialDot, @NonNull MaterialTextView dialEight,
      @NonNull MaterialTextView dialFive, @NonNull MaterialTextView dialFour,
      @NonNull MaterialTextView dialNine, @NonNull MaterialTextView dialOne,
      @NonNull MaterialTextView dialSeven, @NonNull MaterialTextView dialSix,
      @NonNull MaterialTextView dialThree, @NonNull MaterialTextView dialTwo,
      @NonNull MaterialTextView dialZero) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.checkBarrier = checkBarrier;
    this.constraintLayoutTwoButtonsContainer = constraintLayoutTwoButtonsContainer;
    this.dialConfirm = dialConfirm;
    this.dialDelete = dialDelete;
    this.dialDot = dialDot;
    this.dialEight = dialEight;
    this.dialFive = dialFive;
    this.dialFour = dialFour;
    this.dialNine = dialNine;
    this.dialOne = dialOne;
    this.dialSeven = dialSeven;
    this.dialSix = dialSix;
    this.dialThree = dialThree;
    this.dialTwo = dialTwo;
    this.dialZero = dialZero;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller wants attaching, so parent only supplies layout
    // params here and the add happens below under the caller's flag. A true attachToParent with a
    // null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dial_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned fields point into the tree the parent now
    // holds.
    return bind(root);
  }

  @NonNull
  public static DialPadBinding bind(@NonNull View rootView) {
    // This is set before each lookup so that, when the block is left early, it names the view that
    // was not found.
    int id;
    // A break out of this labelled block skips the constructor and falls through to the error
    // below. Lookups run in the order listed, so if several views are missing only the first is
    // reported, button_left before button_right and so on.
    missingId: {
      id = R.id.button_left;
      // findChildViewById looks among the root's child views, so the root itself never matches
      // these IDs.
      AppCompatButton buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      AppCompatButton buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.check_barrier;
      Barrier checkBarrier = ViewBindings.findChildViewById(rootView, id);
      if (checkBarrier == null) {
        break missingId;
      }

      id = R.id.constraintLayout_twoButtonsContainer;
      ConstraintLayout constraintLayoutTwoButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTwoButtonsContainer == null) {
        break missingId;
      }

      id = R.id.dial_confirm;
      ImageView dialConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialConfirm == null) {
        break missingId;
      }

      id = R.id.dial_delete;
      MaterialTextView dialDelete = ViewBindings.findChildViewById(rootView, id);
      if (dialDelete == null) {
        break missingId;
      }

      id = R.id.dial_dot;
      MaterialTextView dialDot = ViewBindings.findChildViewById(rootView, id);
      if (dialDot == null) {
        break missingId;
      }

      id = R.id.dial_eight;
      MaterialTextView dialEight = ViewBindings.findChildViewById(rootView, id);
      if (dialEight == null) {
        break missingId;
      }

      id = R.id.dial_five;
      MaterialTextView dialFive = ViewBindings.findChildViewById(rootView, id);
      if (dialFive == null) {
        break missingId;
      }

      id = R.id.dial_four;
      MaterialTextView dialFour = ViewBindings.findChildViewById(rootView, id);
      if (dialFour == null) {
        break missingId;
      }

      id = R.id.dial_nine;
      MaterialTextView dialNine = ViewBindings.findChildViewById(rootView, id);
      if (dialNine == null) {
        break missingId;
      }

      id = R.id.dial_one;
      MaterialTextView dialOne = ViewBindings.findChildViewById(rootView, id);
      if (dialOne == null) {
        break missingId;
      }

      id = R.id.dial_seven;
      MaterialTextView dialSeven = ViewBindings.findChildViewById(rootView, id);
      if (dialSeven == null) {
        break missingId;
      }

      id = R.id.dial_six;
      MaterialTextView dialSix = ViewBindings.findChildViewById(rootView, id);
      if (dialSix == null) {
        break missingId;
      }

      id = R.id.dial_three;
      MaterialTextView dialThree = ViewBindings.findChildViewById(rootView, id);
      if (dialThree == null) {
        break missingId;
      }

      id = R.id.dial_two;
      MaterialTextView dialTwo = ViewBindings.findChildViewById(rootView, id);
      if (dialTwo == null) {
        break missingId;
      }

      id = R.id.dial_zero;
      MaterialTextView dialZero = ViewBindings.findChildViewById(rootView, id);
      if (dialZero == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new DialPadBinding((ConstraintLayout) rootView, buttonLeft, buttonRight, checkBarrier,
          constraintLayoutTwoButtonsContainer, dialConfirm, dialDelete, dialDot, dialEight,
          dialFive, dialFour, dialNine, dialOne, dialSeven, dialSix, dialThree, dialTwo, dialZero);
    }
    // getResourceName turns the integer ID into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing required view, so callers can never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
