/*
 * Holds typed references to the views of the edit-details layout, whose root is a
 * NestedScrollView. A caller gets an instance from either inflate overload, both of which end in
 * bind, or calls bind directly on a view tree that was inflated elsewhere. bind looks up each
 * child by id under the root in a fixed order and throws at the first one it cannot find. An
 * instance therefore exists only when all twenty children were found. Every field is final, so the
 * references never change after construction.
 */
package me.greenlight.allowance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.GlUiKidTitleViewBinding;
import com.drameza.ui.view.HorizontalProgressBar;
import com.drameza.ui.view.ListSelectionView;
import com.drameza.ui.view.banner.WarningBanner;
import com.drameza.ui.view.input.InputEditView;

import me.greenlight.allowance.R;

public final class AllowanceFragmentEditDetailsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is the same object bind received, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton buttonDeleteAllowance;

  @NonNull
  public final AppCompatButton buttonSaveSettings;

  /**
   * A ConstraintLayout Group, so changing its visibility changes every view it references in the
   * layout. Which views those are is set in the layout, not in this class.
   */
  @NonNull
  public final Group groupEditableAllowanceSettings;

  @NonNull
  public final HorizontalProgressBar horizontalProgressBarPercentageAllocated;

  @NonNull
  public final InputEditView inputEditViewPaymentAmount;

  /**
   * This is a nested binding built over the included title view rather than the view itself, so
   * the title's own children are reached through that object.
   */
  @NonNull
  public final GlUiKidTitleViewBinding layoutKidTitleView;

  @NonNull
  public final ListSelectionView listSelectionViewAllowanceFrequency;

  @NonNull
  public final ListSelectionView listSelectionViewAllowancePayoutDays;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RecyclerView recyclerViewAllocations;

  @NonNull
  public final AppCompatTextView textViewPaymentAllocationSubtitle;

  @NonNull
  public final AppCompatTextView textViewPaymentAllocationTitle;

  @NonNull
  public final AppCompatTextView textViewPaymentAmount;

  @NonNull
  public final AppCompatTextView textViewPercentageAllocated;

  @NonNull
  public final AppCompatTextView textViewScheduleSubtitle;

  @NonNull
  public final AppCompatTextView textViewScheduleTitle;

  /**
   * The three dividers are typed only as View, so callers get no API beyond what View offers.
   */
  @NonNull
  public final View viewDividerBetweenPaymentAllocationAndSaveSection;

  @NonNull
  public final View viewDividerBetweenScheduleAndPaymentAllocation;

  @NonNull
  public final View viewDividerBetweenStatusAndSchedule;

  @NonNull
  public final WarningBanner warningBannerFailedToLoadAllowance;

  /**
   * Called only from bind, after every lookup has succeeded. The arguments arrive in field
   * declaration order and are stored unchanged.
   */
  private AllowanceFragmentEditDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonDeleteAllowance, @NonNull AppCompatButton buttonSaveSettings,
      @NonNull Group groupEditableAllowanceSettings,
      @NonNull HorizontalProgressBar horizontalProgressBarPercentageAllocated,
      @NonNull InputEditView inputEditViewPaymentAmount,
      @NonNull GlUiKidTitleViewBinding layoutKidTitleView,
      @NonNull ListSelectionView listSelectionViewAllowanceFrequency,
      @NonNull ListSelectionView listSelectionViewAllowancePayoutDays,
      @NonNull ProgressBar progressBarLoading, @NonNull RecyclerView recyclerViewAllocations,
      @NonNull AppCompatTextView textViewPaymentAllocationSubtitle,
      @NonNull AppCompatTextView textViewPaymentAllocationTitle,
      @NonNull AppCompatTextView textViewPaymentAmount,
      @NonNull AppCompatTextView textViewPercentageAllocated,
      @NonNull AppCompatTextView textViewScheduleSubtitle,
      @NonNull AppCompatTextView textViewScheduleTitle,
      @NonNull View viewDividerBetweenPaymentAllocationAndSaveSection,
      @NonNull View viewDividerBetweenScheduleAndPaymentAllocation,
      @NonNull View viewDividerBetweenStatusAndSchedule,
      @NonNull WarningBanner warningBannerFailedToLoadAllowance) {
    this.rootView = rootView;
    this.buttonDeleteAllowance = buttonDeleteAllowance;
    this.buttonSaveSettings = buttonSaveSettings;
    this.groupEditableAllowanceSettings = groupEditableAllowanceSettings;
    this.horizontalProgressBarPercentageAllocated = horizontalProgressBarPercentageAllocated;
    this.inputEditViewPaymentAmount = inputEditViewPaymentAmount;
    this.layoutKidTitleView = layoutKidTitleView;
    this.listSelectionViewAllowanceFrequency = listSelectionViewAllowanceFrequency;
    this.listSelectionViewAllowancePayoutDays = listSelectionViewAllowancePayoutDays;
    this.progressBarLoading = progressBarLoading;
    this.recyclerViewAllocations = recyclerViewAllocations;
    this.textViewPaymentAllocationSubtitle = textViewPaymentAllocationSubtitle;
    this.textViewPaymentAllocationTitle = textViewPaymentAllocationTitle;
    this.textViewPaymentAmount = textViewPaymentAmount;
    this.textViewPercentageAllocated = textViewPercentageAllocated;
    this.textViewScheduleSubtitle = textViewScheduleSubtitle;
    this.textViewScheduleTitle = textViewScheduleTitle;
    this.viewDividerBetweenPaymentAllocationAndSaveSection = viewDividerBetweenPaymentAllocationAndSaveSection;
    this.viewDividerBetweenScheduleAndPaymentAllocation = viewDividerBetweenScheduleAndPaymentAllocation;
    this.viewDividerBetweenStatusAndSchedule = viewDividerBetweenStatusAndSchedule;
    this.warningBannerFailedToLoadAllowance = warningBannerFailedToLoadAllowance;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower NestedScrollView return type, so callers can
   * use scroll-view methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowanceFragmentEditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is attached
    // nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowanceFragmentEditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, which bind
    // needs, rather than the parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.allowance_fragment_edit_details, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, inflated here or elsewhere, as long as all twenty ids exist below it.
   * If the root is not a NestedScrollView, the cast before construction throws ClassCastException,
   * but only after every lookup has succeeded.
   */
  @NonNull
  public static AllowanceFragmentEditDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    // The ids are tried in this sequence, so when several views are absent only the earliest is
    // reported. For example, if both button_saveSettings and progressBar_loading are missing, the
    // message names button_saveSettings.
    missingId: {
      id = R.id.button_deleteAllowance;
      // findChildViewById searches under rootView and returns null when the id is not present,
      // which is the only failure these checks detect.
      AppCompatButton buttonDeleteAllowance = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAllowance == null) {
        break missingId;
      }

      id = R.id.button_saveSettings;
      AppCompatButton buttonSaveSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveSettings == null) {
        break missingId;
      }

      id = R.id.group_editableAllowanceSettings;
      Group groupEditableAllowanceSettings = ViewBindings.findChildViewById(rootView, id);
      if (groupEditableAllowanceSettings == null) {
        break missingId;
      }

      id = R.id.horizontalProgressBar_percentageAllocated;
      HorizontalProgressBar horizontalProgressBarPercentageAllocated = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBarPercentageAllocated == null) {
        break missingId;
      }

      id = R.id.inputEditView_paymentAmount;
      InputEditView inputEditViewPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputEditViewPaymentAmount == null) {
        break missingId;
      }

      // The included title layout is fetched as a plain View and wrapped on the next line. Only
      // its presence is checked here.
      id = R.id.layout_kidTitleView;
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run, so it is constructed even
      // when a later id is missing and the whole bind then throws.
      GlUiKidTitleViewBinding binding_layoutKidTitleView = GlUiKidTitleViewBinding.bind(layoutKidTitleView);

      id = R.id.listSelectionView_allowanceFrequency;
      ListSelectionView listSelectionViewAllowanceFrequency = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewAllowanceFrequency == null) {
        break missingId;
      }

      id = R.id.listSelectionView_allowancePayoutDays;
      ListSelectionView listSelectionViewAllowancePayoutDays = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewAllowancePayoutDays == null) {
        break missingId;
      }

      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView_allocations;
      RecyclerView recyclerViewAllocations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAllocations == null) {
        break missingId;
      }

      id = R.id.textView_paymentAllocationSubtitle;
      AppCompatTextView textViewPaymentAllocationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentAllocationSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_paymentAllocationTitle;
      AppCompatTextView textViewPaymentAllocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentAllocationTitle == null) {
        break missingId;
      }

      id = R.id.textView_paymentAmount;
      AppCompatTextView textViewPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentAmount == null) {
        break missingId;
      }

      id = R.id.textView_percentageAllocated;
      AppCompatTextView textViewPercentageAllocated = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercentageAllocated == null) {
        break missingId;
      }

      id = R.id.textView_scheduleSubtitle;
      AppCompatTextView textViewScheduleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewScheduleSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_scheduleTitle;
      AppCompatTextView textViewScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewScheduleTitle == null) {
        break missingId;
      }

      // The three divider lookups are checked like the others. A layout that drops a divider fails
      // bind even though nothing else depends on it.
      id = R.id.view_dividerBetweenPaymentAllocationAndSaveSection;
      View viewDividerBetweenPaymentAllocationAndSaveSection = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBetweenPaymentAllocationAndSaveSection == null) {
        break missingId;
      }

      id = R.id.view_dividerBetweenScheduleAndPaymentAllocation;
      View viewDividerBetweenScheduleAndPaymentAllocation = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBetweenScheduleAndPaymentAllocation == null) {
        break missingId;
      }

      id = R.id.view_dividerBetweenStatusAndSchedule;
      View viewDividerBetweenStatusAndSchedule = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBetweenStatusAndSchedule == null) {
        break missingId;
      }

      id = R.id.warningBanner_failedToLoadAllowance;
      WarningBanner warningBannerFailedToLoadAllowance = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerFailedToLoadAllowance == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The cast assumes the layout's root
      // element is a NestedScrollView.
      return new AllowanceFragmentEditDetailsBinding((NestedScrollView) rootView,
          buttonDeleteAllowance, buttonSaveSettings, groupEditableAllowanceSettings,
          horizontalProgressBarPercentageAllocated, inputEditViewPaymentAmount,
          binding_layoutKidTitleView, listSelectionViewAllowanceFrequency,
          listSelectionViewAllowancePayoutDays, progressBarLoading, recyclerViewAllocations,
          textViewPaymentAllocationSubtitle, textViewPaymentAllocationTitle, textViewPaymentAmount,
          textViewPercentageAllocated, textViewScheduleSubtitle, textViewScheduleTitle,
          viewDividerBetweenPaymentAllocationAndSaveSection,
          viewDividerBetweenScheduleAndPaymentAllocation, viewDividerBetweenStatusAndSchedule,
          warningBannerFailedToLoadAllowance);
    }
    // id still holds the value that failed. getResourceName gives the full name in
    // package:type/entry form, so a missing save button reports text ending in
    // id/button_saveSettings.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that lacks a required id. Callers of either inflate
    // overload see the same exception, since both end here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
