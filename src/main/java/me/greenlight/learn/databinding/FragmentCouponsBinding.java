/*
 * Binds fragment_coupons: a root ConstraintLayout and a RecyclerView for coupon items. inflate
 * builds the tree and passes it to bind, which finds the RecyclerView under the root or throws a
 * NullPointerException naming recycler_couponItem. The binding only exposes the view and sets no
 * adapter or layout manager.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class FragmentCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id recycler_couponItem; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerCouponItem;

  private FragmentCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerCouponItem) {
    this.rootView = rootView;
    this.recyclerCouponItem = recyclerCouponItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, parent has already received root at this point, so a failing
    // bind leaves the view attached.
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_couponItem;
      RecyclerView recyclerCouponItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCouponItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentCouponsBinding((ConstraintLayout) rootView, recyclerCouponItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
