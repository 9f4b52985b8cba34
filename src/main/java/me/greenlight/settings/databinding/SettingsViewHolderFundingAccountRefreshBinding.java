/*
 * Wraps the views of the refreshed funding-account row, which is rooted in a ConstraintLayout and
 * made of AppCompat widgets, so callers reach them through typed fields. Both inflate overloads
 * inflate the row layout and pass the result to bind, which resolves eight children by id in a
 * fixed order. bind throws as soon as one of them is missing, so a binding never holds a null
 * view.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.settings.R;

/**
 * Each public field is set once in the private constructor and stays fixed after that.
 */
public final class SettingsViewHolderFundingAccountRefreshBinding implements ViewBinding {
  /**
   * getRoot returns this root typed as ConstraintLayout, which is narrower than the View that
   * ViewBinding declares.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView imageViewExpandIcon;

  public final AppCompatImageView imageViewIcon;

  public final AppCompatTextView textViewCardNumber;

  public final AppCompatTextView textViewConnectionLost;

  public final AppCompatTextView textViewPreferred;

  public final AppCompatTextView textViewSubtitle;

  public final AppCompatTextView textViewTitle;

  public final AppCompatTextView textViewVerify;

  private SettingsViewHolderFundingAccountRefreshBinding(ConstraintLayout rootView,
      AppCompatImageView imageViewExpandIcon, AppCompatImageView imageViewIcon,
      AppCompatTextView textViewCardNumber,
      AppCompatTextView textViewConnectionLost,
      AppCompatTextView textViewPreferred, AppCompatTextView textViewSubtitle,
      AppCompatTextView textViewTitle, AppCompatTextView textViewVerify) {
    this.rootView = rootView;
    this.imageViewExpandIcon = imageViewExpandIcon;
    this.imageViewIcon = imageViewIcon;
    this.textViewCardNumber = textViewCardNumber;
    this.textViewConnectionLost = textViewConnectionLost;
    this.textViewPreferred = textViewPreferred;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.textViewVerify = textViewVerify;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SettingsViewHolderFundingAccountRefreshBinding inflate(
      LayoutInflater inflater) {
    // The root is not attached to anything and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it directly.
   */
  public static SettingsViewHolderFundingAccountRefreshBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the view; parent is still used to build
    // fitting layout params, and attaching, if asked for, follows.
    View root = inflater.inflate(R.layout.settings_view_holder_funding_account_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the cast at construction time to succeed, and each
   * lookup must find a view of the declared AppCompat type.
   */
  public static SettingsViewHolderFundingAccountRefreshBinding bind(View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id still
    // naming the failed lookup.
    missingId: {
      id = R.id.imageView_expandIcon;
      AppCompatImageView imageViewExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpandIcon == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      AppCompatImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textView_cardNumber;
      AppCompatTextView textViewCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardNumber == null) {
        break missingId;
      }

      id = R.id.textView_connectionLost;
      AppCompatTextView textViewConnectionLost = ViewBindings.findChildViewById(rootView, id);
      if (textViewConnectionLost == null) {
        break missingId;
      }

      id = R.id.textView_preferred;
      AppCompatTextView textViewPreferred = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreferred == null) {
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

      id = R.id.textView_verify;
      AppCompatTextView textViewVerify = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerify == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new SettingsViewHolderFundingAccountRefreshBinding((ConstraintLayout) rootView,
          imageViewExpandIcon, imageViewIcon, textViewCardNumber, textViewConnectionLost,
          textViewPreferred, textViewSubtitle, textViewTitle, textViewVerify);
    }
    // For example, if textView_verify is absent, the exception message ends with its full resource
    // name of the form package:id/textView_verify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
