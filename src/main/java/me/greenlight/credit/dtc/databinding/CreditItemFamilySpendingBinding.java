/*
 * Binds the credit_item_family_spending layout, whose root is a ConstraintLayout, to six typed
 * child-view references. It follows the same route as the auth-user binding: the inflate methods
 * end in bind, which returns an instance only when every child id is found.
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

import com.google.android.material.chip.Chip;

import me.greenlight.credit.dtc.R;

/**
 * The private constructor means every instance has passed bind's six lookups, so no field is null.
 */
public final class CreditItemFamilySpendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompactImageViewItemFamilySpendingPhoto;

  @NonNull
  public final AppCompatTextView appCompactTextViewItemFamilySpendingInitial;

  @NonNull
  public final AppCompatTextView appCompactTextViewItemFamilySpendingSubtitle;

  @NonNull
  public final AppCompatTextView appCompactTextViewItemFamilySpendingTitle;

  /**
   * This CardView is a child of the root, not the root itself, unlike the auth-user item where the
   * CardView is the root.
   */
  @NonNull
  public final CardView cardViewItemFamilySpendingContainer;

  @NonNull
  public final Chip chipItemFamilySpendingRightLabel;

  private CreditItemFamilySpendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompactImageViewItemFamilySpendingPhoto,
      @NonNull AppCompatTextView appCompactTextViewItemFamilySpendingInitial,
      @NonNull AppCompatTextView appCompactTextViewItemFamilySpendingSubtitle,
      @NonNull AppCompatTextView appCompactTextViewItemFamilySpendingTitle,
      @NonNull CardView cardViewItemFamilySpendingContainer,
      @NonNull Chip chipItemFamilySpendingRightLabel) {
    this.rootView = rootView;
    this.appCompactImageViewItemFamilySpendingPhoto = appCompactImageViewItemFamilySpendingPhoto;
    this.appCompactTextViewItemFamilySpendingInitial = appCompactTextViewItemFamilySpendingInitial;
    this.appCompactTextViewItemFamilySpendingSubtitle = appCompactTextViewItemFamilySpendingSubtitle;
    this.appCompactTextViewItemFamilySpendingTitle = appCompactTextViewItemFamilySpendingTitle;
    this.cardViewItemFamilySpendingContainer = cardViewItemFamilySpendingContainer;
    this.chipItemFamilySpendingRightLabel = chipItemFamilySpendingRightLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditItemFamilySpendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditItemFamilySpendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment so the returned root is this layout's ConstraintLayout; it is
    // added to parent afterwards only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.credit_item_family_spending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditItemFamilySpendingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // On each null result, break jumps past the return to the throw below. id holds the id of the
    // lookup that failed, because it is set just before each lookup.
    missingId: {
      id = R.id.appCompactImageView_itemFamilySpending_photo;
      AppCompatImageView appCompactImageViewItemFamilySpendingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (appCompactImageViewItemFamilySpendingPhoto == null) {
        break missingId;
      }

      id = R.id.appCompactTextView_itemFamilySpending_initial;
      AppCompatTextView appCompactTextViewItemFamilySpendingInitial = ViewBindings.findChildViewById(rootView, id);
      if (appCompactTextViewItemFamilySpendingInitial == null) {
        break missingId;
      }

      id = R.id.appCompactTextView_itemFamilySpending_subtitle;
      AppCompatTextView appCompactTextViewItemFamilySpendingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompactTextViewItemFamilySpendingSubtitle == null) {
        break missingId;
      }

      id = R.id.appCompactTextView_itemFamilySpending_title;
      AppCompatTextView appCompactTextViewItemFamilySpendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (appCompactTextViewItemFamilySpendingTitle == null) {
        break missingId;
      }

      id = R.id.cardView_itemFamilySpending_container;
      CardView cardViewItemFamilySpendingContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItemFamilySpendingContainer == null) {
        break missingId;
      }

      id = R.id.chip_itemFamilySpending_rightLabel;
      Chip chipItemFamilySpendingRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (chipItemFamilySpendingRightLabel == null) {
        break missingId;
      }

      // The cast runs only after all six children are found. A root of another type fails here
      // with ClassCastException rather than the missing-view error.
      return new CreditItemFamilySpendingBinding((ConstraintLayout) rootView,
          appCompactImageViewItemFamilySpendingPhoto, appCompactTextViewItemFamilySpendingInitial,
          appCompactTextViewItemFamilySpendingSubtitle, appCompactTextViewItemFamilySpendingTitle,
          cardViewItemFamilySpendingContainer, chipItemFamilySpendingRightLabel);
    }
    // Turns the failing id into its full resource name, such as
    // package:id/chip_itemFamilySpending_rightLabel when only the chip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
