/*
 * Binds the jobs screen. It covers add-job and make-payment buttons, a Compose host, a bulk payout
 * container, an empty-state group with its image and two texts, total-earned label and value, a
 * warning banner, and two nested layouts. For each nested layout, bind finds its root by id and
 * passes it to that layout's own bind, keeping the resulting binding as the field. A failure
 * inside a nested layout therefore throws from the nested bind, naming the inner id. The other
 * lookups follow the same find-or-throw path as the sibling bindings.
 */
package me.greenlight.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.drameza.ui.databinding.GlUiKidTitleViewBinding;
import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.earn.R;

public final class EarnJobsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonAddJob;

  @NonNull
  public final MaterialButton buttonMakePayment;

  /**
   * This class only holds the ComposeView reference and sets no content on it.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * This container is distinct from the skeleton placeholder below, although both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutBulkJobPayout;

  @NonNull
  public final LinearLayoutCompat groupEmptyState;

  @NonNull
  public final AppCompatImageView imageViewEmptyState;

  /**
   * This field is a nested binding, not a view. Its getRoot returns the found root, and its three
   * text views are reached through its own fields.
   */
  @NonNull
  public final EarnJobsBulkPayoutSkeletonBinding layoutBulkPayoutSkeletonPlaceholder;

  /**
   * The nested binding for the title view. Its inner checks live in GlUiKidTitleViewBinding.bind.
   */
  @NonNull
  public final GlUiKidTitleViewBinding layoutTitleView;

  @NonNull
  public final AppCompatTextView textViewEmptyStateSubtitle;

  @NonNull
  public final AppCompatTextView textViewEmptyStateTitle;

  @NonNull
  public final AppCompatTextView textViewTotalEarnedLabel;

  @NonNull
  public final AppCompatTextView textViewTotalEarnedValue;

  @NonNull
  public final WarningBanner warningBanner;

  private EarnJobsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonAddJob, @NonNull MaterialButton buttonMakePayment,
      @NonNull ComposeView composeView, @NonNull ConstraintLayout constraintLayoutBulkJobPayout,
      @NonNull LinearLayoutCompat groupEmptyState, @NonNull AppCompatImageView imageViewEmptyState,
      @NonNull EarnJobsBulkPayoutSkeletonBinding layoutBulkPayoutSkeletonPlaceholder,
      @NonNull GlUiKidTitleViewBinding layoutTitleView,
      @NonNull AppCompatTextView textViewEmptyStateSubtitle,
      @NonNull AppCompatTextView textViewEmptyStateTitle,
      @NonNull AppCompatTextView textViewTotalEarnedLabel,
      @NonNull AppCompatTextView textViewTotalEarnedValue, @NonNull WarningBanner warningBanner) {
    this.rootView = rootView;
    this.buttonAddJob = buttonAddJob;
    this.buttonMakePayment = buttonMakePayment;
    this.composeView = composeView;
    this.constraintLayoutBulkJobPayout = constraintLayoutBulkJobPayout;
    this.groupEmptyState = groupEmptyState;
    this.imageViewEmptyState = imageViewEmptyState;
    this.layoutBulkPayoutSkeletonPlaceholder = layoutBulkPayoutSkeletonPlaceholder;
    this.layoutTitleView = layoutTitleView;
    this.textViewEmptyStateSubtitle = textViewEmptyStateSubtitle;
    this.textViewEmptyStateTitle = textViewEmptyStateTitle;
    this.textViewTotalEarnedLabel = textViewTotalEarnedLabel;
    this.textViewTotalEarnedValue = textViewTotalEarnedValue;
    this.warningBanner = warningBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnJobsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnJobsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here. The flag below does it, and requires a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.earn_jobs_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnJobsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and the id of the first absent view is what the message reports.
    missingId: {
      id = R.id.button_addJob;
      AppCompatButton buttonAddJob = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddJob == null) {
        break missingId;
      }

      id = R.id.button_makePayment;
      MaterialButton buttonMakePayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonMakePayment == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.constraintLayout_bulkJobPayout;
      ConstraintLayout constraintLayoutBulkJobPayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBulkJobPayout == null) {
        break missingId;
      }

      id = R.id.group_emptyState;
      LinearLayoutCompat groupEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (groupEmptyState == null) {
        break missingId;
      }

      id = R.id.imageView_emptyState;
      AppCompatImageView imageViewEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmptyState == null) {
        break missingId;
      }

      id = R.id.layout_bulkPayoutSkeletonPlaceholder;
      // The root is found as a plain View first, so a missing nested root reports this outer id.
      // Only after that is the inner binding built.
      View layoutBulkPayoutSkeletonPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutBulkPayoutSkeletonPlaceholder == null) {
        break missingId;
      }
      // The nested bind casts the view to ConstraintLayout and checks three text views. Any
      // failure there throws from inside it, naming the inner id rather than
      // layout_bulkPayoutSkeletonPlaceholder.
      EarnJobsBulkPayoutSkeletonBinding binding_layoutBulkPayoutSkeletonPlaceholder = EarnJobsBulkPayoutSkeletonBinding.bind(layoutBulkPayoutSkeletonPlaceholder);

      id = R.id.layout_titleView;
      View layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }
      // Same two-step pattern: the outer id is checked here, and the inner checks are left to
      // GlUiKidTitleViewBinding.bind.
      GlUiKidTitleViewBinding binding_layoutTitleView = GlUiKidTitleViewBinding.bind(layoutTitleView);

      id = R.id.textView_emptyStateSubtitle;
      AppCompatTextView textViewEmptyStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyStateSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_emptyStateTitle;
      AppCompatTextView textViewEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.textView_totalEarnedLabel;
      AppCompatTextView textViewTotalEarnedLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalEarnedLabel == null) {
        break missingId;
      }

      id = R.id.textView_totalEarnedValue;
      AppCompatTextView textViewTotalEarnedValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalEarnedValue == null) {
        break missingId;
      }

      id = R.id.warningBanner;
      WarningBanner warningBanner = ViewBindings.findChildViewById(rootView, id);
      if (warningBanner == null) {
        break missingId;
      }

      // The nested bindings, not the raw views found for them, go to the constructor. The root
      // must be a ConstraintLayout, or this cast throws.
      return new EarnJobsFragmentBinding((ConstraintLayout) rootView, buttonAddJob,
          buttonMakePayment, composeView, constraintLayoutBulkJobPayout, groupEmptyState,
          imageViewEmptyState, binding_layoutBulkPayoutSkeletonPlaceholder, binding_layoutTitleView,
          textViewEmptyStateSubtitle, textViewEmptyStateTitle, textViewTotalEarnedLabel,
          textViewTotalEarnedValue, warningBanner);
    }
    // Only the outer lookups reach here. Errors from the two nested bind calls propagate directly
    // with their own message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
