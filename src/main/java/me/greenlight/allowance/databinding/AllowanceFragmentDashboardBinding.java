/*
 * Binds the views of the allowance_fragment_dashboard layout to typed fields for the code that
 * drives the allowance dashboard. Control runs from either inflate overload into bind, which looks
 * up eighteen required children by id in a fixed order. bind wraps three of them (the kid title,
 * the connect-to-chores call to action and the partial allowance widget) in their own generated
 * bindings, so their inner views are reached through nested objects. If every lookup succeeds,
 * bind casts the root to NestedScrollView and hands all references to the private constructor.
 * Otherwise the first missing id is turned into its resource name and thrown as a
 * NullPointerException, so this class and the layout must list the same views.
 */
package me.greenlight.allowance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.drameza.ui.databinding.GlUiKidTitleViewBinding;
import com.drameza.ui.view.ListSelectionView;
import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.allowance.R;

/**
 * Built only by bind, so each public field points into the same inflated tree and none is null;
 * callers read the fields and never reassign them.
 */
public final class AllowanceFragmentDashboardBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView buttonOpenAllowanceSettings;

  @NonNull
  public final ChipGroup chipGroupAllocationChips;

  @NonNull
  public final ConstraintLayout constraintLayoutAllowanceSummary;

  /**
   * A ConstraintLayout Group, so one visibility change here shows or hides all of the views it
   * references at once.
   */
  @NonNull
  public final Group groupParentViews;

  /**
   * A nested binding for the included title layout, not the included View itself, so code reaches
   * the title's children as layoutKidTitleView.someField.
   */
  @NonNull
  public final GlUiKidTitleViewBinding layoutKidTitleView;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final SwitchMaterial switchToggleAllowanceEnabled;

  @NonNull
  public final AppCompatTextView textViewAllowanceEnabledSubtitle;

  @NonNull
  public final AppCompatTextView textViewAllowanceEnabledTitle;

  @NonNull
  public final AppCompatTextView textViewAllowanceSummaryAmount;

  @NonNull
  public final AppCompatTextView textViewAllowanceSummaryFrequency;

  @NonNull
  public final AppCompatTextView textViewAllowanceSummaryNextPayment;

  @NonNull
  public final View viewAllowanceEnabledDivider;

  @NonNull
  public final View viewAllowanceSummaryDivider;

  @NonNull
  public final ListSelectionView viewChoresStatus;

  /**
   * Nested binding for the call-to-action widget. Its root is the view found under
   * view_connectToChoresCta, and its fields reach that widget's children.
   */
  @NonNull
  public final AllowanceWidgetConnectToChoresCtaBinding viewConnectToChoresCta;

  /**
   * Nested binding for the partial allowance widget, built the same way from the view found under
   * view_partialAllowanceWidget.
   */
  @NonNull
  public final AllowanceWidgetAllowanceDashboardPartialAllowanceBinding viewPartialAllowanceWidget;

  @NonNull
  public final WarningBanner warningBannerFailedToLoadAllowance;

  /**
   * Only assigns fields. Every argument was checked for null in bind before this constructor runs,
   * so no checks are repeated here.
   */
  private AllowanceFragmentDashboardBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView buttonOpenAllowanceSettings,
      @NonNull ChipGroup chipGroupAllocationChips,
      @NonNull ConstraintLayout constraintLayoutAllowanceSummary, @NonNull Group groupParentViews,
      @NonNull GlUiKidTitleViewBinding layoutKidTitleView, @NonNull ProgressBar progressBarLoading,
      @NonNull SwitchMaterial switchToggleAllowanceEnabled,
      @NonNull AppCompatTextView textViewAllowanceEnabledSubtitle,
      @NonNull AppCompatTextView textViewAllowanceEnabledTitle,
      @NonNull AppCompatTextView textViewAllowanceSummaryAmount,
      @NonNull AppCompatTextView textViewAllowanceSummaryFrequency,
      @NonNull AppCompatTextView textViewAllowanceSummaryNextPayment,
      @NonNull View viewAllowanceEnabledDivider, @NonNull View viewAllowanceSummaryDivider,
      @NonNull ListSelectionView viewChoresStatus,
      @NonNull AllowanceWidgetConnectToChoresCtaBinding viewConnectToChoresCta,
      @NonNull AllowanceWidgetAllowanceDashboardPartialAllowanceBinding viewPartialAllowanceWidget,
      @NonNull WarningBanner warningBannerFailedToLoadAllowance) {
    this.rootView = rootView;
    this.buttonOpenAllowanceSettings = buttonOpenAllowanceSettings;
    this.chipGroupAllocationChips = chipGroupAllocationChips;
    this.constraintLayoutAllowanceSummary = constraintLayoutAllowanceSummary;
    this.groupParentViews = groupParentViews;
    this.layoutKidTitleView = layoutKidTitleView;
    this.progressBarLoading = progressBarLoading;
    this.switchToggleAllowanceEnabled = switchToggleAllowanceEnabled;
    this.textViewAllowanceEnabledSubtitle = textViewAllowanceEnabledSubtitle;
    this.textViewAllowanceEnabledTitle = textViewAllowanceEnabledTitle;
    this.textViewAllowanceSummaryAmount = textViewAllowanceSummaryAmount;
    this.textViewAllowanceSummaryFrequency = textViewAllowanceSummaryFrequency;
    this.textViewAllowanceSummaryNextPayment = textViewAllowanceSummaryNextPayment;
    this.viewAllowanceEnabledDivider = viewAllowanceEnabledDivider;
    this.viewAllowanceSummaryDivider = viewAllowanceSummaryDivider;
    this.viewChoresStatus = viewChoresStatus;
    this.viewConnectToChoresCta = viewConnectToChoresCta;
    this.viewPartialAllowanceWidget = viewPartialAllowanceWidget;
    this.warningBannerFailedToLoadAllowance = warningBannerFailedToLoadAllowance;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowanceFragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static AllowanceFragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because true would make inflate return parent and
    // bind would then search the wrong tree. parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.allowance_fragment_dashboard, parent, false);
    // Adds the view after inflation instead, so the root handed to bind is always the inflated
    // layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowanceFragmentDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run in this order, so only the first absent view is named; if both the settings
      // button and the chip group are missing, the message names button_openAllowanceSettings.
      id = R.id.button_openAllowanceSettings;
      AppCompatImageView buttonOpenAllowanceSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenAllowanceSettings == null) {
        break missingId;
      }

      id = R.id.chipGroup_allocationChips;
      ChipGroup chipGroupAllocationChips = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupAllocationChips == null) {
        break missingId;
      }

      id = R.id.constraintLayout_allowanceSummary;
      ConstraintLayout constraintLayoutAllowanceSummary = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAllowanceSummary == null) {
        break missingId;
      }

      id = R.id.group_parentViews;
      Group groupParentViews = ViewBindings.findChildViewById(rootView, id);
      if (groupParentViews == null) {
        break missingId;
      }

      id = R.id.layout_kidTitleView;
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      // Wrapping happens only after the null check. The nested bind looks up the title's children
      // inside the included view, not inside this layout's root.
      GlUiKidTitleViewBinding binding_layoutKidTitleView = GlUiKidTitleViewBinding.bind(layoutKidTitleView);

      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.switch_toggleAllowanceEnabled;
      SwitchMaterial switchToggleAllowanceEnabled = ViewBindings.findChildViewById(rootView, id);
      if (switchToggleAllowanceEnabled == null) {
        break missingId;
      }

      id = R.id.textView_allowanceEnabledSubtitle;
      AppCompatTextView textViewAllowanceEnabledSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllowanceEnabledSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_allowanceEnabledTitle;
      AppCompatTextView textViewAllowanceEnabledTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllowanceEnabledTitle == null) {
        break missingId;
      }

      id = R.id.textView_allowanceSummaryAmount;
      AppCompatTextView textViewAllowanceSummaryAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllowanceSummaryAmount == null) {
        break missingId;
      }

      id = R.id.textView_allowanceSummaryFrequency;
      AppCompatTextView textViewAllowanceSummaryFrequency = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllowanceSummaryFrequency == null) {
        break missingId;
      }

      id = R.id.textView_allowanceSummaryNextPayment;
      AppCompatTextView textViewAllowanceSummaryNextPayment = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllowanceSummaryNextPayment == null) {
        break missingId;
      }

      id = R.id.view_allowanceEnabledDivider;
      View viewAllowanceEnabledDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAllowanceEnabledDivider == null) {
        break missingId;
      }

      id = R.id.view_allowanceSummaryDivider;
      View viewAllowanceSummaryDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAllowanceSummaryDivider == null) {
        break missingId;
      }

      id = R.id.view_choresStatus;
      ListSelectionView viewChoresStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewChoresStatus == null) {
        break missingId;
      }

      id = R.id.view_connectToChoresCta;
      // This id belongs to an included layout, so the lookup returns its root View, and the typed
      // binding is made on the next line.
      View viewConnectToChoresCta = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectToChoresCta == null) {
        break missingId;
      }
      // The call-to-action's children are resolved by its own bind, scoped to the included view
      // found above.
      AllowanceWidgetConnectToChoresCtaBinding binding_viewConnectToChoresCta = AllowanceWidgetConnectToChoresCtaBinding.bind(viewConnectToChoresCta);

      id = R.id.view_partialAllowanceWidget;
      View viewPartialAllowanceWidget = ViewBindings.findChildViewById(rootView, id);
      if (viewPartialAllowanceWidget == null) {
        break missingId;
      }
      // Same pattern for the partial allowance widget: find the included root by id, then build
      // its binding from that view.
      AllowanceWidgetAllowanceDashboardPartialAllowanceBinding binding_viewPartialAllowanceWidget = AllowanceWidgetAllowanceDashboardPartialAllowanceBinding.bind(viewPartialAllowanceWidget);

      // The last check in the sequence. Passing it means all eighteen lookups have succeeded.
      id = R.id.warningBanner_failedToLoadAllowance;
      WarningBanner warningBannerFailedToLoadAllowance = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerFailedToLoadAllowance == null) {
        break missingId;
      }

      // The three included layouts are passed as their bindings, not their raw views, matching the
      // field types.
      return new AllowanceFragmentDashboardBinding((NestedScrollView) rootView,
          buttonOpenAllowanceSettings, chipGroupAllocationChips, constraintLayoutAllowanceSummary,
          groupParentViews, binding_layoutKidTitleView, progressBarLoading,
          switchToggleAllowanceEnabled, textViewAllowanceEnabledSubtitle,
          textViewAllowanceEnabledTitle, textViewAllowanceSummaryAmount,
          textViewAllowanceSummaryFrequency, textViewAllowanceSummaryNextPayment,
          viewAllowanceEnabledDivider, viewAllowanceSummaryDivider, viewChoresStatus,
          binding_viewConnectToChoresCta, binding_viewPartialAllowanceWidget,
          warningBannerFailedToLoadAllowance);
    }
    // Reached only by a break; id holds the lookup that failed. Its resource name, in
    // package:type/entry form such as one ending in id/view_choresStatus, goes into the message
    // instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
