/*
 * Maps each recurring-investment action to exactly one state with no work in between. Each branch
 * wraps a single object in Flowable.just, so every returned stream emits one item and completes at
 * once.
 */
package me.greenlight.invest.recurringinvestments

import io.reactivex.Flowable
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase
import javax.inject.Inject

class RecurringInvestmentUseCase @Inject constructor(
    val schedulers: SchedulersProvider,
) : UseCase<RecurringInvestmentAction, RecurringInvestmentState> {

    /**
     * The when is an expression with no else branch, so the compiler requires a branch for every
     * action subtype. A new action will not compile until it is mapped here.
     */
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
