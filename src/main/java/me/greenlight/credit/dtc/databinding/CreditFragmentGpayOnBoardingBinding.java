/*
 * Inflates a layout whose root is a ScrollView and looks up six required child views in it: a
 * button, an image button, two image views and two text views, exposed as final fields. Control
 * runs from either inflate overload into bind, which checks every view and only then calls the
 * private constructor, so no instance has a missing view. getRoot returns the root typed as
 * ScrollView, and bind casts its argument to that type.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentGpayOnBoardingBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as ScrollView, so callers get the scroll
   * container without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton appCompatButtonGPayPay;

  @NonNull
  public final AppCompatImageButton appCompatImageButtonGPayClose;

  @NonNull
  public final AppCompatImageView appCompatImageViewGPayGlLogo;

  @NonNull
  public final AppCompatImageView appCompatImageViewGPayPlus;

  @NonNull
  public final AppCompatTextView appCompatTextViewGPayCaption;

  @NonNull
  public final AppCompatTextView appCompatTextViewGPaySubtitle;

  private CreditFragmentGpayOnBoardingBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton appCompatButtonGPayPay,
      @NonNull AppCompatImageButton appCompatImageButtonGPayClose,
      @NonNull AppCompatImageView appCompatImageViewGPayGlLogo,
      @NonNull AppCompatImageView appCompatImageViewGPayPlus,
      @NonNull AppCompatTextView appCompatTextViewGPayCaption,
      @NonNull AppCompatTextView appCompatTextViewGPaySubtitle) {
    this.rootView = rootView;
    this.appCompatButtonGPayPay = appCompatButtonGPayPay;
    this.appCompatImageButtonGPayClose = appCompatImageButtonGPayClose;
    this.appCompatImageViewGPayGlLogo = appCompatImageViewGPayGlLogo;
    this.appCompatImageViewGPayPlus = appCompatImageViewGPayPlus;
    this.appCompatTextViewGPayCaption = appCompatTextViewGPayCaption;
    this.appCompatTextViewGPaySubtitle = appCompatTextViewGPaySubtitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentGpayOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentGpayOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately because inflating with true would return the parent, not this
    // layout's root, which bind must receive; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.credit_fragment_gpay_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentGpayOnBoardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks stop at the first null: if the close button is absent, the caption and subtitle are
      // never looked up and id keeps the close button's id for the message.
      id = R.id.appCompatButton_GPay_pay;
      AppCompatButton appCompatButtonGPayPay = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButtonGPayPay == null) {
        break missingId;
      }

      id = R.id.appCompatImageButton_GPay_close;
      AppCompatImageButton appCompatImageButtonGPayClose = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageButtonGPayClose == null) {
        break missingId;
      }

      id = R.id.appCompatImageView_GPay_glLogo;
      AppCompatImageView appCompatImageViewGPayGlLogo = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewGPayGlLogo == null) {
        break missingId;
      }

      id = R.id.appCompatImageView_GPay_plus;
      AppCompatImageView appCompatImageViewGPayPlus = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewGPayPlus == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_GPay_caption;
      AppCompatTextView appCompatTextViewGPayCaption = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewGPayCaption == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_GPay_subtitle;
      AppCompatTextView appCompatTextViewGPaySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewGPaySubtitle == null) {
        break missingId;
      }

      // Runs only after all six views were found; the cast requires the root to be a ScrollView,
      // and the argument order must match the constructor's parameters, since the two image views
      // and the two text views share types and a swap would still compile.
      return new CreditFragmentGpayOnBoardingBinding((ScrollView) rootView,
          appCompatButtonGPayPay, appCompatImageButtonGPayClose, appCompatImageViewGPayGlLogo,
          appCompatImageViewGPayPlus, appCompatTextViewGPayCaption, appCompatTextViewGPaySubtitle);
    }
    // getResourceName maps the stored id to its package:type/entry name, so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
