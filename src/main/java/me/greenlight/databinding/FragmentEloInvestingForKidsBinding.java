/*
 * Binds the fragment_elo_investing_for_kids layout to typed fields. inflate turns the layout into
 * a view tree, attaches it to a parent when asked, and hands the root to bind. bind finds the
 * title include and the recycler view under that root, wraps the include in its own
 * ParentTitleViewBinding, and builds a holder whose fields are final and non-null. If either child
 * is absent, no holder is built and an exception names the missing id.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.ParentTitleViewBinding;

import me.greenlight.R;

public final class FragmentEloInvestingForKidsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a ParentTitleViewBinding that bind makes from the view with id layout_titleView, not the
   * view itself.
   */
  @NonNull
  public final ParentTitleViewBinding layoutTitleView;

  @NonNull
  public final RecyclerView recyclerViewInvestingForKids;

  private FragmentEloInvestingForKidsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ParentTitleViewBinding layoutTitleView,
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
  public static FragmentEloInvestingForKidsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEloInvestingForKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the layout's own root rather than
    // parent; the attach is done by hand below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_elo_investing_for_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEloInvestingForKidsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.layout_titleView;
      View layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }
      // The include is found first and then bound by ParentTitleViewBinding.bind, which works on
      // the found view rather than on rootView.
      ParentTitleViewBinding binding_layoutTitleView = ParentTitleViewBinding.bind(layoutTitleView);

      id = R.id.recyclerView_investingForKids;
      RecyclerView recyclerViewInvestingForKids = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInvestingForKids == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root throws ClassCastException
      // here even when both children exist.
      return new FragmentEloInvestingForKidsBinding((ConstraintLayout) rootView,
          binding_layoutTitleView, recyclerViewInvestingForKids);
    }
    // Reached only by a break, with id holding the first lookup that failed, so if both views are
    // absent the message names layout_titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
