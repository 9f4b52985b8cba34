/*
 * Binds the redeem-gift amount layout. `inflate` turns the layout resource into a view tree and
 * passes its root to `bind`. `bind` looks up the amount and label TextViews by id and holds them,
 * with the CardView root, in final fields. `bind` can also be called directly on a view tree that
 * is already inflated. If either child is absent, no holder is built and a NullPointerException
 * names the missing resource.
 */
package me.greenlight.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.gift.R;

public final class GiftViewRedeemGiftAmountBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView redeemGiftAmount;

  public final TextView redeemGiftLabel;

  private GiftViewRedeemGiftAmountBinding(CardView rootView,
      TextView redeemGiftAmount, TextView redeemGiftLabel) {
    this.rootView = rootView;
    this.redeemGiftAmount = redeemGiftAmount;
    this.redeemGiftLabel = redeemGiftLabel;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static GiftViewRedeemGiftAmountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GiftViewRedeemGiftAmountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false and added by hand afterwards, so
    // passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.gift_view_redeem_gift_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GiftViewRedeemGiftAmountBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // The labeled block lets either failed lookup jump to the error path with id still set to the
    // view that was not found, so an absent redeem_gift_label reports that name rather than the
    // amount's.
    missingId: {
      id = R.id.redeem_gift_amount;
      TextView redeemGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (redeemGiftAmount == null) {
        break missingId;
      }

      id = R.id.redeem_gift_label;
      TextView redeemGiftLabel = ViewBindings.findChildViewById(rootView, id);
      if (redeemGiftLabel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; binding a view tree whose root is any
      // other type throws ClassCastException.
      return new GiftViewRedeemGiftAmountBinding((CardView) rootView, redeemGiftAmount,
          redeemGiftLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
