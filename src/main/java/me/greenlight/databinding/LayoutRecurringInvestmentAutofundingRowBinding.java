/*
 * Binds the auto-funding row of the recurring-investment screen: a switch, title, description, a
 * debit-info container with its icon and title text, all under a ConstraintLayout root. The root
 * view is stored twice, once as the private root and once as the public autoFundingContainer, so
 * both refer to the same object. Both inflate methods lead to bind, which casts the root first and
 * then resolves the five children by id in turn, throwing on the first missing one. The
 * SwitchMaterial comes from the Material Components library, so the layout must hold that class
 * under switch_autoFunding.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import me.greenlight.R;

/**
 * Only bind can create instances, since the constructor is private; all fields are final.
 */
public final class LayoutRecurringInvestmentAutofundingRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, set from the cast root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout autoFundingContainer;

  @NonNull
  public final ImageView autoFundingDebitInfo;

  @NonNull
  public final LinearLayout autofundingDebitContainer;

  @NonNull
  public final SwitchMaterial switchAutoFunding;

  @NonNull
  public final TextView textViewAutoFundingDebitInfoTitle;

  @NonNull
  public final TextView textViewAutoFundingDescription;

  @NonNull
  public final TextView textViewAutoFundingTitle;

  private LayoutRecurringInvestmentAutofundingRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout autoFundingContainer, @NonNull ImageView autoFundingDebitInfo,
      @NonNull LinearLayout autofundingDebitContainer, @NonNull SwitchMaterial switchAutoFunding,
      @NonNull TextView textViewAutoFundingDebitInfoTitle,
      @NonNull TextView textViewAutoFundingDescription, @NonNull TextView textViewAutoFundingTitle) {
    this.rootView = rootView;
    this.autoFundingContainer = autoFundingContainer;
    this.autoFundingDebitInfo = autoFundingDebitInfo;
    this.autofundingDebitContainer = autofundingDebitContainer;
    this.switchAutoFunding = switchAutoFunding;
    this.textViewAutoFundingDebitInfoTitle = textViewAutoFundingDebitInfoTitle;
    this.textViewAutoFundingDescription = textViewAutoFundingDescription;
    this.textViewAutoFundingTitle = textViewAutoFundingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecurringInvestmentAutofundingRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached row; its root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecurringInvestmentAutofundingRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached by the inflater itself, so bind receives the row root even when
    // attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recurring_investment_autofunding_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecurringInvestmentAutofundingRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException and no missing-view message is built.
      ConstraintLayout autoFundingContainer = (ConstraintLayout) rootView;

      // The debit-info icon is the first child checked; if it is missing, the message names
      // autoFundingDebitInfo even when later views are missing too.
      id = R.id.autoFundingDebitInfo;
      ImageView autoFundingDebitInfo = ViewBindings.findChildViewById(rootView, id);
      if (autoFundingDebitInfo == null) {
        break missingId;
      }

      id = R.id.autofunding_debit_container;
      LinearLayout autofundingDebitContainer = ViewBindings.findChildViewById(rootView, id);
      if (autofundingDebitContainer == null) {
        break missingId;
      }

      id = R.id.switch_autoFunding;
      // The lookup's generic return is cast to SwitchMaterial, so a view of another class under
      // this id fails with ClassCastException rather than the missing-view error.
      SwitchMaterial switchAutoFunding = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoFunding == null) {
        break missingId;
      }

      id = R.id.textView_autoFundingDebitInfoTitle;
      TextView textViewAutoFundingDebitInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoFundingDebitInfoTitle == null) {
        break missingId;
      }

      id = R.id.textView_autoFundingDescription;
      TextView textViewAutoFundingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoFundingDescription == null) {
        break missingId;
      }

      id = R.id.textView_autoFunding_title;
      TextView textViewAutoFundingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoFundingTitle == null) {
        break missingId;
      }

      // rootView is passed twice, cast again for the root field and already cast as
      // autoFundingContainer, so both fields end up as one view.
      return new LayoutRecurringInvestmentAutofundingRowBinding((ConstraintLayout) rootView,
          autoFundingContainer, autoFundingDebitInfo, autofundingDebitContainer,
          switchAutoFunding, textViewAutoFundingDebitInfoTitle, textViewAutoFundingDescription,
          textViewAutoFundingTitle);
    }
    // Only a break lands here, and each break follows an assignment to id, so id names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
