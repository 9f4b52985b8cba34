package me.greenlight.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import me.greenlight.gift.R;

/**
 * Holds the views of R.layout.gift_fragment_subscription_redeemed. All 3 child views are required.
 */
public final class GiftFragmentSubscriptionRedeemedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSubscriptionRedeemedCta;

  @NonNull
  public final AppCompatTextView textViewSubscriptionRedeemedSubtitle;

  @NonNull
  public final AppCompatTextView textViewSubscriptionRedeemedTitle;

  private GiftFragmentSubscriptionRedeemedBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton buttonSubscriptionRedeemedCta, @NonNull AppCompatTextView textViewSubscriptionRedeemedSubtitle, @NonNull AppCompatTextView textViewSubscriptionRedeemedTitle) {
    this.rootView = rootView;
    this.buttonSubscriptionRedeemedCta = buttonSubscriptionRedeemedCta;
    this.textViewSubscriptionRedeemedSubtitle = textViewSubscriptionRedeemedSubtitle;
    this.textViewSubscriptionRedeemedTitle = textViewSubscriptionRedeemedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftFragmentSubscriptionRedeemedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftFragmentSubscriptionRedeemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_fragment_subscription_redeemed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftFragmentSubscriptionRedeemedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_subscriptionRedeemed_cta;
      AppCompatButton buttonSubscriptionRedeemedCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscriptionRedeemedCta == null) {
        break missingId;
      }

      id = R.id.textView_subscriptionRedeemed_subtitle;
      AppCompatTextView textViewSubscriptionRedeemedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubscriptionRedeemedSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_subscriptionRedeemed_title;
      AppCompatTextView textViewSubscriptionRedeemedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubscriptionRedeemedTitle == null) {
        break missingId;
      }

      return new GiftFragmentSubscriptionRedeemedBinding((ConstraintLayout) rootView, buttonSubscriptionRedeemedCta, textViewSubscriptionRedeemedSubtitle, textViewSubscriptionRedeemedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
