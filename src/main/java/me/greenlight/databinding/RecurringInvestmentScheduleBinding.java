/*
 * Binds the recurring investment schedule screen. inflate loads
 * R.layout.recurring_investment_schedule, and bind finds a done AppCompatButton, a
 * RecurringSetupPicker and a title TextView below the ConstraintLayout root. Callers reach the
 * picker and button through the public fields once bind has succeeded. A missing view stops bind
 * with an exception naming the first absent id.
 */
package me.greenlight.databinding;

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

import me.greenlight.R;
import me.greenlight.domain.invest.recurring_investments_schedule.RecurringSetupPicker;

public final class RecurringInvestmentScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonRecurringInvestmentScheduleDone;

  /**
   * Typed as RecurringSetupPicker, so the view with this id in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecurringSetupPicker setupPickerRecurringInvestmentSchedule;

  @NonNull
  public final TextView textViewRecurringInvestmentScheduleTitle;

  private RecurringInvestmentScheduleBinding(@NonNull ConstraintLayout rootView,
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
  public static RecurringInvestmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecurringInvestmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so bind gets this layout's root. Attaching happens through
    // addView only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recurring_investment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecurringInvestmentScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups go button, picker, title. For example, if the picker is absent, the button lookup
    // succeeds, id is left at R.id.setupPicker_recurringInvestmentSchedule, and the title is not
    // searched.
    missingId: {
      id = R.id.button_recurringInvestmentSchedule_done;
      AppCompatButton buttonRecurringInvestmentScheduleDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecurringInvestmentScheduleDone == null) {
        break missingId;
      }

      id = R.id.setupPicker_recurringInvestmentSchedule;
      RecurringSetupPicker setupPickerRecurringInvestmentSchedule = ViewBindings.findChildViewById(rootView, id);
      if (setupPickerRecurringInvestmentSchedule == null) {
        break missingId;
      }

      id = R.id.textView_recurringInvestmentSchedule_title;
      TextView textViewRecurringInvestmentScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecurringInvestmentScheduleTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and each of the three children passed here is
      // non-null because it passed its check above.
      return new RecurringInvestmentScheduleBinding((ConstraintLayout) rootView,
          buttonRecurringInvestmentScheduleDone, setupPickerRecurringInvestmentSchedule,
          textViewRecurringInvestmentScheduleTitle);
    }
    // Reached only through a break, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
