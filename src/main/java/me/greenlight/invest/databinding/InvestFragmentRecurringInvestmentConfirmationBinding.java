/*
 * Gathers the views of the recurring-investment confirmation screen, whose root is a ScrollView,
 * into final fields so callers can reach them without repeated id lookups. Either inflate overload
 * inflates R.layout.invest_fragment_recurring_investment_confirmation and hands the root to bind.
 * bind looks up each required child by id, wraps the two included rows in their own binding types,
 * and calls the private constructor only after every lookup has succeeded. If a child is absent,
 * bind throws a NullPointerException naming the first missing id, so no partly filled instance is
 * created.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.view.banner.WarningBanner;

import me.greenlight.invest.R;
import me.greenlight.invest.movemoneyinvestbuysell.InvestCardViewRecurringInvestmentInfo;

public final class InvestFragmentRecurringInvestmentConfirmationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton buttonScheduleInvestment;

  /**
   * Holds the binding of an included row, not the row's root View. The View found under
   * R.id.layout_auto_funding is passed to that binding type's bind.
   */
  @NonNull
  public final InvestLayoutRecurringInvestmentAutofundingRowBinding layoutAutoFunding;

  @NonNull
  public final InvestCardViewRecurringInvestmentInfo layoutRecurringInvestmentConfirmationCardView;

  @NonNull
  public final InvestLayoutRecurringInvestmentRowMoveMoneyBinding listSelectionViewSource;

  @NonNull
  public final ProgressBar progressBarProcessing;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final WarningBanner warningBannerBackupFundingIsOff;

  /**
   * Private, so instances come only from bind, which has already null-checked every view. The
   * constructor just stores the references.
   */
  private InvestFragmentRecurringInvestmentConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrier, @NonNull AppCompatButton buttonScheduleInvestment,
      @NonNull InvestLayoutRecurringInvestmentAutofundingRowBinding layoutAutoFunding,
      @NonNull InvestCardViewRecurringInvestmentInfo layoutRecurringInvestmentConfirmationCardView,
      @NonNull InvestLayoutRecurringInvestmentRowMoveMoneyBinding listSelectionViewSource,
      @NonNull ProgressBar progressBarProcessing, @NonNull TextView textViewDescription,
      @NonNull WarningBanner warningBannerBackupFundingIsOff) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buttonScheduleInvestment = buttonScheduleInvestment;
    this.layoutAutoFunding = layoutAutoFunding;
    this.layoutRecurringInvestmentConfirmationCardView = layoutRecurringInvestmentConfirmationCardView;
    this.listSelectionViewSource = listSelectionViewSource;
    this.progressBarProcessing = progressBarProcessing;
    this.textViewDescription = textViewDescription;
    this.warningBannerBackupFundingIsOff = warningBannerBackupFundingIsOff;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestFragmentRecurringInvestmentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestFragmentRecurringInvestmentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but with
    // attachToRoot false. Attaching happens below, so bind always receives the layout's own root
    // rather than the parent. A true attachToParent with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.invest_fragment_recurring_investment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestFragmentRecurringInvestmentConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break out of this labelled block leaves id naming
    // the view that was not found. A full pass returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button_schedule_investment;
      AppCompatButton buttonScheduleInvestment = ViewBindings.findChildViewById(rootView, id);
      if (buttonScheduleInvestment == null) {
        break missingId;
      }

      id = R.id.layout_auto_funding;
      View layoutAutoFunding = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoFunding == null) {
        break missingId;
      }
      // The included row is wrapped right after its null check, before the later lookups, so this
      // wrapping still runs even when a later view turns out to be missing.
      InvestLayoutRecurringInvestmentAutofundingRowBinding binding_layoutAutoFunding = InvestLayoutRecurringInvestmentAutofundingRowBinding.bind(layoutAutoFunding);

      id = R.id.layout_recurringInvestmentConfirmation_cardView;
      InvestCardViewRecurringInvestmentInfo layoutRecurringInvestmentConfirmationCardView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecurringInvestmentConfirmationCardView == null) {
        break missingId;
      }

      id = R.id.listSelectionView_source;
      View listSelectionViewSource = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewSource == null) {
        break missingId;
      }
      InvestLayoutRecurringInvestmentRowMoveMoneyBinding binding_listSelectionViewSource = InvestLayoutRecurringInvestmentRowMoveMoneyBinding.bind(listSelectionViewSource);

      id = R.id.progressBar_processing;
      ProgressBar progressBarProcessing = ViewBindings.findChildViewById(rootView, id);
      if (progressBarProcessing == null) {
        break missingId;
      }

      id = R.id.textView_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.warningBanner_backupFundingIsOff;
      WarningBanner warningBannerBackupFundingIsOff = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerBackupFundingIsOff == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ScrollView. Any other root type gives a
      // ClassCastException here rather than the missing-view exception.
      return new InvestFragmentRecurringInvestmentConfirmationBinding((ScrollView) rootView, barrier,
          buttonScheduleInvestment, binding_layoutAutoFunding,
          layoutRecurringInvestmentConfirmationCardView, binding_listSelectionViewSource,
          progressBarProcessing, textViewDescription, warningBannerBackupFundingIsOff);
    }
    // Example: if R.id.progressBar_processing is absent, id holds that value, and getResourceName
    // returns a name of the form package:id/progressBar_processing, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
