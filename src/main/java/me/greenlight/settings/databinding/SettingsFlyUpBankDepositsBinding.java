/*
 * Binds the settings_fly_up_bank_deposits layout, with its ConstraintLayout root, to five required
 * views: two buttons, an image view and two text views. The inflate overloads only build the view
 * tree and optionally attach it to a parent; all lookup work happens in bind. bind checks the ids
 * one at a time in a fixed order, and the first missing id becomes the text of a
 * NullPointerException. Any binding that is returned holds non-null references to all five views.
 */
package me.greenlight.settings.databinding;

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

import me.greenlight.settings.R;

/**
 * A view binding for [R.layout.settings_fly_up_bank_deposits]
 */
public final class SettingsFlyUpBankDepositsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonOk;

  @NonNull
  public final AppCompatButton buttonWhatDoesThisMean;

  @NonNull
  public final AppCompatImageView imageViewSavingsWhite;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * This is called only from bind, after all five lookups have succeeded.
   */
  private SettingsFlyUpBankDepositsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonOk, @NonNull AppCompatButton buttonWhatDoesThisMean,
      @NonNull AppCompatImageView imageViewSavingsWhite,
      @NonNull AppCompatTextView textViewSubtitle, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.buttonWhatDoesThisMean = buttonWhatDoesThisMean;
    this.imageViewSavingsWhite = imageViewSavingsWhite;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFlyUpBankDepositsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the inflated root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFlyUpBankDepositsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches. Attaching here would make inflate return parent, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.settings_fly_up_bank_deposits, parent, false);
    // When this flag is true, parent cannot be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFlyUpBankDepositsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order of the checks below matters only for which id gets reported when several views are
    // missing.
    missingId: {
      id = R.id.button_ok;
      AppCompatButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.button_whatDoesThisMean;
      AppCompatButton buttonWhatDoesThisMean = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhatDoesThisMean == null) {
        break missingId;
      }

      // imageView_savingsWhite is required just like the buttons and text views. A layout without
      // it makes bind throw.
      id = R.id.imageView_savingsWhite;
      AppCompatImageView imageViewSavingsWhite = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSavingsWhite == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new SettingsFlyUpBankDepositsBinding((ConstraintLayout) rootView, buttonOk,
          buttonWhatDoesThisMean, imageViewSavingsWhite, textViewSubtitle, textViewTitle);
    }
    // Example: if button_ok and textView_title are both missing, button_ok is checked first. id
    // then holds R.id.button_ok, and only "<package>:id/button_ok" appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
