/*
 * Holds typed references to the views of the fly_up_informative_message layout: a ConstraintLayout
 * root with two buttons, an icon and a title and subtitle text view. Both inflate overloads create
 * the layout and pass the new root to bind. bind looks up every required child by id and builds
 * the binding only when all are found, so a caller never receives a partly filled object. All
 * fields are final and set only by the private constructor, which only bind calls, so one binding
 * refers to exactly one view tree.
 */
package com.drameza.ui.databinding;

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

import com.drameza.ui.R;

public final class FlyUpInformativeMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonPrimary;

  @NonNull
  public final AppCompatButton buttonSecondary;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private FlyUpInformativeMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonPrimary, @NonNull AppCompatButton buttonSecondary,
      @NonNull AppCompatImageView imageViewIcon, @NonNull AppCompatTextView textViewSubtitle,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.imageViewIcon = imageViewIcon;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlyUpInformativeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlyUpInformativeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout params and the call
    // returns the inflated root. With attaching on, inflate would return the parent instead, and
    // bind would then search the wrong view; attaching is therefore done separately below.
    View root = inflater.inflate(R.layout.fly_up_informative_message, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlyUpInformativeMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A full pass returns from inside the block, so the code after it runs only after a break. For
    // example, if button_secondary is absent, id still equals R.id.button_secondary at the break,
    // and the exception names that view; views later in the order are not checked.
    missingId: {
      id = R.id.button_primary;
      AppCompatButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      AppCompatButton buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      AppCompatImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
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

      // The root must be a ConstraintLayout. Any other type throws ClassCastException, and that
      // happens only after all five lookups have succeeded.
      return new FlyUpInformativeMessageBinding((ConstraintLayout) rootView, buttonPrimary,
          buttonSecondary, imageViewIcon, textViewSubtitle, textViewTitle);
    }
    // Turns the numeric id into its full package:type/entry resource name so that the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
