/*
 * Binds the allocation row layout to typed fields under a ConstraintLayout root: an input edit
 * view for the percentage and text views for amount and category. inflate builds the tree from the
 * layout resource and hands its root to bind. bind checks the three ids in order and builds the
 * binding only if all are found, otherwise it throws naming the missing one.
 */
package me.greenlight.allowance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.input.InputEditView;

import me.greenlight.allowance.R;

public final class AllowanceRowAllocationBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to ConstraintLayout before it is stored here, so
   * another top view type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputEditView inputEditViewAllocationPercentage;

  @NonNull
  public final AppCompatTextView textViewAllocationAmount;

  @NonNull
  public final AppCompatTextView textViewAllocationCategory;

  private AllowanceRowAllocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputEditView inputEditViewAllocationPercentage,
      @NonNull AppCompatTextView textViewAllocationAmount,
      @NonNull AppCompatTextView textViewAllocationCategory) {
    this.rootView = rootView;
    this.inputEditViewAllocationPercentage = inputEditViewAllocationPercentage;
    this.textViewAllocationAmount = textViewAllocationAmount;
    this.textViewAllocationCategory = textViewAllocationCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowanceRowAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout_ attributes get no layout params
    // and the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowanceRowAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the row's root; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.allowance_row_allocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowanceRowAllocationBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Checks run percentage input, then amount, then category; the first null breaks to the throw
    // with id naming that view.
    missingId: {
      id = R.id.inputEditView_allocationPercentage;
      InputEditView inputEditViewAllocationPercentage = ViewBindings.findChildViewById(rootView, id);
      if (inputEditViewAllocationPercentage == null) {
        break missingId;
      }

      id = R.id.textView_allocationAmount;
      AppCompatTextView textViewAllocationAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllocationAmount == null) {
        break missingId;
      }

      id = R.id.textView_allocationCategory;
      AppCompatTextView textViewAllocationCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllocationCategory == null) {
        break missingId;
      }

      return new AllowanceRowAllocationBinding((ConstraintLayout) rootView,
          inputEditViewAllocationPercentage, textViewAllocationAmount, textViewAllocationCategory);
    }
    // Example: a row layout missing textView_allocationAmount passes the first check and breaks at
    // the second, so the category lookup never runs and the message names
    // textView_allocationAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
