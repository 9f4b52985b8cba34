/*
 * Holds typed references to the views of the set-up-auto-pay layout, so callers need no lookups of
 * their own. Both inflate overloads create R.layout.credit_layout_setup_auto_pay and pass its top
 * view to bind. bind finds each child by id and hands them to the private constructor only when
 * all are present. Every field is final and set once, so an instance never changes after it is
 * built. A missing child ends binding with a NullPointerException naming that id, so the layout
 * and this class must keep the same ids and view types.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditLayoutSetupAutoPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSetupAutoPay;

  @NonNull
  public final ConstraintLayout constraintLayoutAutoPayOnContainer;

  /**
   * This one is not a looked-up child: bind fills it with the root view itself, so it is always
   * the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final AppCompatImageView imageViewAutoPayOn;

  @NonNull
  public final AppCompatImageView imageViewChevronRight;

  @NonNull
  public final AppCompatTextView textViewAutoPayBody;

  @NonNull
  public final AppCompatTextView textViewAutoPayTitle;

  @NonNull
  public final AppCompatTextView textViewBody;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private CreditLayoutSetupAutoPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSetupAutoPay,
      @NonNull ConstraintLayout constraintLayoutAutoPayOnContainer,
      @NonNull ConstraintLayout constraintLayoutContainer,
      @NonNull AppCompatImageView imageViewAutoPayOn,
      @NonNull AppCompatImageView imageViewChevronRight,
      @NonNull AppCompatTextView textViewAutoPayBody,
      @NonNull AppCompatTextView textViewAutoPayTitle, @NonNull AppCompatTextView textViewBody,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonSetupAutoPay = buttonSetupAutoPay;
    this.constraintLayoutAutoPayOnContainer = constraintLayoutAutoPayOnContainer;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.imageViewAutoPayOn = imageViewAutoPayOn;
    this.imageViewChevronRight = imageViewChevronRight;
    this.textViewAutoPayBody = textViewAutoPayBody;
    this.textViewAutoPayTitle = textViewAutoPayTitle;
    this.textViewBody = textViewBody;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditLayoutSetupAutoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout parameters from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditLayoutSetupAutoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout parameters from parent while
    // still returning the inflated view rather than parent, which is the view bind must search;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.credit_layout_setup_auto_pay, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditLayoutSetupAutoPayBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump out with its id to report it.
    int id;
    missingId: {
      // Children are checked in this fixed order, so when several are absent only the first one is
      // reported.
      id = R.id.button_setupAutoPay;
      AppCompatButton buttonSetupAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetupAutoPay == null) {
        break missingId;
      }

      id = R.id.constraintLayout_autoPayOnContainer;
      ConstraintLayout constraintLayoutAutoPayOnContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAutoPayOnContainer == null) {
        break missingId;
      }

      // The root stands in for this container instead of a lookup by id; this cast, like the one
      // in the return below, throws ClassCastException if the top view is not a ConstraintLayout.
      ConstraintLayout constraintLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.imageView_autoPayOn;
      AppCompatImageView imageViewAutoPayOn = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAutoPayOn == null) {
        break missingId;
      }

      id = R.id.imageView_chevronRight;
      AppCompatImageView imageViewChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChevronRight == null) {
        break missingId;
      }

      id = R.id.textView_autoPayBody;
      AppCompatTextView textViewAutoPayBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoPayBody == null) {
        break missingId;
      }

      id = R.id.textView_autoPayTitle;
      AppCompatTextView textViewAutoPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoPayTitle == null) {
        break missingId;
      }

      id = R.id.textView_body;
      AppCompatTextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new CreditLayoutSetupAutoPayBinding((ConstraintLayout) rootView, buttonSetupAutoPay,
          constraintLayoutAutoPayOnContainer, constraintLayoutContainer, imageViewAutoPayOn,
          imageViewChevronRight, textViewAutoPayBody, textViewAutoPayTitle, textViewBody,
          textViewTitle);
    }
    // id still holds the last id tried, which is the one that was missing, and getResourceName
    // turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
