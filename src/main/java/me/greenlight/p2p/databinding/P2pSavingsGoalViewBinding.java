/*
 * Binds the savings goal card, whose MaterialCardView root contains eight views reached by ID.
 * Both inflate overloads lead into bind, which takes the card itself from the root by a cast and
 * then finds the eight children in a fixed order. The first child that cannot be found aborts
 * binding with a NullPointerException naming its ID. The resulting object only holds references,
 * set once in the private constructor. getRoot returns the card so a caller can place it in a
 * container.
 */
package me.greenlight.p2p.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import me.greenlight.p2p.R;

/**
 * View binding class for R.layout.p2p_savings_goal_view.
 * <p>
 * Contains binding fields for each view in the specified layout resource file.
 */
public final class P2pSavingsGoalViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same card as rootView, but as a public field, while rootView stays private
   * behind getRoot.
   */
  @NonNull
  public final MaterialCardView cardViewSavingsGoal;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ProgressBar progressBarGoal;

  @NonNull
  public final TextView sharingState;

  @NonNull
  public final SwitchMaterial switchToggle;

  @NonNull
  public final TextView textViewSavingsGoalBalance;

  @NonNull
  public final TextView textViewSavingsGoalTargetBalance;

  @NonNull
  public final TextView textViewTitle;

  private P2pSavingsGoalViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewSavingsGoal,
      @NonNull ConstraintLayout constraintLayoutContainer, @NonNull LinearLayout header,
      @NonNull ProgressBar progressBarGoal, @NonNull TextView sharingState,
      @NonNull SwitchMaterial switchToggle, @NonNull TextView textViewSavingsGoalBalance,
      @NonNull TextView textViewSavingsGoalTargetBalance, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cardViewSavingsGoal = cardViewSavingsGoal;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.header = header;
    this.progressBarGoal = progressBarGoal;
    this.sharingState = sharingState;
    this.switchToggle = switchToggle;
    this.textViewSavingsGoalBalance = textViewSavingsGoalBalance;
    this.textViewSavingsGoalTargetBalance = textViewSavingsGoalTargetBalance;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pSavingsGoalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pSavingsGoalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the card itself, which bind
    // casts. Attachment is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.p2p_savings_goal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pSavingsGoalViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Taken by casting rather than by lookup, because findChildViewById searches only the root's
      // descendants. This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-ID check.
      MaterialCardView cardViewSavingsGoal = (MaterialCardView) rootView;

      id = R.id.constraintLayout_container;
      // Lookups run in this order: container, header, progress bar, sharing state, switch, the two
      // balances, title. The error names only the first absent one, so a layout missing both
      // header and title reports header.
      ConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.progressBar_Goal;
      ProgressBar progressBarGoal = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGoal == null) {
        break missingId;
      }

      id = R.id.sharing_state;
      TextView sharingState = ViewBindings.findChildViewById(rootView, id);
      if (sharingState == null) {
        break missingId;
      }

      id = R.id.switch_toggle;
      SwitchMaterial switchToggle = ViewBindings.findChildViewById(rootView, id);
      if (switchToggle == null) {
        break missingId;
      }

      id = R.id.textView_savingsGoal_balance;
      TextView textViewSavingsGoalBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewSavingsGoalBalance == null) {
        break missingId;
      }

      id = R.id.textView_savingsGoal_targetBalance;
      TextView textViewSavingsGoalTargetBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewSavingsGoalTargetBalance == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast again here; this cannot fail, because the same cast already succeeded at
      // the start of the block.
      return new P2pSavingsGoalViewBinding((MaterialCardView) rootView, cardViewSavingsGoal,
          constraintLayoutContainer, header, progressBarGoal, sharingState, switchToggle,
          textViewSavingsGoalBalance, textViewSavingsGoalTargetBalance, textViewTitle);
    }
    // id is assigned just before each lookup, so it always holds the ID that failed.
    // getResourceName converts it to the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
