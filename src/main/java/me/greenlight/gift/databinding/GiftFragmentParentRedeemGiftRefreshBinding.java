package me.greenlight.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.ParentTitleViewBinding;

import me.greenlight.gift.R;

/**
 * Holds the views of R.layout.gift_fragment_parent_redeem_gift_refresh. The fields
 * cardViewRedeemGiftAmount and titleView are the bindings of the included layouts.
 */
public final class GiftFragmentParentRedeemGiftRefreshBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final GiftViewRedeemGiftAmountBinding cardViewRedeemGiftAmount;

  @NonNull
  public final TextView childDropdownText;

  @NonNull
  public final LinearLayout childDropdownView;

  @NonNull
  public final ImageView dropdownMenuArrow;

  @NonNull
  public final TextView giftFrom;

  @NonNull
  public final TextView giftMessage;

  @NonNull
  public final TextView giftTo;

  @NonNull
  public final Button sendGiftButton;

  @NonNull
  public final ParentTitleViewBinding titleView;

  private GiftFragmentParentRedeemGiftRefreshBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull GiftViewRedeemGiftAmountBinding cardViewRedeemGiftAmount, @NonNull TextView childDropdownText, @NonNull LinearLayout childDropdownView, @NonNull ImageView dropdownMenuArrow, @NonNull TextView giftFrom, @NonNull TextView giftMessage, @NonNull TextView giftTo, @NonNull Button sendGiftButton, @NonNull ParentTitleViewBinding titleView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.cardViewRedeemGiftAmount = cardViewRedeemGiftAmount;
    this.childDropdownText = childDropdownText;
    this.childDropdownView = childDropdownView;
    this.dropdownMenuArrow = dropdownMenuArrow;
    this.giftFrom = giftFrom;
    this.giftMessage = giftMessage;
    this.giftTo = giftTo;
    this.sendGiftButton = sendGiftButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftFragmentParentRedeemGiftRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftFragmentParentRedeemGiftRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_fragment_parent_redeem_gift_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftFragmentParentRedeemGiftRefreshBinding bind(@NonNull View rootView) {
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      id = R.id.card_view_redeem_gift_amount;
      View cardViewRedeemGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRedeemGiftAmount == null) {
        break missingId;
      }
      GiftViewRedeemGiftAmountBinding binding_cardViewRedeemGiftAmount = GiftViewRedeemGiftAmountBinding.bind(cardViewRedeemGiftAmount);

      id = R.id.child_dropdown_text;
      TextView childDropdownText = ViewBindings.findChildViewById(rootView, id);
      if (childDropdownText == null) {
        break missingId;
      }

      id = R.id.child_dropdown_view;
      LinearLayout childDropdownView = ViewBindings.findChildViewById(rootView, id);
      if (childDropdownView == null) {
        break missingId;
      }

      id = R.id.dropdown_menu_arrow;
      ImageView dropdownMenuArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenuArrow == null) {
        break missingId;
      }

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

      id = R.id.send_gift_button;
      Button sendGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      ParentTitleViewBinding binding_titleView = ParentTitleViewBinding.bind(titleView);

      return new GiftFragmentParentRedeemGiftRefreshBinding((CoordinatorLayout) rootView,
          coordinatorLayout, binding_cardViewRedeemGiftAmount, childDropdownText, childDropdownView, dropdownMenuArrow, giftFrom, giftMessage, giftTo, sendGiftButton, binding_titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
