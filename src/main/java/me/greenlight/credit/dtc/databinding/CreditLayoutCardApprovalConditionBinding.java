/*
 * Wraps the credit_layout_card_approval_condition layout: a ConstraintLayout root holding a title
 * and a body text view. Besides serving its own inflate path, bind is called on each included
 * condition row by CreditLayoutApprovalCardBinding. A failure here therefore also surfaces through
 * that outer bind.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditLayoutCardApprovalConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private; bind is the only caller, so both text fields are always set.
   */
  private CreditLayoutCardApprovalConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewBody, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.textViewBody = textViewBody;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditLayoutCardApprovalConditionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditLayoutCardApprovalConditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and is added to parent afterwards only when attachToParent
    // is true, which keeps the returned root the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.credit_layout_card_approval_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditLayoutCardApprovalConditionBinding bind(@NonNull View rootView) {
    int id;
    // body is looked up before title, so if both are missing the exception names textView_body.
    missingId: {
      id = R.id.textView_body;
      TextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given view is not a ConstraintLayout.
      return new CreditLayoutCardApprovalConditionBinding((ConstraintLayout) rootView,
          textViewBody, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
