/*
 * Binds the dial_pad layout to typed fields: a ConstraintLayout root holding two AppCompatButtons,
 * a Barrier, an inner ConstraintLayout, a confirm ImageView and MaterialTextViews for the digits
 * zero to nine, a dot and delete. Callers get an instance either from inflate, which builds the
 * view tree and then binds it, or from bind on a tree that already exists. bind looks up every
 * child by id and fails with a NullPointerException naming the first id it cannot find, so an
 * instance that is returned has no null field.
 */
package com.drameza.ui.databinding;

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
import com.drameza.ui.R;

public final class DialPadBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it stays private, and callers reach the
   * children through the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonLeft;

  @NonNull
  public final AppCompatButton buttonRight;

  /**
   * A ConstraintLayout Barrier is not drawn and only positions other views, yet bind still
   * requires it to be present.
   */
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
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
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
    // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false: it supplies layout parameters for the root,
    // while adding to the parent is left to the check below, so the view handed to bind is always
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.dial_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order, from button_left to dial_zero; id always holds
   * the most recent id tried, so the error path can name it.
   */
  @NonNull
  public static DialPadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the throw below. For example, if both dial_dot and dial_zero are absent,
    // the search stops at dial_dot and that is the name reported.
    missingId: {
      id = R.id.button_left;
      // findChildViewById searches beneath the root and returns null on no match instead of
      // throwing, which is what each null check relies on.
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

      // The root is cast only after all children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialPadBinding((ConstraintLayout) rootView, buttonLeft, buttonRight, checkBarrier,
          constraintLayoutTwoButtonsContainer, dialConfirm, dialDelete, dialDot, dialEight,
          dialFive, dialFour, dialNine, dialOne, dialSeven, dialSix, dialThree, dialTwo, dialZero
          );
    }
    // Turns the numeric id into its full resource name for the message, so a missing view shows as
    // a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
