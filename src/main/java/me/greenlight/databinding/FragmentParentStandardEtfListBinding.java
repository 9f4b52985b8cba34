/*
 * Binds the views of the fragment_parent_standard_etf_list layout, two of which are included
 * sub-layouts held as their own binding objects rather than as views. inflate builds the tree from
 * that layout and forwards it to bind, which also accepts a root from the caller. bind looks up
 * five ids in order; for each included layout it finds the container view and runs that layout's
 * bind on it, so a failure may come from the nested bind instead. getRoot returns the
 * NestedScrollView at the top.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.ParentTitleViewBinding;

import me.greenlight.R;

public final class FragmentParentStandardEtfListBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView here, unlike the plain ScrollView roots of the other invest
   * screens; bind's cast enforces it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * Holds the included layout's binding; its inner views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final ParentTitleViewBinding layoutParentTitleView;

  @NonNull
  public final ItemInvestmentBinding layoutUpgradePlan;

  @NonNull
  public final RecyclerView recyclerViewEtfs;

  @NonNull
  public final TextView textViewMoreOptions;

  private FragmentParentStandardEtfListBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout layoutContainer,
      @NonNull ParentTitleViewBinding layoutParentTitleView,
      @NonNull ItemInvestmentBinding layoutUpgradePlan, @NonNull RecyclerView recyclerViewEtfs,
      @NonNull TextView textViewMoreOptions) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.layoutParentTitleView = layoutParentTitleView;
    this.layoutUpgradePlan = layoutUpgradePlan;
    this.recyclerViewEtfs = recyclerViewEtfs;
    this.textViewMoreOptions = textViewMoreOptions;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentStandardEtfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentStandardEtfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attach=false keeps the root as the result, and the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_parent_standard_etf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentStandardEtfListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // id is updated before each search so the error names the failing view; only the first missing
    // id in this order is reported.
    missingId: {
      id = R.id.layout_Container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_parentTitleView;
      // Typed as plain View because it is only the root of an included layout, to be wrapped by
      // that layout's own binding next.
      View layoutParentTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentTitleView == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own views and can throw for a view missing
      // inside it; that error names the inner id, not layout_parentTitleView.
      ParentTitleViewBinding binding_layoutParentTitleView = ParentTitleViewBinding.bind(layoutParentTitleView);

      id = R.id.layout_upgradePlan;
      View layoutUpgradePlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpgradePlan == null) {
        break missingId;
      }
      ItemInvestmentBinding binding_layoutUpgradePlan = ItemInvestmentBinding.bind(layoutUpgradePlan);

      id = R.id.recyclerView_etfs;
      RecyclerView recyclerViewEtfs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEtfs == null) {
        break missingId;
      }

      id = R.id.textView_moreOptions;
      TextView textViewMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoreOptions == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw included views, so callers reach sub-views through
      // those objects.
      return new FragmentParentStandardEtfListBinding((NestedScrollView) rootView, layoutContainer,
          binding_layoutParentTitleView, binding_layoutUpgradePlan, recyclerViewEtfs,
          textViewMoreOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
