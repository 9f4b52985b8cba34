/*
 * Wraps the confirmation screen layout so callers reach its close button, header image and three
 * text views through typed fields instead of repeated lookups. Both inflate overloads end in bind,
 * which finds every required child under the root and either builds the binding or throws an
 * exception naming the first id it could not find. After construction an instance holds only these
 * view references and never changes them.
 */
package me.greenlight.campaign.databinding;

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

import me.greenlight.campaign.R;

public final class CampaignFragmentConfirmationScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; its type is ConstraintLayout because bind
   * casts the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonConfirmationScreenClose;

  @NonNull
  public final AppCompatImageView imageViewConfirmationScreenHeader;

  @NonNull
  public final AppCompatTextView textViewConfirmationScreenSubtitle;

  @NonNull
  public final AppCompatTextView textViewConfirmationScreenTertiary;

  @NonNull
  public final AppCompatTextView textViewConfirmationScreenTitle;

  /**
   * Private so that bind is the only caller, and bind calls it only after all five lookups
   * succeed, which is why every field can be non-null.
   */
  private CampaignFragmentConfirmationScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonConfirmationScreenClose,
      @NonNull AppCompatImageView imageViewConfirmationScreenHeader,
      @NonNull AppCompatTextView textViewConfirmationScreenSubtitle,
      @NonNull AppCompatTextView textViewConfirmationScreenTertiary,
      @NonNull AppCompatTextView textViewConfirmationScreenTitle) {
    this.rootView = rootView;
    this.buttonConfirmationScreenClose = buttonConfirmationScreenClose;
    this.imageViewConfirmationScreenHeader = imageViewConfirmationScreenHeader;
    this.textViewConfirmationScreenSubtitle = textViewConfirmationScreenSubtitle;
    this.textViewConfirmationScreenTertiary = textViewConfirmationScreenTertiary;
    this.textViewConfirmationScreenTitle = textViewConfirmationScreenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignFragmentConfirmationScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and stays unattached, so
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignFragmentConfirmationScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent; the parent,
    // when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.campaign_fragment_confirmation_screen, parent, false);
    if (attachToParent) {
      // Attaching is a separate step, so bind always receives the layout root whether or not it
      // was added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: the lookups search beneath it, and the final cast needs a
   * ConstraintLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  public static CampaignFragmentConfirmationScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.button_confirmationScreen_close;
      AppCompatButton buttonConfirmationScreenClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmationScreenClose == null) {
        break missingId;
      }

      id = R.id.imageView_confirmationScreen_header;
      AppCompatImageView imageViewConfirmationScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewConfirmationScreenHeader == null) {
        break missingId;
      }

      id = R.id.textView_confirmationScreen_subtitle;
      AppCompatTextView textViewConfirmationScreenSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmationScreenSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_confirmationScreen_tertiary;
      AppCompatTextView textViewConfirmationScreenTertiary = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmationScreenTertiary == null) {
        break missingId;
      }

      id = R.id.textView_confirmationScreen_title;
      AppCompatTextView textViewConfirmationScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmationScreenTitle == null) {
        break missingId;
      }

      return new CampaignFragmentConfirmationScreenBinding((ConstraintLayout) rootView,
          buttonConfirmationScreenClose, imageViewConfirmationScreenHeader,
          textViewConfirmationScreenSubtitle, textViewConfirmationScreenTertiary,
          textViewConfirmationScreenTitle);
    }
    // Reached only through a break, so id still holds the failed lookup; if only the title view is
    // missing, the message names textView_confirmationScreen_title, because the views before it
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
