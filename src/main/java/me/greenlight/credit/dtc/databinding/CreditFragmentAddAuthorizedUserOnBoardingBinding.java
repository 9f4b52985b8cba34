/*
 * Inflates the credit_fragment_add_authorized_user_on_boarding layout and holds its button, image
 * and two text views as final fields under a ConstraintLayout root. Both inflate overloads pass
 * the new root to bind, which finds the four children by id in order and builds the binding
 * through the private constructor. bind stops at the first child it cannot find and throws with
 * that id's resource name, so no partial binding is returned.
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

public final class CreditFragmentAddAuthorizedUserOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton appCompactButtonAddAuthorizedUserOnBoardingAction;

  @NonNull
  public final AppCompatImageView appCompactImageViewAddAuthorizedUserOnBoardingTopImage;

  @NonNull
  public final AppCompatTextView appCompactTextViewAddAuthorizedUserOnBoardingSubtitle;

  @NonNull
  public final AppCompatTextView appCompactTextViewAddAuthorizedUserOnBoardingTitle;

  private CreditFragmentAddAuthorizedUserOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton appCompactButtonAddAuthorizedUserOnBoardingAction,
      @NonNull AppCompatImageView appCompactImageViewAddAuthorizedUserOnBoardingTopImage,
      @NonNull AppCompatTextView appCompactTextViewAddAuthorizedUserOnBoardingSubtitle,
      @NonNull AppCompatTextView appCompactTextViewAddAuthorizedUserOnBoardingTitle) {
    this.rootView = rootView;
    this.appCompactButtonAddAuthorizedUserOnBoardingAction = appCompactButtonAddAuthorizedUserOnBoardingAction;
    this.appCompactImageViewAddAuthorizedUserOnBoardingTopImage = appCompactImageViewAddAuthorizedUserOnBoardingTopImage;
    this.appCompactTextViewAddAuthorizedUserOnBoardingSubtitle = appCompactTextViewAddAuthorizedUserOnBoardingSubtitle;
    this.appCompactTextViewAddAuthorizedUserOnBoardingTitle = appCompactTextViewAddAuthorizedUserOnBoardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentAddAuthorizedUserOnBoardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentAddAuthorizedUserOnBoardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params. Attaching is done by hand so that
    // bind gets the inflated root, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.credit_fragment_add_authorized_user_on_boarding, parent, false);
    // When attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentAddAuthorizedUserOnBoardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this block skips the return and lands on the error path, with id set to the
    // lookup that just failed. If both text views were missing, only the subtitle is reported,
    // because it is checked first.
    missingId: {
      id = R.id.appCompactButton_addAuthorizedUserOnBoarding_action;
      AppCompatButton appCompactButtonAddAuthorizedUserOnBoardingAction = ViewBindings.findChildViewById(rootView, id);
      if (appCompactButtonAddAuthorizedUserOnBoardingAction == null) {
        break missingId;
      }

      id = R.id.appCompactImageView_addAuthorizedUserOnBoarding_topImage;
      AppCompatImageView appCompactImageViewAddAuthorizedUserOnBoardingTopImage = ViewBindings.findChildViewById(rootView, id);
      if (appCompactImageViewAddAuthorizedUserOnBoardingTopImage == null) {
        break missingId;
      }

      id = R.id.appCompactTextView_addAuthorizedUserOnBoarding_subtitle;
      AppCompatTextView appCompactTextViewAddAuthorizedUserOnBoardingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompactTextViewAddAuthorizedUserOnBoardingSubtitle == null) {
        break missingId;
      }

      id = R.id.appCompactTextView_addAuthorizedUserOnBoarding_title;
      AppCompatTextView appCompactTextViewAddAuthorizedUserOnBoardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompactTextViewAddAuthorizedUserOnBoardingTitle == null) {
        break missingId;
      }

      // The root is cast without a check: a root that is not a ConstraintLayout throws
      // ClassCastException here, after all four lookups have passed.
      return new CreditFragmentAddAuthorizedUserOnBoardingBinding((ConstraintLayout) rootView,
          appCompactButtonAddAuthorizedUserOnBoardingAction,
          appCompactImageViewAddAuthorizedUserOnBoardingTopImage,
          appCompactTextViewAddAuthorizedUserOnBoardingSubtitle,
          appCompactTextViewAddAuthorizedUserOnBoardingTitle);
    }
    // getResourceName converts the saved int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
