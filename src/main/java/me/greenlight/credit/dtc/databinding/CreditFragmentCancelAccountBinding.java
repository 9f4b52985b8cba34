/*
 * Keeps typed references to the seven required child views of the cancel-account layout, plus its
 * ConstraintLayout root, so callers avoid repeated id lookups. Both inflate overloads build the
 * view tree from R.layout.credit_fragment_cancel_account and hand its root to bind. bind finds
 * each child by id and then either builds an instance through the private constructor or throws
 * with the resource name of the first id it could not find. After construction the object only
 * reads its final fields, and getRoot returns the same view that bind received.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.credit.dtc.R;

/**
 * Only bind creates instances, and it checks every lookup for null first, so each public field is
 * non-null for the object's whole life. The fields point at views inside the root's tree; that
 * tree still owns them.
 */
public final class CreditFragmentCancelAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCreditCancelAccountOk;

  @NonNull
  public final CardView cardViewCreditCancelAccountBulletsContainer;

  @NonNull
  public final AppCompatImageView imageViewCreditCancelAccountIcon;

  @NonNull
  public final LinearLayoutCompat linearLayoutCreditCancelAccountBulletsContainer;

  @NonNull
  public final AppCompatTextView textViewCreditCancelAccountCloseFCCDisclaimer;

  @NonNull
  public final AppCompatTextView textViewCreditCancelAccountTitle;

  @NonNull
  public final WarningBanner warningBannerCreditCancelAccountFailedToLoad;

  private CreditFragmentCancelAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCreditCancelAccountOk,
      @NonNull CardView cardViewCreditCancelAccountBulletsContainer,
      @NonNull AppCompatImageView imageViewCreditCancelAccountIcon,
      @NonNull LinearLayoutCompat linearLayoutCreditCancelAccountBulletsContainer,
      @NonNull AppCompatTextView textViewCreditCancelAccountCloseFCCDisclaimer,
      @NonNull AppCompatTextView textViewCreditCancelAccountTitle,
      @NonNull WarningBanner warningBannerCreditCancelAccountFailedToLoad) {
    this.rootView = rootView;
    this.buttonCreditCancelAccountOk = buttonCreditCancelAccountOk;
    this.cardViewCreditCancelAccountBulletsContainer = cardViewCreditCancelAccountBulletsContainer;
    this.imageViewCreditCancelAccountIcon = imageViewCreditCancelAccountIcon;
    this.linearLayoutCreditCancelAccountBulletsContainer = linearLayoutCreditCancelAccountBulletsContainer;
    this.textViewCreditCancelAccountCloseFCCDisclaimer = textViewCreditCancelAccountCloseFCCDisclaimer;
    this.textViewCreditCancelAccountTitle = textViewCreditCancelAccountTitle;
    this.warningBannerCreditCancelAccountFailedToLoad = warningBannerCreditCancelAccountFailedToLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, and
    // nothing is attached. The caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater stays false even when attachToParent is true. A
    // non-null parent is then only used to build the root's layout params, and the explicit
    // addView below does the attaching. A caller passing attachToParent true must also pass a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.credit_fragment_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static CreditFragmentCancelAccountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in field order, and id is assigned before each search. Reordering the blocks
    // changes which id a failure reports when several views are absent. A new view is only
    // validated if it gets its own id assignment and null check inside this block.
    missingId: {
      id = R.id.button_creditCancelAccount_ok;
      AppCompatButton buttonCreditCancelAccountOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreditCancelAccountOk == null) {
        break missingId;
      }

      id = R.id.cardView_creditCancelAccount_bulletsContainer;
      CardView cardViewCreditCancelAccountBulletsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCreditCancelAccountBulletsContainer == null) {
        break missingId;
      }

      id = R.id.imageView_creditCancelAccount_icon;
      AppCompatImageView imageViewCreditCancelAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreditCancelAccountIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout_creditCancelAccount_bulletsContainer;
      LinearLayoutCompat linearLayoutCreditCancelAccountBulletsContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCreditCancelAccountBulletsContainer == null) {
        break missingId;
      }

      id = R.id.textView_creditCancelAccount_closeFCCDisclaimer;
      AppCompatTextView textViewCreditCancelAccountCloseFCCDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditCancelAccountCloseFCCDisclaimer == null) {
        break missingId;
      }

      id = R.id.textView_creditCancelAccount_title;
      AppCompatTextView textViewCreditCancelAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditCancelAccountTitle == null) {
        break missingId;
      }

      id = R.id.warningBanner_creditCancelAccount_failedToLoad;
      WarningBanner warningBannerCreditCancelAccountFailedToLoad = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerCreditCancelAccountFailedToLoad == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast requires the layout's root
      // to be a ConstraintLayout; any other root type fails here with ClassCastException.
      return new CreditFragmentCancelAccountBinding((ConstraintLayout) rootView,
          buttonCreditCancelAccountOk, cardViewCreditCancelAccountBulletsContainer,
          imageViewCreditCancelAccountIcon, linearLayoutCreditCancelAccountBulletsContainer,
          textViewCreditCancelAccountCloseFCCDisclaimer, textViewCreditCancelAccountTitle,
          warningBannerCreditCancelAccountFailedToLoad);
    }
    // getResourceName turns the numeric id into a package:type/entry string. For example, if the
    // button is found but the bullets card is not, the message ends with
    // ":id/cardView_creditCancelAccount_bulletsContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
