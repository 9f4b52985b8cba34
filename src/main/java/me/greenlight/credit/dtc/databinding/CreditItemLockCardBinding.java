/*
 * Holds typed references to the views of the credit_item_lock_card layout, so callers reach them
 * without repeated lookups. Both inflate overloads turn the layout into views and hand the root to
 * bind. bind resolves twelve child ids in a fixed order and builds the holder only when all of
 * them are found; otherwise it throws, naming the first id it could not find. getRoot returns the
 * ConstraintLayout root for callers to attach or display. Every reference is final, so a binding
 * stays tied to the one view tree it was built from.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditItemLockCardBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts the view it receives
   * to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompactImageViewLockCardPhoto;

  @NonNull
  public final AppCompatTextView appCompactTextViewLockCardInitial;

  /**
   * ConstraintLayout helper that positions itself from the views it references and draws no
   * content of its own.
   */
  @NonNull
  public final Barrier barrierLockCard;

  @NonNull
  public final CardView cardViewIconContainer;

  @NonNull
  public final CardView cardViewLoading;

  @NonNull
  public final CardView cardViewLockCardPhotoContainer;

  /**
   * ConstraintLayout helper whose visibility setting applies to every view it references, so
   * changing it shows or hides those views together.
   */
  @NonNull
  public final Group groupLockCard;

  @NonNull
  public final AppCompatImageView imageViewLockedIcon;

  @NonNull
  public final AppCompatTextView textViewCardLastDigits;

  @NonNull
  public final AppCompatTextView textViewHolderName;

  @NonNull
  public final View viewCardLockSeparator;

  @NonNull
  public final View viewLoading;

  /**
   * Private, so instances come only from bind, which has already checked each reference for null.
   */
  private CreditItemLockCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompactImageViewLockCardPhoto,
      @NonNull AppCompatTextView appCompactTextViewLockCardInitial,
      @NonNull Barrier barrierLockCard, @NonNull CardView cardViewIconContainer,
      @NonNull CardView cardViewLoading, @NonNull CardView cardViewLockCardPhotoContainer,
      @NonNull Group groupLockCard, @NonNull AppCompatImageView imageViewLockedIcon,
      @NonNull AppCompatTextView textViewCardLastDigits, @NonNull AppCompatTextView textViewHolderName,
      @NonNull View viewCardLockSeparator, @NonNull View viewLoading) {
    this.rootView = rootView;
    this.appCompactImageViewLockCardPhoto = appCompactImageViewLockCardPhoto;
    this.appCompactTextViewLockCardInitial = appCompactTextViewLockCardInitial;
    this.barrierLockCard = barrierLockCard;
    this.cardViewIconContainer = cardViewIconContainer;
    this.cardViewLoading = cardViewLoading;
    this.cardViewLockCardPhotoContainer = cardViewLockCardPhotoContainer;
    this.groupLockCard = groupLockCard;
    this.imageViewLockedIcon = imageViewLockedIcon;
    this.textViewCardLastDigits = textViewCardLastDigits;
    this.textViewHolderName = textViewHolderName;
    this.viewCardLockSeparator = viewCardLockSeparator;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is not attached anywhere and its layout params are not
   * resolved against a container.
   */
  @NonNull
  public static CreditItemLockCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditItemLockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always passed as false, so the parent only supplies layout params. Attaching is
    // done separately below, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.credit_item_lock_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditItemLockCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the earliest missing
      // id is reported even when several are absent.
      id = R.id.appCompactImageView_lockCard_photo;
      AppCompatImageView appCompactImageViewLockCardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (appCompactImageViewLockCardPhoto == null) {
        break missingId;
      }

      id = R.id.appCompactTextView_lockCard_initial;
      AppCompatTextView appCompactTextViewLockCardInitial = ViewBindings.findChildViewById(rootView, id);
      if (appCompactTextViewLockCardInitial == null) {
        break missingId;
      }

      id = R.id.barrier_lockCard;
      Barrier barrierLockCard = ViewBindings.findChildViewById(rootView, id);
      if (barrierLockCard == null) {
        break missingId;
      }

      id = R.id.cardView_iconContainer;
      CardView cardViewIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewIconContainer == null) {
        break missingId;
      }

      id = R.id.cardView_loading;
      CardView cardViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLoading == null) {
        break missingId;
      }

      id = R.id.cardView_lockCard_photoContainer;
      CardView cardViewLockCardPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLockCardPhotoContainer == null) {
        break missingId;
      }

      id = R.id.group_lockCard;
      Group groupLockCard = ViewBindings.findChildViewById(rootView, id);
      if (groupLockCard == null) {
        break missingId;
      }

      id = R.id.imageView_lockedIcon;
      AppCompatImageView imageViewLockedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLockedIcon == null) {
        break missingId;
      }

      id = R.id.textView_cardLastDigits;
      AppCompatTextView textViewCardLastDigits = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardLastDigits == null) {
        break missingId;
      }

      id = R.id.textView_holderName;
      AppCompatTextView textViewHolderName = ViewBindings.findChildViewById(rootView, id);
      if (textViewHolderName == null) {
        break missingId;
      }

      id = R.id.view_cardLock_separator;
      View viewCardLockSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewCardLockSeparator == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type fails
      // here with ClassCastException instead of the missing-id error.
      return new CreditItemLockCardBinding((ConstraintLayout) rootView,
          appCompactImageViewLockCardPhoto, appCompactTextViewLockCardInitial, barrierLockCard,
          cardViewIconContainer, cardViewLoading, cardViewLockCardPhotoContainer, groupLockCard,
          imageViewLockedIcon, textViewCardLastDigits, textViewHolderName, viewCardLockSeparator,
          viewLoading);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:type/entry" name, so the message says which view was absent. For example, a layout
    // lacking view_loading fails with that id's name after all eleven earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
