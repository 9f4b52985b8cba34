/*
 * Holds typed references to the six children of a row layout under a ConstraintLayout root: an
 * amount chip, a right-arrow image and four text views. inflate builds the row from its layout
 * resource and passes the root to bind. bind looks up each child by id and fails fast with the
 * missing view's resource name as soon as any lookup comes back null. The fields are final and set
 * once in the private constructor, so a binding always points at the same views.
 */
package me.greenlight.dtc.recentactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import me.greenlight.dtc.recentactivity.R;

public final class DtcRecentactivityHistoryItemLayoutV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipAmount;

  @NonNull
  public final AppCompatImageView imageViewRightArrow;

  @NonNull
  public final AppCompatTextView textViewEmoji;

  @NonNull
  public final AppCompatTextView textViewTransactionDateStatus;

  @NonNull
  public final AppCompatTextView textViewTransactionMessage;

  @NonNull
  public final AppCompatTextView textViewTransactionType;

  private DtcRecentactivityHistoryItemLayoutV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Chip chipAmount, @NonNull AppCompatImageView imageViewRightArrow,
      @NonNull AppCompatTextView textViewEmoji,
      @NonNull AppCompatTextView textViewTransactionDateStatus,
      @NonNull AppCompatTextView textViewTransactionMessage,
      @NonNull AppCompatTextView textViewTransactionType) {
    this.rootView = rootView;
    this.chipAmount = chipAmount;
    this.imageViewRightArrow = imageViewRightArrow;
    this.textViewEmoji = textViewEmoji;
    this.textViewTransactionDateStatus = textViewTransactionDateStatus;
    this.textViewTransactionMessage = textViewTransactionMessage;
    this.textViewTransactionType = textViewTransactionType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtcRecentactivityHistoryItemLayoutV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtcRecentactivityHistoryItemLayoutV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the row root itself, which bind needs, and parent
    // only supplies layout parameters. Attaching happens separately, so a true attachToParent with
    // a null parent throws from addView.
    View root = inflater.inflate(R.layout.dtc_recentactivity_history_item_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtcRecentactivityHistoryItemLayoutV2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching and breaks out of this block on the first null,
    // so only the first missing view in this order is reported. For example, if the chip is found
    // but the arrow is not, id still holds R.id.imageView_rightArrow when control leaves the
    // block.
    missingId: {
      id = R.id.chip_amount;
      Chip chipAmount = ViewBindings.findChildViewById(rootView, id);
      if (chipAmount == null) {
        break missingId;
      }

      id = R.id.imageView_rightArrow;
      AppCompatImageView imageViewRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRightArrow == null) {
        break missingId;
      }

      id = R.id.textView_emoji;
      AppCompatTextView textViewEmoji = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmoji == null) {
        break missingId;
      }

      id = R.id.textView_transactionDateStatus;
      AppCompatTextView textViewTransactionDateStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionDateStatus == null) {
        break missingId;
      }

      id = R.id.textView_transactionMessage;
      AppCompatTextView textViewTransactionMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionMessage == null) {
        break missingId;
      }

      id = R.id.textView_transactionType;
      AppCompatTextView textViewTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionType == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child is found, so a root of another type
      // fails with ClassCastException rather than the missing-view error.
      return new DtcRecentactivityHistoryItemLayoutV2Binding((ConstraintLayout) rootView, chipAmount,
          imageViewRightArrow, textViewEmoji, textViewTransactionDateStatus,
          textViewTransactionMessage, textViewTransactionType);
    }
    // getResourceName turns the numeric id into its package:id/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
