/*
 * Binds the max-plan coverage settings layout, whose root is a CoordinatorLayout, to typed fields
 * for its two list-selection rows, its title text, a bottom background and a divider. inflate
 * creates the tree and hands it to bind. bind finds each of the five children by id in field order
 * and stops with a NullPointerException naming the first one that is absent. Only after all five
 * are found does the private constructor store them. Callers then read the public final fields
 * directly.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.ListSelectionView;

import me.greenlight.settings.R;

public final class SettingsFragmentMaxPlanCoverageSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ListSelectionView listSelectionViewCellPhoneAndPurchaseProtection;

  @NonNull
  public final ListSelectionView listSelectionViewIdentityTheftProtection;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * This field and the one below are typed as plain View, so callers can use only View methods on
   * them.
   */
  @NonNull
  public final View viewBottomBackground;

  @NonNull
  public final View viewDividerFundingHistory;

  /**
   * Reached only from bind, after all five lookups returned non-null.
   */
  private SettingsFragmentMaxPlanCoverageSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ListSelectionView listSelectionViewCellPhoneAndPurchaseProtection,
      @NonNull ListSelectionView listSelectionViewIdentityTheftProtection,
      @NonNull AppCompatTextView textViewTitle, @NonNull View viewBottomBackground,
      @NonNull View viewDividerFundingHistory) {
    this.rootView = rootView;
    this.listSelectionViewCellPhoneAndPurchaseProtection = listSelectionViewCellPhoneAndPurchaseProtection;
    this.listSelectionViewIdentityTheftProtection = listSelectionViewIdentityTheftProtection;
    this.textViewTitle = textViewTitle;
    this.viewBottomBackground = viewBottomBackground;
    this.viewDividerFundingHistory = viewDividerFundingHistory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentMaxPlanCoverageSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentMaxPlanCoverageSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only supplies layout params to the root. If
    // attachToParent is true and parent is null, the addView call below fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.settings_fragment_max_plan_coverage_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentMaxPlanCoverageSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Order matters only for the error message: if both list-selection rows are absent, id is left
    // at the cell-phone row's id, so only that one is named.
    missingId: {
      id = R.id.listSelectionView_cellPhoneAndPurchaseProtection;
      ListSelectionView listSelectionViewCellPhoneAndPurchaseProtection = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewCellPhoneAndPurchaseProtection == null) {
        break missingId;
      }

      id = R.id.listSelectionView_identityTheftProtection;
      ListSelectionView listSelectionViewIdentityTheftProtection = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewIdentityTheftProtection == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_bottomBackground;
      View viewBottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBackground == null) {
        break missingId;
      }

      id = R.id.view_dividerFundingHistory;
      View viewDividerFundingHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerFundingHistory == null) {
        break missingId;
      }

      // The CoordinatorLayout cast comes after the lookups, so a wrong root type shows up as a
      // ClassCastException only once every child has been found.
      return new SettingsFragmentMaxPlanCoverageSettingsBinding((CoordinatorLayout) rootView,
          listSelectionViewCellPhoneAndPurchaseProtection, listSelectionViewIdentityTheftProtection,
          textViewTitle, viewBottomBackground, viewDividerFundingHistory);
    }
    // getResourceName turns the int id back into its resource name for the message. The exception
    // is thrown rather than returned, so callers never get a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
