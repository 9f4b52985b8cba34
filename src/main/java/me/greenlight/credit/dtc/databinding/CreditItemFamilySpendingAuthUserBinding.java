/*
 * Holds typed references to the root CardView and the twenty-one child views of the
 * credit_item_family_spending_auth_user layout, so callers can reach each view without calling
 * findViewById themselves. The inflate path runs inflate(inflater), then inflate(inflater, parent,
 * attach), then bind. Callers that already hold an inflated root go straight to bind. bind
 * resolves every child by id and builds the object only when all of them are found, so each public
 * field is non-null on any instance. The object keeps no state beyond these final references,
 * which stay tied to the view tree they were found in.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.drameza.ui.view.profilepicture.PictureIconView;

import me.greenlight.credit.dtc.R;

/**
 * Instances can only come from bind, because the constructor is private, so the all-present check
 * in bind cannot be bypassed.
 */
public final class CreditItemFamilySpendingAuthUserBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same View object that was passed to bind, narrowed to CardView
   * by the cast there.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Chip chipFamilySpendingItemSpendLimitPercentageReached;

  @NonNull
  public final ConstraintLayout constraintLayoutFamilySpendingItemContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutFamilySpendingItemSpendLimitState;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so toggling
   * this one field shows or hides a set of views together.
   */
  @NonNull
  public final Group groupFamilySpendingItemActivateCard;

  @NonNull
  public final Group groupFamilySpendingItemCurrentSpend;

  @NonNull
  public final Group groupFamilySpendingItemSpendLimit;

  @NonNull
  public final AppCompatImageView imageViewFamilySpendingItemLockUnlockCard;

  @NonNull
  public final AppCompatImageView imageViewFamilySpendingItemSpendLimitsState;

  /**
   * Typed by a view class from an outside UI library; bind accepts whatever view carries this id
   * as long as it is assignable to that type.
   */
  @NonNull
  public final PictureIconView pictureIconViewFamilySpendingItemUserPicOrInitial;

  @NonNull
  public final AppCompatTextView textViewFamilySpendingItemActivateCard;

  @NonNull
  public final AppCompatTextView textViewFamilySpendingItemCardIsOnTheWaySubtitle;

  @NonNull
  public final AppCompatTextView textViewFamilySpendingItemCardIsOnTheWayTitle;

  @NonNull
  public final AppCompatTextView textViewFamilySpendingItemCardLastFour;

  @NonNull
  public final AppCompatTextView textViewFamilySpendingItemCurrentSpendBalance;

  @NonNull
  public final AppCompatTextView textViewFamilySpendingItemCurrentSpendTitle;

  @NonNull
  public final AppCompatTextView textViewFamilySpendingItemSpendLimitBalance;

  @NonNull
  public final AppCompatTextView textViewFamilySpendingItemSpendLimitTitle;

  @NonNull
  public final AppCompatTextView textViewFamilySpendingItemSpendLimitsState;

  @NonNull
  public final AppCompatTextView textViewFamilySpendingItemUserName;

  @NonNull
  public final View viewFamilySpendingItemActivateCardSeparator;

  @NonNull
  public final View viewFamilySpendingItemSpendBalanceSeparator;

  /**
   * Only stores the views it is given; the lookups and the checks that none are null happen
   * beforehand in bind.
   */
  private CreditItemFamilySpendingAuthUserBinding(@NonNull CardView rootView,
      @NonNull Chip chipFamilySpendingItemSpendLimitPercentageReached,
      @NonNull ConstraintLayout constraintLayoutFamilySpendingItemContainer,
      @NonNull ConstraintLayout constraintLayoutFamilySpendingItemSpendLimitState,
      @NonNull Group groupFamilySpendingItemActivateCard, @NonNull Group groupFamilySpendingItemCurrentSpend,
      @NonNull Group groupFamilySpendingItemSpendLimit,
      @NonNull AppCompatImageView imageViewFamilySpendingItemLockUnlockCard,
      @NonNull AppCompatImageView imageViewFamilySpendingItemSpendLimitsState,
      @NonNull PictureIconView pictureIconViewFamilySpendingItemUserPicOrInitial,
      @NonNull AppCompatTextView textViewFamilySpendingItemActivateCard,
      @NonNull AppCompatTextView textViewFamilySpendingItemCardIsOnTheWaySubtitle,
      @NonNull AppCompatTextView textViewFamilySpendingItemCardIsOnTheWayTitle,
      @NonNull AppCompatTextView textViewFamilySpendingItemCardLastFour,
      @NonNull AppCompatTextView textViewFamilySpendingItemCurrentSpendBalance,
      @NonNull AppCompatTextView textViewFamilySpendingItemCurrentSpendTitle,
      @NonNull AppCompatTextView textViewFamilySpendingItemSpendLimitBalance,
      @NonNull AppCompatTextView textViewFamilySpendingItemSpendLimitTitle,
      @NonNull AppCompatTextView textViewFamilySpendingItemSpendLimitsState,
      @NonNull AppCompatTextView textViewFamilySpendingItemUserName, @NonNull View viewFamilySpendingItemActivateCardSeparator,
      @NonNull View viewFamilySpendingItemSpendBalanceSeparator) {
    this.rootView = rootView;
    this.chipFamilySpendingItemSpendLimitPercentageReached = chipFamilySpendingItemSpendLimitPercentageReached;
    this.constraintLayoutFamilySpendingItemContainer = constraintLayoutFamilySpendingItemContainer;
    this.constraintLayoutFamilySpendingItemSpendLimitState = constraintLayoutFamilySpendingItemSpendLimitState;
    this.groupFamilySpendingItemActivateCard = groupFamilySpendingItemActivateCard;
    this.groupFamilySpendingItemCurrentSpend = groupFamilySpendingItemCurrentSpend;
    this.groupFamilySpendingItemSpendLimit = groupFamilySpendingItemSpendLimit;
    this.imageViewFamilySpendingItemLockUnlockCard = imageViewFamilySpendingItemLockUnlockCard;
    this.imageViewFamilySpendingItemSpendLimitsState = imageViewFamilySpendingItemSpendLimitsState;
    this.pictureIconViewFamilySpendingItemUserPicOrInitial = pictureIconViewFamilySpendingItemUserPicOrInitial;
    this.textViewFamilySpendingItemActivateCard = textViewFamilySpendingItemActivateCard;
    this.textViewFamilySpendingItemCardIsOnTheWaySubtitle = textViewFamilySpendingItemCardIsOnTheWaySubtitle;
    this.textViewFamilySpendingItemCardIsOnTheWayTitle = textViewFamilySpendingItemCardIsOnTheWayTitle;
    this.textViewFamilySpendingItemCardLastFour = textViewFamilySpendingItemCardLastFour;
    this.textViewFamilySpendingItemCurrentSpendBalance = textViewFamilySpendingItemCurrentSpendBalance;
    this.textViewFamilySpendingItemCurrentSpendTitle = textViewFamilySpendingItemCurrentSpendTitle;
    this.textViewFamilySpendingItemSpendLimitBalance = textViewFamilySpendingItemSpendLimitBalance;
    this.textViewFamilySpendingItemSpendLimitTitle = textViewFamilySpendingItemSpendLimitTitle;
    this.textViewFamilySpendingItemSpendLimitsState = textViewFamilySpendingItemSpendLimitsState;
    this.textViewFamilySpendingItemUserName = textViewFamilySpendingItemUserName;
    this.viewFamilySpendingItemActivateCardSeparator = viewFamilySpendingItemActivateCardSeparator;
    this.viewFamilySpendingItemSpendBalanceSeparator = viewFamilySpendingItemSpendBalanceSeparator;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to CardView, so callers need no cast to reach
   * card-specific methods.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it to one.
   */
  @NonNull
  public static CreditItemFamilySpendingAuthUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it.
   */
  @NonNull
  public static CreditItemFamilySpendingAuthUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment even when parent is given: the parent is used only so the
    // inflater can build matching layout params, and attaching happens separately below so the
    // returned root is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.credit_item_family_spending_auth_user, parent, false);
    // Adding the view before bind means a bind failure leaves the view already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the views below rootView. Any
   * of the twenty-one ids that is absent ends the search at that id. The method has three
   * outcomes: it returns a binding, throws NullPointerException for a missing id, or, after all
   * lookups succeed, throws ClassCastException if rootView is not a CardView.
   */
  @NonNull
  public static CreditItemFamilySpendingAuthUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets every failed check jump to the single throw after it. The success
    // path returns from inside the block, so the code after the block runs only after a miss.
    missingId: {
      // id is assigned before each lookup, so when a lookup returns null, id still holds that
      // view's id for the error message.
      id = R.id.chip_familySpendingItem_spendLimitPercentageReached;
      Chip chipFamilySpendingItemSpendLimitPercentageReached = ViewBindings.findChildViewById(rootView, id);
      if (chipFamilySpendingItemSpendLimitPercentageReached == null) {
        break missingId;
      }

      id = R.id.constraintLayout_familySpendingItem_container;
      ConstraintLayout constraintLayoutFamilySpendingItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFamilySpendingItemContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout_FamilySpendingItem_spendLimitState;
      ConstraintLayout constraintLayoutFamilySpendingItemSpendLimitState = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFamilySpendingItemSpendLimitState == null) {
        break missingId;
      }

      id = R.id.group_familySpendingItem_activateCard;
      Group groupFamilySpendingItemActivateCard = ViewBindings.findChildViewById(rootView, id);
      if (groupFamilySpendingItemActivateCard == null) {
        break missingId;
      }

      id = R.id.group_familySpendingItem_currentSpend;
      Group groupFamilySpendingItemCurrentSpend = ViewBindings.findChildViewById(rootView, id);
      if (groupFamilySpendingItemCurrentSpend == null) {
        break missingId;
      }

      id = R.id.group_familySpendingItem_spendLimit;
      Group groupFamilySpendingItemSpendLimit = ViewBindings.findChildViewById(rootView, id);
      if (groupFamilySpendingItemSpendLimit == null) {
        break missingId;
      }

      id = R.id.imageView_familySpendingItem_lockUnlockCard;
      AppCompatImageView imageViewFamilySpendingItemLockUnlockCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFamilySpendingItemLockUnlockCard == null) {
        break missingId;
      }

      id = R.id.imageView_familySpendingItem_spendLimitsState;
      AppCompatImageView imageViewFamilySpendingItemSpendLimitsState = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFamilySpendingItemSpendLimitsState == null) {
        break missingId;
      }

      id = R.id.pictureIconView_familySpendingItem_userPicOrInitial;
      PictureIconView pictureIconViewFamilySpendingItemUserPicOrInitial = ViewBindings.findChildViewById(rootView, id);
      if (pictureIconViewFamilySpendingItemUserPicOrInitial == null) {
        break missingId;
      }

      id = R.id.textView_familySpendingItem_activateCard;
      AppCompatTextView textViewFamilySpendingItemActivateCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewFamilySpendingItemActivateCard == null) {
        break missingId;
      }

      id = R.id.textView_familySpendingItem_cardIsOnTheWaySubtitle;
      AppCompatTextView textViewFamilySpendingItemCardIsOnTheWaySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFamilySpendingItemCardIsOnTheWaySubtitle == null) {
        break missingId;
      }

      id = R.id.textView_familySpendingItem_cardIsOnTheWayTitle;
      AppCompatTextView textViewFamilySpendingItemCardIsOnTheWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFamilySpendingItemCardIsOnTheWayTitle == null) {
        break missingId;
      }

      id = R.id.textView_familySpendingItem_cardLastFour;
      AppCompatTextView textViewFamilySpendingItemCardLastFour = ViewBindings.findChildViewById(rootView, id);
      if (textViewFamilySpendingItemCardLastFour == null) {
        break missingId;
      }

      id = R.id.textView_familySpendingItem_currentSpendBalance;
      AppCompatTextView textViewFamilySpendingItemCurrentSpendBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewFamilySpendingItemCurrentSpendBalance == null) {
        break missingId;
      }

      id = R.id.textView_familySpendingItem_currentSpendTitle;
      AppCompatTextView textViewFamilySpendingItemCurrentSpendTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFamilySpendingItemCurrentSpendTitle == null) {
        break missingId;
      }

      id = R.id.textView_familySpendingItem_spendLimitBalance;
      AppCompatTextView textViewFamilySpendingItemSpendLimitBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewFamilySpendingItemSpendLimitBalance == null) {
        break missingId;
      }

      id = R.id.textView_familySpendingItem_spendLimitTitle;
      AppCompatTextView textViewFamilySpendingItemSpendLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFamilySpendingItemSpendLimitTitle == null) {
        break missingId;
      }

      id = R.id.textView_familySpendingItem_spendLimitsState;
      AppCompatTextView textViewFamilySpendingItemSpendLimitsState = ViewBindings.findChildViewById(rootView, id);
      if (textViewFamilySpendingItemSpendLimitsState == null) {
        break missingId;
      }

      id = R.id.textView_familySpendingItem_userName;
      AppCompatTextView textViewFamilySpendingItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFamilySpendingItemUserName == null) {
        break missingId;
      }

      id = R.id.view_familySpendingItem_activateCardSeparator;
      View viewFamilySpendingItemActivateCardSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewFamilySpendingItemActivateCardSeparator == null) {
        break missingId;
      }

      id = R.id.view_familySpendingItem_spendBalanceSeparator;
      View viewFamilySpendingItemSpendBalanceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewFamilySpendingItemSpendBalanceSeparator == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The cast of rootView happens
      // only here, after the child checks.
      return new CreditItemFamilySpendingAuthUserBinding((CardView) rootView,
          chipFamilySpendingItemSpendLimitPercentageReached, constraintLayoutFamilySpendingItemContainer,
          constraintLayoutFamilySpendingItemSpendLimitState, groupFamilySpendingItemActivateCard,
          groupFamilySpendingItemCurrentSpend, groupFamilySpendingItemSpendLimit,
          imageViewFamilySpendingItemLockUnlockCard, imageViewFamilySpendingItemSpendLimitsState,
          pictureIconViewFamilySpendingItemUserPicOrInitial, textViewFamilySpendingItemActivateCard,
          textViewFamilySpendingItemCardIsOnTheWaySubtitle, textViewFamilySpendingItemCardIsOnTheWayTitle,
          textViewFamilySpendingItemCardLastFour, textViewFamilySpendingItemCurrentSpendBalance,
          textViewFamilySpendingItemCurrentSpendTitle, textViewFamilySpendingItemSpendLimitBalance,
          textViewFamilySpendingItemSpendLimitTitle, textViewFamilySpendingItemSpendLimitsState,
          textViewFamilySpendingItemUserName, viewFamilySpendingItemActivateCardSeparator,
          viewFamilySpendingItemSpendBalanceSeparator);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, for
    // example package:id/textView_familySpendingItem_userName when the name view is the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view; later ids are never checked, so several
    // missing views take several runs to find.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
