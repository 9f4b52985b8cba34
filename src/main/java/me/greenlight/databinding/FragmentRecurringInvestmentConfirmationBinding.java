/*
 * Binds the recurring investment confirmation layout to typed fields. Two of its rows come from
 * included layouts and are kept as their own bindings. inflate builds the layout and passes it to
 * bind, which looks up all eight required children in a fixed order, wraps the two included rows,
 * and throws with the resource name of the first child it cannot find. getRoot returns the
 * ScrollView root.
 */
package me.greenlight.databinding;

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

import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.R;
import me.greenlight.domain.invest.move_money_invest_buy_sell.CardViewRecurringInvestmentInfo;

public final class FragmentRecurringInvestmentConfirmationBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to ScrollView, so the layout's top element must
   * be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton buttonScheduleInvestment;

  /**
   * Binding of an included layout, so its inner views are reached through this object rather than
   * through the root.
   */
  @NonNull
  public final LayoutRecurringInvestmentAutofundingRowBinding layoutAutoFunding;

  @NonNull
  public final CardViewRecurringInvestmentInfo layoutRecurringInvestmentConfirmationCardView;

  /**
   * Holds the binding of the included layout found under listSelectionView_source, not a view.
   */
  @NonNull
  public final LayoutRecurringInvestmentRowMoveMoneyBinding listSelectionViewSource;

  @NonNull
  public final ProgressBar progressBarProcessing;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final WarningBanner warningBannerBackupFundingIsOff;

  /**
   * Private; bind calls it only once all eight lookups and both nested binds have finished.
   */
  private FragmentRecurringInvestmentConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrier, @NonNull AppCompatButton buttonScheduleInvestment,
      @NonNull LayoutRecurringInvestmentAutofundingRowBinding layoutAutoFunding,
      @NonNull CardViewRecurringInvestmentInfo layoutRecurringInvestmentConfirmationCardView,
      @NonNull LayoutRecurringInvestmentRowMoveMoneyBinding listSelectionViewSource,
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
  public static FragmentRecurringInvestmentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecurringInvestmentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; whether the root is added
    // depends on the flag below.
    View root = inflater.inflate(R.layout.fragment_recurring_investment_confirmation, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecurringInvestmentConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Checks run in alphabetical order of ID; if the barrier is missing, the lookup stops at once
    // and the barrier is reported even when other views are also absent.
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
      // Found as a plain View, and the nested bind on the next line runs only after this null
      // check passes.
      View layoutAutoFunding = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoFunding == null) {
        break missingId;
      }
      // The included row's view is wrapped here; the field keeps this binding, not the raw view.
      LayoutRecurringInvestmentAutofundingRowBinding binding_layoutAutoFunding = LayoutRecurringInvestmentAutofundingRowBinding.bind(layoutAutoFunding);

      id = R.id.layout_recurringInvestmentConfirmation_cardView;
      CardViewRecurringInvestmentInfo layoutRecurringInvestmentConfirmationCardView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecurringInvestmentConfirmationCardView == null) {
        break missingId;
      }

      id = R.id.listSelectionView_source;
      View listSelectionViewSource = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewSource == null) {
        break missingId;
      }
      // The second included row is wrapped the same way, so both nested bindings exist before the
      // constructor runs.
      LayoutRecurringInvestmentRowMoveMoneyBinding binding_listSelectionViewSource = LayoutRecurringInvestmentRowMoveMoneyBinding.bind(listSelectionViewSource);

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

      // The cast runs after every lookup succeeds, so a root that is not a ScrollView throws a
      // ClassCastException rather than the missing-view message.
      return new FragmentRecurringInvestmentConfirmationBinding((ScrollView) rootView, barrier,
          buttonScheduleInvestment, binding_layoutAutoFunding,
          layoutRecurringInvestmentConfirmationCardView, binding_listSelectionViewSource,
          progressBarProcessing, textViewDescription, warningBannerBackupFundingIsOff);
    }
    // id still holds the ID of the failed lookup; getResourceName returns it in package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
