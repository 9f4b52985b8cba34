/*
 * Holds typed references to the views of the reset-child-password screen layout, so callers skip
 * repeated id lookups. The inflate overloads build the layout from its resource and hand the new
 * root to bind. bind looks up each of the seventeen required child views in a fixed order and
 * fails with the name of the first one it cannot find. Only when every lookup succeeds does bind
 * call the private constructor, so each public field of a returned instance refers to a view in
 * that layout. The root must be a ConstraintLayout, because bind casts it before storing it for
 * getRoot.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.onboarding.R;

public final class OnboardingFragmentResetChildPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated or bound hierarchy; it is private, so callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the step image and text fields below are set only through bind, after its null
   * checks, so none of them is null on a constructed instance.
   */
  @NonNull
  public final AppCompatButton buttonAskMyParent;

  @NonNull
  public final AppCompatButton buttonContactSupport;

  @NonNull
  public final ImageView imageViewStep1;

  @NonNull
  public final ImageView imageViewStep2;

  @NonNull
  public final ImageView imageViewStep3;

  @NonNull
  public final ImageView imageViewStep4;

  @NonNull
  public final ImageView imageViewStep5;

  @NonNull
  public final ImageView imageViewStep6;

  @NonNull
  public final TextView textViewResetYourPassword;

  @NonNull
  public final TextView textViewStep1;

  @NonNull
  public final TextView textViewStep2;

  @NonNull
  public final TextView textViewStep3;

  @NonNull
  public final TextView textViewStep4;

  @NonNull
  public final TextView textViewStep5;

  @NonNull
  public final TextView textViewStep6;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind first
   * proves that every view exists; the constructor just stores the references it is given.
   */
  private OnboardingFragmentResetChildPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonAskMyParent, @NonNull AppCompatButton buttonContactSupport,
      @NonNull ImageView imageViewStep1, @NonNull ImageView imageViewStep2,
      @NonNull ImageView imageViewStep3, @NonNull ImageView imageViewStep4,
      @NonNull ImageView imageViewStep5, @NonNull ImageView imageViewStep6,
      @NonNull TextView textViewResetYourPassword, @NonNull TextView textViewStep1,
      @NonNull TextView textViewStep2, @NonNull TextView textViewStep3, @NonNull TextView textViewStep4,
      @NonNull TextView textViewStep5, @NonNull TextView textViewStep6,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonAskMyParent = buttonAskMyParent;
    this.buttonContactSupport = buttonContactSupport;
    this.imageViewStep1 = imageViewStep1;
    this.imageViewStep2 = imageViewStep2;
    this.imageViewStep3 = imageViewStep3;
    this.imageViewStep4 = imageViewStep4;
    this.imageViewStep5 = imageViewStep5;
    this.imageViewStep6 = imageViewStep6;
    this.textViewResetYourPassword = textViewResetYourPassword;
    this.textViewStep1 = textViewStep1;
    this.textViewStep2 = textViewStep2;
    this.textViewStep3 = textViewStep3;
    this.textViewStep4 = textViewStep4;
    this.textViewStep5 = textViewStep5;
    this.textViewStep6 = textViewStep6;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's own layout_* attributes get no params from a
   * container and the root is not attached anywhere.
   */
  @NonNull
  public static OnboardingFragmentResetChildPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentResetChildPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always passing false lets the inflater build layout params that fit
    // parent without attaching. Attaching here would make inflate return parent instead of the new
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.onboarding_fragment_reset_child_password, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentResetChildPasswordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the error path below; control reaches the
    // return only if all seventeen views were found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if
      // button_askMyParent is found but button_contactSupport is not, id still holds
      // R.id.button_contactSupport at the break, and the exception names that view.
      id = R.id.button_askMyParent;
      AppCompatButton buttonAskMyParent = ViewBindings.findChildViewById(rootView, id);
      if (buttonAskMyParent == null) {
        break missingId;
      }

      id = R.id.button_contactSupport;
      AppCompatButton buttonContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonContactSupport == null) {
        break missingId;
      }

      id = R.id.imageView_step1;
      ImageView imageViewStep1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStep1 == null) {
        break missingId;
      }

      id = R.id.imageView_step2;
      ImageView imageViewStep2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStep2 == null) {
        break missingId;
      }

      id = R.id.imageView_step3;
      ImageView imageViewStep3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStep3 == null) {
        break missingId;
      }

      id = R.id.imageView_step4;
      ImageView imageViewStep4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStep4 == null) {
        break missingId;
      }

      id = R.id.imageView_step5;
      ImageView imageViewStep5 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStep5 == null) {
        break missingId;
      }

      id = R.id.imageView_step6;
      ImageView imageViewStep6 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStep6 == null) {
        break missingId;
      }

      id = R.id.textView_resetYourPassword;
      TextView textViewResetYourPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewResetYourPassword == null) {
        break missingId;
      }

      id = R.id.textView_step1;
      TextView textViewStep1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewStep1 == null) {
        break missingId;
      }

      id = R.id.textView_step2;
      TextView textViewStep2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewStep2 == null) {
        break missingId;
      }

      id = R.id.textView_step3;
      TextView textViewStep3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewStep3 == null) {
        break missingId;
      }

      id = R.id.textView_step4;
      TextView textViewStep4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewStep4 == null) {
        break missingId;
      }

      id = R.id.textView_step5;
      TextView textViewStep5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewStep5 == null) {
        break missingId;
      }

      id = R.id.textView_step6;
      TextView textViewStep6 = ViewBindings.findChildViewById(rootView, id);
      if (textViewStep6 == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even when
      // all child views were found.
      return new OnboardingFragmentResetChildPasswordBinding((ConstraintLayout) rootView,
          buttonAskMyParent, buttonContactSupport, imageViewStep1, imageViewStep2, imageViewStep3,
          imageViewStep4, imageViewStep5, imageViewStep6, textViewResetYourPassword, textViewStep1,
          textViewStep2, textViewStep3, textViewStep4, textViewStep5, textViewStep6,
          textViewSubtitle, textViewTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message. An id these resources do not know makes it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's non-null result contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
