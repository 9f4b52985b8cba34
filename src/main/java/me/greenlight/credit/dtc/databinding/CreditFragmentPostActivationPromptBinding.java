/*
 * Binds the post-activation prompt layout, whose root is a ScrollView, to typed references for two
 * buttons, a close image button, and title and subtitle text. The inflate methods build the view
 * tree and pass it to bind, and bind can also be called on an already inflated view. bind finds
 * all five views in a fixed order, then either returns the binding or throws naming the first
 * absent id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentPostActivationPromptBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton appCompatButtonPostActivationMaybeLater;

  /**
   * Typed as AppCompatButton rather than an image button, whatever its name, and bind looks it up
   * with that same type.
   */
  @NonNull
  public final AppCompatButton appCompatImageButtonAddToGoogle;

  @NonNull
  public final AppCompatImageButton appCompatImageButtonGPayClose;

  @NonNull
  public final AppCompatTextView appCompatTextViewPostActivationSubtitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewPostActivationTitle;

  /**
   * Only bind calls this. Two arguments share AppCompatButton and two share AppCompatTextView, so
   * reordering parameters would still compile but mix up views.
   */
  private CreditFragmentPostActivationPromptBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton appCompatButtonPostActivationMaybeLater,
      @NonNull AppCompatButton appCompatImageButtonAddToGoogle,
      @NonNull AppCompatImageButton appCompatImageButtonGPayClose,
      @NonNull AppCompatTextView appCompatTextViewPostActivationSubtitle,
      @NonNull AppCompatTextView appCompatTextViewPostActivationTitle) {
    this.rootView = rootView;
    this.appCompatButtonPostActivationMaybeLater = appCompatButtonPostActivationMaybeLater;
    this.appCompatImageButtonAddToGoogle = appCompatImageButtonAddToGoogle;
    this.appCompatImageButtonGPayClose = appCompatImageButtonGPayClose;
    this.appCompatTextViewPostActivationSubtitle = appCompatTextViewPostActivationSubtitle;
    this.appCompatTextViewPostActivationTitle = appCompatTextViewPostActivationTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentPostActivationPromptBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentPostActivationPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get fitting layout params but never lets the inflater attach;
    // attaching is done explicitly below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.credit_fragment_post_activation_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentPostActivationPromptBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Because id is set before each lookup, a break leaves it holding the first missing view's id.
    // If the close button is absent, the two buttons before it were found and the title views are
    // never searched.
    missingId: {
      id = R.id.appCompatButton_post_activation_maybe_later;
      AppCompatButton appCompatButtonPostActivationMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButtonPostActivationMaybeLater == null) {
        break missingId;
      }

      id = R.id.appCompatImageButtonAddToGoogle;
      AppCompatButton appCompatImageButtonAddToGoogle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageButtonAddToGoogle == null) {
        break missingId;
      }

      id = R.id.appCompatImageButton_GPay_close;
      AppCompatImageButton appCompatImageButtonGPayClose = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageButtonGPayClose == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_post_activation_subtitle;
      AppCompatTextView appCompatTextViewPostActivationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewPostActivationSubtitle == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_post_activation_title;
      AppCompatTextView appCompatTextViewPostActivationTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewPostActivationTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView.
      return new CreditFragmentPostActivationPromptBinding((ScrollView) rootView,
          appCompatButtonPostActivationMaybeLater, appCompatImageButtonAddToGoogle,
          appCompatImageButtonGPayClose, appCompatTextViewPostActivationSubtitle,
          appCompatTextViewPostActivationTitle);
    }
    // Converts the numeric id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
