/*
 * Holds typed references to the views of the spend dashboard layout, whose root is a
 * NestedScrollView. Callers get an instance in one of two ways: inflate builds the layout and
 * hands its root to bind, or bind is called on a view that already exists. bind looks up each
 * child by id and only then calls the private constructor, so every public field is set once and
 * is never null. The kid header is an included layout, so it is exposed as its own nested binding
 * rather than as a plain view. After it is built, the binding only hands out these references and
 * keeps no other state.
 */
package me.greenlight.spend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.drameza.ui.databinding.GlUiKidTitleViewBinding;
import com.drameza.ui.view.ListSelectionView;
import com.drameza.ui.view.RuleView;

import me.greenlight.spend.R;

public final class SpendFragmentDashboardBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; every child field below is found somewhere
   * under it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ListSelectionView listSelectionViewPlanOffer;

  @NonNull
  public final AppCompatButton spendDashboardButtonAddStore;

  /**
   * Nested binding for the included header, built by GlUiKidTitleViewBinding.bind on the view
   * found under its include id, so the header's own children are reached through this object.
   */
  @NonNull
  public final GlUiKidTitleViewBinding spendDashboardLayoutKidHeaderView;

  @NonNull
  public final ProgressBar spendDashboardProgressBarLoading;

  @NonNull
  public final RecyclerView spendDashboardRecyclerViewCategories;

  @NonNull
  public final RecyclerView spendDashboardRecyclerViewSpecificStores;

  @NonNull
  public final RuleView spendDashboardRuleViewAnywhereSpending;

  @NonNull
  public final AppCompatTextView spendDashboardTextViewCategoriesTitle;

  @NonNull
  public final MaterialTextView spendDashboardTextViewSpecificStoresTitle;

  /**
   * Private so that only bind can create an instance, and only after every lookup has succeeded.
   */
  private SpendFragmentDashboardBinding(@NonNull NestedScrollView rootView,
      @NonNull ListSelectionView listSelectionViewPlanOffer,
      @NonNull AppCompatButton spendDashboardButtonAddStore,
      @NonNull GlUiKidTitleViewBinding spendDashboardLayoutKidHeaderView,
      @NonNull ProgressBar spendDashboardProgressBarLoading,
      @NonNull RecyclerView spendDashboardRecyclerViewCategories,
      @NonNull RecyclerView spendDashboardRecyclerViewSpecificStores,
      @NonNull RuleView spendDashboardRuleViewAnywhereSpending,
      @NonNull AppCompatTextView spendDashboardTextViewCategoriesTitle,
      @NonNull MaterialTextView spendDashboardTextViewSpecificStoresTitle) {
    this.rootView = rootView;
    this.listSelectionViewPlanOffer = listSelectionViewPlanOffer;
    this.spendDashboardButtonAddStore = spendDashboardButtonAddStore;
    this.spendDashboardLayoutKidHeaderView = spendDashboardLayoutKidHeaderView;
    this.spendDashboardProgressBarLoading = spendDashboardProgressBarLoading;
    this.spendDashboardRecyclerViewCategories = spendDashboardRecyclerViewCategories;
    this.spendDashboardRecyclerViewSpecificStores = spendDashboardRecyclerViewSpecificStores;
    this.spendDashboardRuleViewAnywhereSpending = spendDashboardRuleViewAnywhereSpending;
    this.spendDashboardTextViewCategoriesTitle = spendDashboardTextViewCategoriesTitle;
    this.spendDashboardTextViewSpecificStoresTitle = spendDashboardTextViewSpecificStoresTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpendFragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpendFragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater while attaching is always refused, so the root still
    // takes layout params from the parent. Attaching is done by hand below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.spend_fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpendFragmentDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed.
    // The lookups run in a fixed order, so when several views are missing, only the first one in
    // this order is reported. findChildViewById searches below rootView, so the root itself is
    // never matched.
    missingId: {
      id = R.id.listSelectionView_planOffer;
      ListSelectionView listSelectionViewPlanOffer = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewPlanOffer == null) {
        break missingId;
      }

      id = R.id.spend_dashboard_button_addStore;
      AppCompatButton spendDashboardButtonAddStore = ViewBindings.findChildViewById(rootView, id);
      if (spendDashboardButtonAddStore == null) {
        break missingId;
      }

      id = R.id.spend_dashboard_layout_kidHeaderView;
      View spendDashboardLayoutKidHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (spendDashboardLayoutKidHeaderView == null) {
        break missingId;
      }
      // The included header is bound right after it is found; that nested bind can throw on its
      // own if the header's children are missing.
      GlUiKidTitleViewBinding binding_spendDashboardLayoutKidHeaderView = GlUiKidTitleViewBinding.bind(spendDashboardLayoutKidHeaderView);

      id = R.id.spend_dashboard_progressBar_loading;
      ProgressBar spendDashboardProgressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (spendDashboardProgressBarLoading == null) {
        break missingId;
      }

      id = R.id.spend_dashboard_recyclerView_categories;
      RecyclerView spendDashboardRecyclerViewCategories = ViewBindings.findChildViewById(rootView, id);
      if (spendDashboardRecyclerViewCategories == null) {
        break missingId;
      }

      id = R.id.spend_dashboard_recyclerView_specificStores;
      RecyclerView spendDashboardRecyclerViewSpecificStores = ViewBindings.findChildViewById(rootView, id);
      if (spendDashboardRecyclerViewSpecificStores == null) {
        break missingId;
      }

      id = R.id.spend_dashboard_ruleView_anywhereSpending;
      RuleView spendDashboardRuleViewAnywhereSpending = ViewBindings.findChildViewById(rootView, id);
      if (spendDashboardRuleViewAnywhereSpending == null) {
        break missingId;
      }

      id = R.id.spend_dashboard_textView_categoriesTitle;
      AppCompatTextView spendDashboardTextViewCategoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (spendDashboardTextViewCategoriesTitle == null) {
        break missingId;
      }

      id = R.id.spend_dashboard_textView_specificStoresTitle;
      MaterialTextView spendDashboardTextViewSpecificStoresTitle = ViewBindings.findChildViewById(rootView, id);
      if (spendDashboardTextViewSpecificStoresTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new SpendFragmentDashboardBinding((NestedScrollView) rootView,
          listSelectionViewPlanOffer, spendDashboardButtonAddStore,
          binding_spendDashboardLayoutKidHeaderView, spendDashboardProgressBarLoading,
          spendDashboardRecyclerViewCategories, spendDashboardRecyclerViewSpecificStores,
          spendDashboardRuleViewAnywhereSpending, spendDashboardTextViewCategoriesTitle,
          spendDashboardTextViewSpecificStoresTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, so a missing progress bar, for example, is reported
    // by its spend_dashboard_progressBar_loading entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
