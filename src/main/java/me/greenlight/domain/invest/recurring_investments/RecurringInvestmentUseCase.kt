/*
 * Turns each RecurringInvestmentAction into a one-item Flowable of the matching
 * RecurringInvestmentState, with no I/O and no logic beyond the type check. Only
 * ClickRecurringButtonGroup carries data, and its selectionPosition is passed into
 * RecurringButtonGroupClicked unchanged. The when is used as an expression with no else branch, so
 * it must name every action subtype, and a new action needs a case here before this compiles.
 */
package me.greenlight.domain.invest.recurring_investments

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase

class RecurringInvestmentUseCase
@Inject constructor(
        val schedulers: SchedulersProvider
) : UseCase<RecurringInvestmentAction, RecurringInvestmentState> {

    // Flowable.just emits its one state and then completes, so each action yields exactly one
    // state for the reducer that the view model wires up.
    override fun perform(action: RecurringInvestmentAction): Flowable<out RecurringInvestmentState> = when (action) {
        is RecurringInvestmentAction.Navigated -> Flowable.just(RecurringInvestmentState.Navigated)
        is RecurringInvestmentAction.Noop -> Flowable.just(RecurringInvestmentState.Noop)
        is RecurringInvestmentAction.ClickOneTimeInvestment -> Flowable.just(RecurringInvestmentState.OneTimeInvestTypeSelected)
        is RecurringInvestmentAction.ClickWeeklyInvestment -> Flowable.just(RecurringInvestmentState.WeeklyInvestTypeSelected)
        is RecurringInvestmentAction.ClickTwoWeeksInvestment -> Flowable.just(RecurringInvestmentState.TwoWeeksInvestTypeSelected)
        is RecurringInvestmentAction.ClickMonthlyInvestment -> Flowable.just(RecurringInvestmentState.MonthlyInvestTypeSelected)
        is RecurringInvestmentAction.ClickDoneButton -> Flowable.just(RecurringInvestmentState.DoneButtonClicked)
        is RecurringInvestmentAction.ClickRecurringButtonGroup -> Flowable.just(RecurringInvestmentState.RecurringButtonGroupClicked(action.selectionPosition))
    }
}
