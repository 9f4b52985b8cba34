/*
 * Binds the views of the credit_item_transaction layout to typed fields. inflate builds the tree
 * and passes its root to bind. bind looks up eleven required children in a fixed order and builds
 * the binding only when all of them are found; otherwise it throws with the id of the first one
 * missing. The root itself is exposed twice, as getRoot and as containerTransaction.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import me.greenlight.credit.dtc.R;

/**
 * Holds one final, non-null reference per view, fixed at construction. Callers read these fields
 * directly and do not search the tree again.
 */
public final class CreditItemTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipTransactionAuthorizedUserName;

  /**
   * This is the same object as the root, because bind fills it from the cast rootView and not from
   * a child lookup.
   */
  @NonNull
  public final ConstraintLayout containerTransaction;

  @NonNull
  public final AppCompatImageView imageViewTransactionArrow;

  @NonNull
  public final Space spaceTransactionEnd;

  @NonNull
  public final AppCompatTextView textViewTransactionAdditionalInformation;

  @NonNull
  public final AppCompatTextView textViewTransactionDate;

  @NonNull
  public final AppCompatTextView textViewTransactionMerchantType;

  @NonNull
  public final AppCompatTextView textViewTransactionProcessing;

  @NonNull
  public final AppCompatTextView textViewTransactionState;

  @NonNull
  public final AppCompatTextView textViewTransactionTitle;

  @NonNull
  public final AppCompatTextView textViewTransactionValue;

  @NonNull
  public final View viewTransactionDivider;

  private CreditItemTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip chipTransactionAuthorizedUserName,
      @NonNull ConstraintLayout containerTransaction,
      @NonNull AppCompatImageView imageViewTransactionArrow, @NonNull Space spaceTransactionEnd,
      @NonNull AppCompatTextView textViewTransactionAdditionalInformation,
      @NonNull AppCompatTextView textViewTransactionDate,
      @NonNull AppCompatTextView textViewTransactionMerchantType,
      @NonNull AppCompatTextView textViewTransactionProcessing,
      @NonNull AppCompatTextView textViewTransactionState,
      @NonNull AppCompatTextView textViewTransactionTitle,
      @NonNull AppCompatTextView textViewTransactionValue, @NonNull View viewTransactionDivider) {
    this.rootView = rootView;
    this.chipTransactionAuthorizedUserName = chipTransactionAuthorizedUserName;
    this.containerTransaction = containerTransaction;
    this.imageViewTransactionArrow = imageViewTransactionArrow;
    this.spaceTransactionEnd = spaceTransactionEnd;
    this.textViewTransactionAdditionalInformation = textViewTransactionAdditionalInformation;
    this.textViewTransactionDate = textViewTransactionDate;
    this.textViewTransactionMerchantType = textViewTransactionMerchantType;
    this.textViewTransactionProcessing = textViewTransactionProcessing;
    this.textViewTransactionState = textViewTransactionState;
    this.textViewTransactionTitle = textViewTransactionTitle;
    this.textViewTransactionValue = textViewTransactionValue;
    this.viewTransactionDivider = viewTransactionDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root carries
    // none until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens in the next step. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.credit_item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditItemTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The chip is looked up before the root is cast. So a root of the wrong type that also lacks
      // the chip reports the missing chip, not a ClassCastException.
      id = R.id.chip_transaction_authorizedUserName;
      Chip chipTransactionAuthorizedUserName = ViewBindings.findChildViewById(rootView, id);
      if (chipTransactionAuthorizedUserName == null) {
        break missingId;
      }

      // The cast happens after the chip check. A root that is not a ConstraintLayout fails here
      // once the chip has been found.
      ConstraintLayout containerTransaction = (ConstraintLayout) rootView;

      id = R.id.imageView_transaction_arrow;
      AppCompatImageView imageViewTransactionArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTransactionArrow == null) {
        break missingId;
      }

      id = R.id.space_transaction_end;
      // The Space and the plain View at the end are required just like the text views. A layout
      // variant without them makes bind throw.
      Space spaceTransactionEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceTransactionEnd == null) {
        break missingId;
      }

      id = R.id.textView_transaction_additionalInformation;
      AppCompatTextView textViewTransactionAdditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionAdditionalInformation == null) {
        break missingId;
      }

      // The lookups stop at the first null, so only one missing view is ever reported. If both the
      // date and value views are absent, the message names textView_transaction_date, because it
      // is checked before textView_transaction_value.
      id = R.id.textView_transaction_date;
      AppCompatTextView textViewTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionDate == null) {
        break missingId;
      }

      id = R.id.textView_transaction_merchantType;
      AppCompatTextView textViewTransactionMerchantType = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionMerchantType == null) {
        break missingId;
      }

      id = R.id.textView_transaction_processing;
      AppCompatTextView textViewTransactionProcessing = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionProcessing == null) {
        break missingId;
      }

      id = R.id.textView_transaction_state;
      AppCompatTextView textViewTransactionState = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionState == null) {
        break missingId;
      }

      id = R.id.textView_transaction_title;
      AppCompatTextView textViewTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionTitle == null) {
        break missingId;
      }

      id = R.id.textView_transaction_value;
      AppCompatTextView textViewTransactionValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionValue == null) {
        break missingId;
      }

      id = R.id.view_transaction_divider;
      View viewTransactionDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionDivider == null) {
        break missingId;
      }

      // This path is reached only after all eleven lookups succeed. The root is cast again for the
      // private rootView and is the same object as containerTransaction.
      return new CreditItemTransactionBinding((ConstraintLayout) rootView,
          chipTransactionAuthorizedUserName, containerTransaction, imageViewTransactionArrow,
          spaceTransactionEnd, textViewTransactionAdditionalInformation, textViewTransactionDate,
          textViewTransactionMerchantType, textViewTransactionProcessing, textViewTransactionState,
          textViewTransactionTitle, textViewTransactionValue, viewTransactionDivider);
    }
    // id holds the id whose lookup failed, and getResourceName turns it into a package:id/entry
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
