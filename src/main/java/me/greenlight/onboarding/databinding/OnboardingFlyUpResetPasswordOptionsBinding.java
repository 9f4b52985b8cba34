/*
 * Maps the title, email and phone text views and two divider images of an inflated layout to final
 * fields. Both inflate overloads end in bind, which resolves each child by id and either returns
 * the complete holder or throws a NullPointerException with the first missing id's resource name.
 * The root is cast to ConstraintLayout only when the holder is constructed.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.onboarding.R;

public final class OnboardingFlyUpResetPasswordOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewPhoneDivider;

  @NonNull
  public final ImageView imageViewTitleDivider;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewPhone;

  @NonNull
  public final TextView textViewTitle;

  private OnboardingFlyUpResetPasswordOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewPhoneDivider, @NonNull ImageView imageViewTitleDivider,
      @NonNull TextView textViewEmail, @NonNull TextView textViewPhone,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewPhoneDivider = imageViewPhoneDivider;
    this.imageViewTitleDivider = imageViewTitleDivider;
    this.textViewEmail = textViewEmail;
    this.textViewPhone = textViewPhone;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFlyUpResetPasswordOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFlyUpResetPasswordOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root depends on attachToRoot being false; with true, the inflater
    // would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.onboarding_fly_up_reset_password_options, parent, false);
    // A true flag with a null parent makes this addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFlyUpResetPasswordOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups are ordered by id name and stop at the first absence. With textView_phone missing,
      // the two dividers and email resolve, then id is left as R.id.textView_phone for the
      // message.
      id = R.id.imageView_phoneDivider;
      // A view under this id that is not an ImageView throws ClassCastException at this
      // assignment.
      ImageView imageViewPhoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoneDivider == null) {
        break missingId;
      }

      id = R.id.imageView_titleDivider;
      ImageView imageViewTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTitleDivider == null) {
        break missingId;
      }

      id = R.id.textView_email;
      TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.textView_phone;
      TextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root cast sits after the lookups, so a non-ConstraintLayout root is only reported once
      // every child exists.
      return new OnboardingFlyUpResetPasswordOptionsBinding((ConstraintLayout) rootView,
          imageViewPhoneDivider, imageViewTitleDivider, textViewEmail, textViewPhone,
          textViewTitle);
    }
    // getResourceName supplies the package:type/entry form of the id, or throws
    // Resources.NotFoundException if it has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
