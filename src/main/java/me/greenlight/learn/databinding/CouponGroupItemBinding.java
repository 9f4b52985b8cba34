/*
 * Binds coupon_group_item: a ConstraintLayout root holding a RecyclerView of coupons and a
 * group-name text view. inflate creates the view and passes it to bind, which finds both children
 * by id, in that order, and throws naming the first one it cannot find.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class CouponGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the list view itself; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerCoupons;

  @NonNull
  public final AppCompatTextView textViewGroupName;

  private CouponGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerCoupons, @NonNull AppCompatTextView textViewGroupName) {
    this.rootView = rootView;
    this.recyclerCoupons = recyclerCoupons;
    this.textViewGroupName = textViewGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_group_item, parent, false);
    if (attachToParent) {
      // Added by hand after inflating with attach false; a null parent with attachToParent true
      // fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponGroupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerCoupons;
      RecyclerView recyclerCoupons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoupons == null) {
        break missingId;
      }

      id = R.id.textViewGroupName;
      AppCompatTextView textViewGroupName = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroupName == null) {
        break missingId;
      }

      return new CouponGroupItemBinding((ConstraintLayout) rootView, recyclerCoupons,
          textViewGroupName);
    }
    // Example: a layout with textViewGroupName but no recyclerCoupons breaks out after the first
    // lookup, so the message names recyclerCoupons even though the second view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
