/*
 * Binds the plan_covered_child_item layout, a ConstraintLayout holding a divider, an icon and
 * three text views, to final fields. inflate creates the tree and hands it to bind. bind is the
 * only caller of the private constructor: it finds each child in turn and throws, naming the first
 * one that is absent. A binding it returns therefore has all five fields set.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.plan.R;

public final class PlanCoveredChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView childCoveredName;

  @NonNull
  public final TextView childCoveredPhone;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView protectionDate;

  private PlanCoveredChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull TextView childCoveredName,
      @NonNull TextView childCoveredPhone, @NonNull ImageView leftIcon,
      @NonNull TextView protectionDate) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.childCoveredName = childCoveredName;
    this.childCoveredPhone = childCoveredPhone;
    this.leftIcon = leftIcon;
    this.protectionDate = protectionDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanCoveredChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanCoveredChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, and parent is used only to resolve layout params. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.plan_covered_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanCoveredChildItemBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.child_covered_name;
      TextView childCoveredName = ViewBindings.findChildViewById(rootView, id);
      if (childCoveredName == null) {
        break missingId;
      }

      id = R.id.child_covered_phone;
      TextView childCoveredPhone = ViewBindings.findChildViewById(rootView, id);
      if (childCoveredPhone == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.protection_date;
      TextView protectionDate = ViewBindings.findChildViewById(rootView, id);
      if (protectionDate == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException,
      // and only after all five children were found.
      return new PlanCoveredChildItemBinding((ConstraintLayout) rootView, bottomDivider,
          childCoveredName, childCoveredPhone, leftIcon, protectionDate);
    }
    // For example, if left_icon is absent, id is left at R.id.left_icon and the message ends with
    // that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
