/*
 * Gives typed access to the cancel-account contact-support layout: two buttons, one image and two
 * text views, with no included layouts. inflate builds the tree from the layout resource and hands
 * the root to bind. bind checks each child by ID and builds the object only when all five are
 * present; otherwise it throws with the name of the first missing child.
 */
package me.greenlight.plan.databinding;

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

import me.greenlight.plan.R;

public final class PlanFragmentCancelAccountContactSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancelAccountContactSupportContactSupport;

  @NonNull
  public final AppCompatButton buttonCancelAccountContactSupportNoThanks;

  @NonNull
  public final ImageView imageViewCancelAccountContactSupportMainImage;

  @NonNull
  public final TextView textViewCancelAccountContactSupportSubtitle;

  @NonNull
  public final TextView textViewCancelAccountContactSupportTitle;

  /**
   * Reached only from bind after all five lookups succeed, which is why every field can be marked
   * non-null.
   */
  private PlanFragmentCancelAccountContactSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCancelAccountContactSupportContactSupport,
      @NonNull AppCompatButton buttonCancelAccountContactSupportNoThanks,
      @NonNull ImageView imageViewCancelAccountContactSupportMainImage,
      @NonNull TextView textViewCancelAccountContactSupportSubtitle,
      @NonNull TextView textViewCancelAccountContactSupportTitle) {
    this.rootView = rootView;
    this.buttonCancelAccountContactSupportContactSupport = buttonCancelAccountContactSupportContactSupport;
    this.buttonCancelAccountContactSupportNoThanks = buttonCancelAccountContactSupportNoThanks;
    this.imageViewCancelAccountContactSupportMainImage = imageViewCancelAccountContactSupportMainImage;
    this.textViewCancelAccountContactSupportSubtitle = textViewCancelAccountContactSupportSubtitle;
    this.textViewCancelAccountContactSupportTitle = textViewCancelAccountContactSupportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as passed to bind, after the ConstraintLayout cast there.
    return rootView;
  }

  @NonNull
  public static PlanFragmentCancelAccountContactSupportBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout_ attributes produce no layout
    // params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFragmentCancelAccountContactSupportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params come from it; attaching is left to the branch
    // below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.plan_fragment_cancel_account_contact_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanFragmentCancelAccountContactSupportBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends up in the exception below.
    int id;
    missingId: {
      id = R.id.button_cancelAccountContactSupport_contactSupport;
      // The variable's type drives the generic result, so a non-button view with this ID causes a
      // ClassCastException here instead of a null.
      AppCompatButton buttonCancelAccountContactSupportContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelAccountContactSupportContactSupport == null) {
        break missingId;
      }

      id = R.id.button_cancelAccountContactSupport_noThanks;
      AppCompatButton buttonCancelAccountContactSupportNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelAccountContactSupportNoThanks == null) {
        break missingId;
      }

      id = R.id.imageView_cancelAccountContactSupport_mainImage;
      // Unlike the buttons and text views, this child is an ImageView, and the same null check
      // applies to it.
      ImageView imageViewCancelAccountContactSupportMainImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancelAccountContactSupportMainImage == null) {
        break missingId;
      }

      id = R.id.textView_cancelAccountContactSupport_subtitle;
      TextView textViewCancelAccountContactSupportSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelAccountContactSupportSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_cancelAccountContactSupport_title;
      TextView textViewCancelAccountContactSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelAccountContactSupportTitle == null) {
        break missingId;
      }

      // All five children were found; the root cast throws ClassCastException if the layout's top
      // element is not a ConstraintLayout.
      return new PlanFragmentCancelAccountContactSupportBinding((ConstraintLayout) rootView,
          buttonCancelAccountContactSupportContactSupport,
          buttonCancelAccountContactSupportNoThanks, imageViewCancelAccountContactSupportMainImage,
          textViewCancelAccountContactSupportSubtitle, textViewCancelAccountContactSupportTitle);
    }
    // id is whatever was assigned just before the failing break. If the no-thanks button and the
    // subtitle were both absent, the break after the no-thanks lookup fires first, so the message
    // names the no-thanks button's resource and says nothing about the subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
