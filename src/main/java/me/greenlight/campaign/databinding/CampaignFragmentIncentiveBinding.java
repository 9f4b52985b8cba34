/*
 * Binds the incentive layout, exposing an invite button, a second action view, an image and three
 * text views as typed fields. Either inflate overload hands its root to bind, which checks each
 * required child in a fixed order and throws an exception at the first missing one. A binding
 * exists only once every view has been found, so a caller never has to check its fields for null.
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

public final class CampaignFragmentIncentiveBinding implements ViewBinding {
  /**
   * Returned by getRoot; stored as a ConstraintLayout because bind casts its argument to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonInvite;

  /**
   * Typed as AppCompatTextView rather than a button, so only TextView members are reachable
   * through this field.
   */
  @NonNull
  public final AppCompatTextView buttonMaybeLater;

  @NonNull
  public final AppCompatImageView imageViewEarn;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTerms;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Only bind calls this, after all six views are found.
   */
  private CampaignFragmentIncentiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonInvite, @NonNull AppCompatTextView buttonMaybeLater,
      @NonNull AppCompatImageView imageViewEarn, @NonNull AppCompatTextView textViewSubtitle,
      @NonNull AppCompatTextView textViewTerms, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonInvite = buttonInvite;
    this.buttonMaybeLater = buttonMaybeLater;
    this.imageViewEarn = imageViewEarn;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTerms = textViewTerms;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignFragmentIncentiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignFragmentIncentiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the layout root itself; when a parent is given,
    // it only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.campaign_fragment_incentive, parent, false);
    if (attachToParent) {
      // Attaching after inflation means the same root reaches bind in both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignFragmentIncentiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The lookups run in the order of the fields, so if both the terms and title views are absent,
    // the error names textView_terms.
    missingId: {
      id = R.id.button_invite;
      AppCompatButton buttonInvite = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvite == null) {
        break missingId;
      }

      id = R.id.button_maybeLater;
      AppCompatTextView buttonMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonMaybeLater == null) {
        break missingId;
      }

      id = R.id.imageView_earn;
      AppCompatImageView imageViewEarn = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEarn == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_terms;
      AppCompatTextView textViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (textViewTerms == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even
      // though every child was found.
      return new CampaignFragmentIncentiveBinding((ConstraintLayout) rootView, buttonInvite,
          buttonMaybeLater, imageViewEarn, textViewSubtitle, textViewTerms, textViewTitle);
    }
    // Only a break reaches this point; getResourceName turns the failed id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
