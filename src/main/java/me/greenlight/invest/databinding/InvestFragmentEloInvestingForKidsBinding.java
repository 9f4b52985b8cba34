/*
 * Wraps the investing-for-kids layout, a ConstraintLayout root holding an included parent title
 * sub-layout and a RecyclerView, in typed references. Both inflate methods build the tree and call
 * bind, which finds the two children in order. bind either returns the binding or throws, naming
 * the first id it could not find.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

public final class InvestFragmentEloInvestingForKidsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the included title view; that layout's children are reached through it.
   */
  @NonNull
  public final InvestParentTitleViewBinding layoutTitleView;

  @NonNull
  public final RecyclerView recyclerViewInvestingForKids;

  private InvestFragmentEloInvestingForKidsBinding(@NonNull ConstraintLayout rootView,
      @NonNull InvestParentTitleViewBinding layoutTitleView,
      @NonNull RecyclerView recyclerViewInvestingForKids) {
    this.rootView = rootView;
    this.layoutTitleView = layoutTitleView;
    this.recyclerViewInvestingForKids = recyclerViewInvestingForKids;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestFragmentEloInvestingForKidsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFragmentEloInvestingForKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below, and only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.invest_fragment_elo_investing_for_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestFragmentEloInvestingForKidsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    // A break skips the return and leaves id naming the lookup that failed.
    missingId: {
      id = R.id.layout_titleView;
      View layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }
      // The title include is wrapped before the RecyclerView lookup, so a failure inside it stops
      // that lookup.
      InvestParentTitleViewBinding binding_layoutTitleView = InvestParentTitleViewBinding.bind(layoutTitleView);

      id = R.id.recyclerView_investingForKids;
      RecyclerView recyclerViewInvestingForKids = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInvestingForKids == null) {
        break missingId;
      }

      return new InvestFragmentEloInvestingForKidsBinding((ConstraintLayout) rootView,
          binding_layoutTitleView, recyclerViewInvestingForKids);
    }
    // Turns the failed id into its resource name, so the exception names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
