/*
 * Binds the recurring investment schedule layout, whose ConstraintLayout root holds a done button,
 * a RecurringSetupPicker and a title text view, to final fields. Both inflate overloads end in
 * bind. bind checks the three children by id in a fixed order and only then calls the private
 * constructor, so a built instance has every field set.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;
import me.greenlight.invest.base.RecurringSetupPicker;

public final class InvestRecurringInvestmentScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonRecurringInvestmentScheduleDone;

  @NonNull
  public final RecurringSetupPicker setupPickerRecurringInvestmentSchedule;

  @NonNull
  public final TextView textViewRecurringInvestmentScheduleTitle;

  private InvestRecurringInvestmentScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonRecurringInvestmentScheduleDone,
      @NonNull RecurringSetupPicker setupPickerRecurringInvestmentSchedule,
      @NonNull TextView textViewRecurringInvestmentScheduleTitle) {
    this.rootView = rootView;
    this.buttonRecurringInvestmentScheduleDone = buttonRecurringInvestmentScheduleDone;
    this.setupPickerRecurringInvestmentSchedule = setupPickerRecurringInvestmentSchedule;
    this.textViewRecurringInvestmentScheduleTitle = textViewRecurringInvestmentScheduleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestRecurringInvestmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestRecurringInvestmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns this layout's root rather than the parent. Attaching
    // is then done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.invest_recurring_investment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestRecurringInvestmentScheduleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The button is looked up first, then the picker, then the title. A break on the first null
    // leaves id at that view, so a missing picker is reported as
    // setupPicker_recurringInvestmentSchedule even if the title is also absent.
    missingId: {
      id = R.id.button_recurringInvestmentSchedule_done;
      AppCompatButton buttonRecurringInvestmentScheduleDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecurringInvestmentScheduleDone == null) {
        break missingId;
      }

      id = R.id.setupPicker_recurringInvestmentSchedule;
      // The result is assigned straight to a RecurringSetupPicker variable, so the view under this
      // id must be that type or a subclass of it.
      RecurringSetupPicker setupPickerRecurringInvestmentSchedule = ViewBindings.findChildViewById(rootView, id);
      if (setupPickerRecurringInvestmentSchedule == null) {
        break missingId;
      }

      id = R.id.textView_recurringInvestmentSchedule_title;
      TextView textViewRecurringInvestmentScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecurringInvestmentScheduleTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a ConstraintLayout.
      return new InvestRecurringInvestmentScheduleBinding((ConstraintLayout) rootView,
          buttonRecurringInvestmentScheduleDone, setupPickerRecurringInvestmentSchedule,
          textViewRecurringInvestmentScheduleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
