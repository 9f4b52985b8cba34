/*
 * Wraps the child redeem gift layout, whose root is a CoordinatorLayout, exposing four text views
 * and two nested bindings for included layouts. bind casts the root and looks up the text views by
 * id. It then finds the root view of each included layout and wraps it with that layout's own
 * bind, throwing with the first missing id's name if any lookup here fails.
 */
package me.greenlight.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.GlUiKidTitleViewBinding;

import me.greenlight.gift.R;

public final class GiftFragmentChildRedeemGiftRefreshBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView; bind stores the cast root under both names.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView giftFrom;

  @NonNull
  public final TextView giftMessage;

  @NonNull
  public final TextView giftTo;

  @NonNull
  public final TextView parentNotified;

  /**
   * Nested bindings rather than views, so callers reach the included layouts' children through
   * them.
   */
  @NonNull
  public final GiftViewRedeemGiftAmountBinding redeemGift;

  @NonNull
  public final GlUiKidTitleViewBinding titleView;

  private GiftFragmentChildRedeemGiftRefreshBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView giftFrom,
      @NonNull TextView giftMessage, @NonNull TextView giftTo, @NonNull TextView parentNotified,
      @NonNull GiftViewRedeemGiftAmountBinding redeemGift,
      @NonNull GlUiKidTitleViewBinding titleView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.giftFrom = giftFrom;
    this.giftMessage = giftMessage;
    this.giftTo = giftTo;
    this.parentNotified = parentNotified;
    this.redeemGift = redeemGift;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftFragmentChildRedeemGiftRefreshBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftFragmentChildRedeemGiftRefreshBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_fragment_child_redeem_gift_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftFragmentChildRedeemGiftRefreshBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a CoordinatorLayout throws ClassCastException
    // before missing ids are checked.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      id = R.id.gift_from;
      TextView giftFrom = ViewBindings.findChildViewById(rootView, id);
      if (giftFrom == null) {
        break missingId;
      }

      id = R.id.gift_message;
      TextView giftMessage = ViewBindings.findChildViewById(rootView, id);
      if (giftMessage == null) {
        break missingId;
      }

      id = R.id.gift_to;
      TextView giftTo = ViewBindings.findChildViewById(rootView, id);
      if (giftTo == null) {
        break missingId;
      }

      id = R.id.parent_notified;
      TextView parentNotified = ViewBindings.findChildViewById(rootView, id);
      if (parentNotified == null) {
        break missingId;
      }

      id = R.id.redeemGift;
      // Found as a plain View because the field keeps the binding, not this view.
      View redeemGift = ViewBindings.findChildViewById(rootView, id);
      if (redeemGift == null) {
        break missingId;
      }
      // Runs before title_view is checked. An exception thrown inside the nested bind propagates
      // straight out of this method instead of going through the missing-id message below.
      GiftViewRedeemGiftAmountBinding binding_redeemGift = GiftViewRedeemGiftAmountBinding.bind(redeemGift);

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      GlUiKidTitleViewBinding binding_titleView = GlUiKidTitleViewBinding.bind(titleView);

      return new GiftFragmentChildRedeemGiftRefreshBinding((CoordinatorLayout) rootView,
          coordinatorLayout, giftFrom, giftMessage, giftTo, parentNotified, binding_redeemGift,
          binding_titleView);
    }
    // Only the ids tried in this method can appear here, for example parent_notified; failures
    // inside the nested binds never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
