/*
 * Binds the credit_item_lock_card_title layout, exposing its ConstraintLayout root, a button and a
 * title text view. inflate builds the views, optionally adds the root to a parent, and passes it
 * to bind. bind looks up the two ids in turn and builds the holder only when both exist; a missing
 * one raises a NullPointerException that names it.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditItemLockCardTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton appCompatButtonLockCardTileAddAuthUser;

  @NonNull
  public final AppCompatTextView appCompatTextViewLockedCardTitle;

  /**
   * Private, so a binding can only come from bind after both lookups have succeeded.
   */
  private CreditItemLockCardTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton appCompatButtonLockCardTileAddAuthUser,
      @NonNull AppCompatTextView appCompatTextViewLockedCardTitle) {
    this.rootView = rootView;
    this.appCompatButtonLockCardTileAddAuthUser = appCompatButtonLockCardTileAddAuthUser;
    this.appCompatTextViewLockedCardTitle = appCompatTextViewLockedCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditItemLockCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditItemLockCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only shapes layout
    // params and the returned view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.credit_item_lock_card_title, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditItemLockCardTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id still set.
    // For example, if the button is present but the title is absent, id holds
    // appCompatTextView_lockedCardTitle when the break leaves the block.
    missingId: {
      id = R.id.appCompatButton_lockCardTile_addAuthUser;
      AppCompatButton appCompatButtonLockCardTileAddAuthUser = ViewBindings.findChildViewById(rootView, id);
      if (appCompatButtonLockCardTileAddAuthUser == null) {
        break missingId;
      }

      id = R.id.appCompatTextView_lockedCardTitle;
      AppCompatTextView appCompatTextViewLockedCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewLockedCardTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CreditItemLockCardTitleBinding((ConstraintLayout) rootView,
          appCompatButtonLockCardTileAddAuthUser, appCompatTextViewLockedCardTitle);
    }
    // Converts the failing numeric id into its resource name so the exception names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
