/*
 * Binds the debit_fragment_debit_pin_change layout, rooted at a ConstraintLayout, to five typed
 * view fields: an error view, a progress bar, two text views and a NumericalInputWebView. inflate
 * creates the layout and hands its root to bind. bind checks the five ids in order and throws a
 * NullPointerException naming the first missing one, so any returned binding has every field
 * non-null.
 */
package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.error.GeneralErrorView;
import com.drameza.ui.view.webview.NumericalInputWebView;

import me.greenlight.debit.v1.R;

public final class DebitFragmentDebitPinChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeneralErrorView generalErrorViewError;

  @NonNull
  public final ProgressBar progressBarPageLoading;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final NumericalInputWebView webViewSetDebitCardPin;

  /**
   * Private, so instances come only from bind, after all five views have been found.
   */
  private DebitFragmentDebitPinChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeneralErrorView generalErrorViewError,
      @NonNull ProgressBar progressBarPageLoading, @NonNull AppCompatTextView textViewSubtitle,
      @NonNull AppCompatTextView textViewTitle,
      @NonNull NumericalInputWebView webViewSetDebitCardPin) {
    this.rootView = rootView;
    this.generalErrorViewError = generalErrorViewError;
    this.progressBarPageLoading = progressBarPageLoading;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.webViewSetDebitCardPin = webViewSetDebitCardPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitFragmentDebitPinChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitFragmentDebitPinChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the check below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.debit_fragment_debit_pin_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitFragmentDebitPinChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which missing id is reported. If both textView_subtitle and
      // textView_title are absent, the message names textView_subtitle because it is checked
      // first.
      id = R.id.generalErrorView_error;
      GeneralErrorView generalErrorViewError = ViewBindings.findChildViewById(rootView, id);
      if (generalErrorViewError == null) {
        break missingId;
      }

      id = R.id.progressBar_pageLoading;
      ProgressBar progressBarPageLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPageLoading == null) {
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

      id = R.id.webView_setDebitCardPin;
      NumericalInputWebView webViewSetDebitCardPin = ViewBindings.findChildViewById(rootView, id);
      if (webViewSetDebitCardPin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, which is
      // separate from the missing-view error below.
      return new DebitFragmentDebitPinChangeBinding((ConstraintLayout) rootView,
          generalErrorViewError, progressBarPageLoading, textViewSubtitle, textViewTitle,
          webViewSetDebitCardPin);
    }
    // Reached only through a break. id still holds the failed lookup's id, and getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
