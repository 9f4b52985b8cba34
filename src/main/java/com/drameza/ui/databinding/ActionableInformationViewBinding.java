/*
 * Binds the actionable information layout to typed fields. The layout is a CardView holding a
 * primary button, a secondary text view, a Lottie animation, a body and a title. inflate creates
 * the layout detached, optionally adds it to the parent, and then calls bind. bind looks up each
 * child by id in turn and either returns a filled binding or throws an error naming the first id
 * not found.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.drameza.ui.R;

public final class ActionableInformationViewBinding implements ViewBinding {
  private final CardView rootView;

  public final AppCompatButton buttonPrimary;

  public final TextView buttonSecondary;

  public final LottieAnimationView lottieAnimationViewIcon;

  public final TextView textViewBody;

  public final TextView textViewTitle;

  private ActionableInformationViewBinding(CardView rootView,
      AppCompatButton buttonPrimary, TextView buttonSecondary,
      LottieAnimationView lottieAnimationViewIcon, TextView textViewBody,
      TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.lottieAnimationViewIcon = lottieAnimationViewIcon;
    this.textViewBody = textViewBody;
    this.textViewTitle = textViewTitle;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is not attached.
   */
  public static ActionableInformationViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActionableInformationViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand. This way the root still gets the
    // parent's layout params when a parent is given, and bind receives the root itself rather than
    // the parent. A true attachToParent with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.actionable_information_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionableInformationViewBinding bind(View rootView) {
    // id holds the last looked-up view id so the error can name the missing one
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Lookups run in
    // field order and stop at the first miss, so only that id is reported.
    missingId: {
      id = R.id.button_primary;
      AppCompatButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      TextView buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView_icon;
      LottieAnimationView lottieAnimationViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewIcon == null) {
        break missingId;
      }

      id = R.id.textView_body;
      TextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView. Calling bind on another view type
      // throws ClassCastException here, even after all the children were found.
      return new ActionableInformationViewBinding((CardView) rootView, buttonPrimary,
          buttonSecondary, lottieAnimationViewIcon, textViewBody, textViewTitle);
    }
    // For example, if button_primary is found but button_secondary is absent, id still holds
    // R.id.button_secondary, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
