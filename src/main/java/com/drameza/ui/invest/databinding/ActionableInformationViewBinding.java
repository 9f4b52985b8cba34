/*
 * Binds the actionable information card: a CardView root holding a Lottie icon view, a title, a
 * body text and two button views. inflate creates the tree from the layout, optionally adds it to
 * a parent, and hands it to bind. bind looks up the five children in a fixed order. It then either
 * builds the binding or throws a NullPointerException naming the first missing id. Every field is
 * final and set only in the private constructor, so a returned binding never has a null view.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.drameza.ui.invest.R;

/**
 * A view binding for {@code R.layout.actionable_information_view}.
 */
public final class ActionableInformationViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton buttonPrimary;

  /**
   * Declared as a plain TextView. The lookup result is assigned to this type, so the layout's view
   * must be a TextView or one of its subclasses.
   */
  @NonNull
  public final TextView buttonSecondary;

  /**
   * Animated view from the com.airbnb.lottie library, found by id like the other children.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationViewIcon;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewTitle;

  private ActionableInformationViewBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton buttonPrimary, @NonNull TextView buttonSecondary,
      @NonNull LottieAnimationView lottieAnimationViewIcon, @NonNull TextView textViewBody,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.lottieAnimationViewIcon = lottieAnimationViewIcon;
    this.textViewBody = textViewBody;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionableInformationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionableInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated card as the return value. Attaching is done separately, so
    // bind receives the card root rather than the parent.
    View root = inflater.inflate(R.layout.actionable_information_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionableInformationViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. Because id is
    // updated before each search, the message reports the view that was actually missing.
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

      // The cast to CardView comes after all lookups. A layout whose root is another type
      // therefore throws ClassCastException even when every child was found.
      return new ActionableInformationViewBinding((CardView) rootView, buttonPrimary, buttonSecondary,
          lottieAnimationViewIcon, textViewBody, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
