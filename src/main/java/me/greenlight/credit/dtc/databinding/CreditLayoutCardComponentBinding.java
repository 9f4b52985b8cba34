/*
 * Exposes the views of the credit_layout_card_component layout: a CardView root and seven views
 * found beneath it, namely a ConstraintLayout, a MaterialCardView, an image view and four text
 * views. inflate builds the tree and passes its root to bind. bind looks up the seven ids in
 * declaration order, stops at the first absent one and throws a NullPointerException carrying that
 * id's resource name. Only a full match yields an instance, and its fields never change
 * afterwards.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import me.greenlight.credit.dtc.R;

public final class CreditLayoutCardComponentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialCardView cardViewCreditCardComponentSettingsIcon;

  @NonNull
  public final ConstraintLayout constraintLayoutCreditCardComponentContainer;

  @NonNull
  public final AppCompatImageView imageViewCreditCardComponentGearIcon;

  @NonNull
  public final AppCompatTextView textViewCreditCustomCardAmount;

  @NonNull
  public final AppCompatTextView textViewCreditCustomCardAvailableAmount;

  @NonNull
  public final AppCompatTextView textViewCreditCustomCardLastCardDigits;

  @NonNull
  public final AppCompatTextView textViewCreditCustomCardTitle;

  /**
   * Private and called only from bind after all seven lookups succeed, so none of the fields is
   * null.
   */
  private CreditLayoutCardComponentBinding(@NonNull CardView rootView,
      @NonNull MaterialCardView cardViewCreditCardComponentSettingsIcon,
      @NonNull ConstraintLayout constraintLayoutCreditCardComponentContainer,
      @NonNull AppCompatImageView imageViewCreditCardComponentGearIcon,
      @NonNull AppCompatTextView textViewCreditCustomCardAmount,
      @NonNull AppCompatTextView textViewCreditCustomCardAvailableAmount,
      @NonNull AppCompatTextView textViewCreditCustomCardLastCardDigits,
      @NonNull AppCompatTextView textViewCreditCustomCardTitle) {
    this.rootView = rootView;
    this.cardViewCreditCardComponentSettingsIcon = cardViewCreditCardComponentSettingsIcon;
    this.constraintLayoutCreditCardComponentContainer = constraintLayoutCreditCardComponentContainer;
    this.imageViewCreditCardComponentGearIcon = imageViewCreditCardComponentGearIcon;
    this.textViewCreditCustomCardAmount = textViewCreditCustomCardAmount;
    this.textViewCreditCustomCardAvailableAmount = textViewCreditCustomCardAvailableAmount;
    this.textViewCreditCustomCardLastCardDigits = textViewCreditCustomCardLastCardDigits;
    this.textViewCreditCustomCardTitle = textViewCreditCustomCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditLayoutCardComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditLayoutCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflater a container to build layout params from, while false keeps
    // the root detached so it is returned as itself.
    View root = inflater.inflate(R.layout.credit_layout_card_component, parent, false);
    // The one-argument overload passes false, so this branch is skipped there and parent may be
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditLayoutCardComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so on a break id still names the missing view. For
    // example, if only textView_creditCustomCard_title is absent, the first six lookups succeed
    // and the message names that title id.
    missingId: {
      id = R.id.cardView_creditCardComponent_settingsIcon;
      // The generic lookup result is cast to MaterialCardView on assignment, so a view of another
      // type at this id fails with ClassCastException rather than a null result.
      MaterialCardView cardViewCreditCardComponentSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCreditCardComponentSettingsIcon == null) {
        break missingId;
      }

      id = R.id.constraintLayout_creditCardComponent_container;
      ConstraintLayout constraintLayoutCreditCardComponentContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCreditCardComponentContainer == null) {
        break missingId;
      }

      id = R.id.imageView_creditCardComponent_gearIcon;
      AppCompatImageView imageViewCreditCardComponentGearIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreditCardComponentGearIcon == null) {
        break missingId;
      }

      id = R.id.textView_creditCustomCard_amount;
      AppCompatTextView textViewCreditCustomCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditCustomCardAmount == null) {
        break missingId;
      }

      id = R.id.textView_creditCustomCard_availableAmount;
      AppCompatTextView textViewCreditCustomCardAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditCustomCardAvailableAmount == null) {
        break missingId;
      }

      id = R.id.textView_creditCustomCard_lastCardDigits;
      AppCompatTextView textViewCreditCustomCardLastCardDigits = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditCustomCardLastCardDigits == null) {
        break missingId;
      }

      id = R.id.textView_creditCustomCard_title;
      AppCompatTextView textViewCreditCustomCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditCustomCardTitle == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type fails the cast here.
      return new CreditLayoutCardComponentBinding((CardView) rootView,
          cardViewCreditCardComponentSettingsIcon, constraintLayoutCreditCardComponentContainer,
          imageViewCreditCardComponentGearIcon, textViewCreditCustomCardAmount,
          textViewCreditCustomCardAvailableAmount, textViewCreditCustomCardLastCardDigits,
          textViewCreditCustomCardTitle);
    }
    // Converts the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
