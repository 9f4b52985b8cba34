/*
 * Binds the invest_fragment_parent_standard_etf_list layout, whose root is a NestedScrollView, to
 * typed fields. Two of its children are included layouts, so bind finds each as a plain View and
 * wraps it in its own binding type instead of storing the view. The other children are stored
 * directly, and the first ID that cannot be found stops bind with an exception naming it.
 */
package me.greenlight.invest.databinding;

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

import me.greenlight.invest.R;

public final class InvestFragmentParentStandardEtfListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * Holds the binding of an included layout rather than a view; the root of that binding is the
   * view found under layout_parentTitleView.
   */
  @NonNull
  public final InvestParentTitleViewBinding layoutParentTitleView;

  @NonNull
  public final InvestItemInvestmentBinding layoutUpgradePlan;

  @NonNull
  public final RecyclerView recyclerViewEtfs;

  @NonNull
  public final TextView textViewMoreOptions;

  private InvestFragmentParentStandardEtfListBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout layoutContainer,
      @NonNull InvestParentTitleViewBinding layoutParentTitleView,
      @NonNull InvestItemInvestmentBinding layoutUpgradePlan,
      @NonNull RecyclerView recyclerViewEtfs, @NonNull TextView textViewMoreOptions) {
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
  public static InvestFragmentParentStandardEtfListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFragmentParentStandardEtfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so root is always this layout's top view; the optional add to parent
    // happens below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.invest_fragment_parent_standard_etf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestFragmentParentStandardEtfListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_Container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_parentTitleView;
      // The include is looked up as a plain View, because only its binding type, not its view
      // class, is fixed here.
      View layoutParentTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentTitleView == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's own bind; any exception from that call
      // escapes directly and skips this block's error path, so id is not used to report it.
      InvestParentTitleViewBinding binding_layoutParentTitleView = InvestParentTitleViewBinding.bind(layoutParentTitleView);

      id = R.id.layout_upgradePlan;
      View layoutUpgradePlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpgradePlan == null) {
        break missingId;
      }
      InvestItemInvestmentBinding binding_layoutUpgradePlan = InvestItemInvestmentBinding.bind(layoutUpgradePlan);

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

      // The root cast requires a NestedScrollView; a plain ScrollView root would throw
      // ClassCastException here.
      return new InvestFragmentParentStandardEtfListBinding((NestedScrollView) rootView,
          layoutContainer, binding_layoutParentTitleView, binding_layoutUpgradePlan,
          recyclerViewEtfs, textViewMoreOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
