/*
 * Binds a skeleton placeholder: a ConstraintLayout root with three text views. The same root
 * object fills both the root field and the placeholder field, so the two always refer to one view.
 * Instances come from bind, either directly or through inflate. EarnJobsFragmentBinding also calls
 * bind on the view it finds for its skeleton placeholder id.
 */
package me.greenlight.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.earn.R;

public final class EarnJobsBulkPayoutSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, since bind assigns both from the one argument.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutBulkPayoutSkeletonPlaceholder;

  @NonNull
  public final AppCompatTextView textViewMakePaymentSkeleton;

  @NonNull
  public final AppCompatTextView textViewTotalEarnedLabelSkeleton;

  @NonNull
  public final AppCompatTextView textViewTotalEarnedValueSkeleton;

  private EarnJobsBulkPayoutSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutBulkPayoutSkeletonPlaceholder,
      @NonNull AppCompatTextView textViewMakePaymentSkeleton,
      @NonNull AppCompatTextView textViewTotalEarnedLabelSkeleton,
      @NonNull AppCompatTextView textViewTotalEarnedValueSkeleton) {
    this.rootView = rootView;
    this.constraintLayoutBulkPayoutSkeletonPlaceholder = constraintLayoutBulkPayoutSkeletonPlaceholder;
    this.textViewMakePaymentSkeleton = textViewMakePaymentSkeleton;
    this.textViewTotalEarnedLabelSkeleton = textViewTotalEarnedLabelSkeleton;
    this.textViewTotalEarnedValueSkeleton = textViewTotalEarnedValueSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnJobsBulkPayoutSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnJobsBulkPayoutSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root, so the flag below does it. That flag requires a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.earn_jobs_bulk_payout_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnJobsBulkPayoutSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the placeholder container
      ConstraintLayout constraintLayoutBulkPayoutSkeletonPlaceholder = (ConstraintLayout) rootView;

      // From here each id is stored before its lookup. A break leaves id at the first absent text
      // view, checked in the order make-payment, label, value.
      id = R.id.textView_makePaymentSkeleton;
      AppCompatTextView textViewMakePaymentSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (textViewMakePaymentSkeleton == null) {
        break missingId;
      }

      id = R.id.textView_totalEarnedLabelSkeleton;
      AppCompatTextView textViewTotalEarnedLabelSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalEarnedLabelSkeleton == null) {
        break missingId;
      }

      id = R.id.textView_totalEarnedValueSkeleton;
      AppCompatTextView textViewTotalEarnedValueSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalEarnedValueSkeleton == null) {
        break missingId;
      }

      // This second cast repeats the first and cannot fail once the first has passed.
      return new EarnJobsBulkPayoutSkeletonBinding((ConstraintLayout) rootView,
          constraintLayoutBulkPayoutSkeletonPlaceholder, textViewMakePaymentSkeleton,
          textViewTotalEarnedLabelSkeleton, textViewTotalEarnedValueSkeleton);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, when only
    // the label view is absent, the message ends with id/textView_totalEarnedLabelSkeleton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
