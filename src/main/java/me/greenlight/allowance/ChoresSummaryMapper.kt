/*
 * Turns a chores partial summary into two emitted states: first the allowance state fetched
 * earlier, then a chores Success state. The success state combines fields from the summary, copy
 * text built by the use case, and the payout type taken from the allowance response given at
 * construction.
 */
package me.greenlight.allowance

import io.reactivex.Flowable
import me.greenlight.platform.core.data.chores.ChoresPartialSummaryResponse
import me.greenlight.platform.core.data.rules.AllowanceResponse
import org.reactivestreams.Publisher

class ChoresSummaryMapper(
  private val fetchedAllowanceInfoState: AllowanceState,
  private val auc: AllowanceUseCase,
  private val allowanceResponse: AllowanceResponse
) : (ChoresPartialSummaryResponse) -> Publisher<out AllowanceState> {

  override fun invoke(choresPartialSummaryResponse: ChoresPartialSummaryResponse): Publisher<out AllowanceState> {
    // The recurring-chores flag is passed on both as the raw boolean and as this two-value status.
    val recurringChoresStatus = if (choresPartialSummaryResponse.hasRecurringChores) {
      RecurringChoresStatus.AT_LEAST_ONE
    } else {
      RecurringChoresStatus.NONE
    }

    // Completion is true only when percentComplete equals exactly 100, so 99 counts as incomplete.
    // The amounts, the uncompleted count and the payout type all feed the widget copy.
    return Flowable.just(
        fetchedAllowanceInfoState,
        FetchedChoresInformation.Success(
            choresPartialSummaryResponse.hasRecurringChores,
            choresPartialSummaryResponse.percentComplete == 100,
            choresPartialSummaryResponse.percentComplete,
            recurringChoresStatus,
            auc.getChoresStatusCopy(choresPartialSummaryResponse.hasRecurringChores),
            auc.getPartialAllowanceWidgetCopy(
                choresPartialSummaryResponse.amountToBeEarned,
                choresPartialSummaryResponse.amountTotalToBeEarned,
                choresPartialSummaryResponse.uncompletedChoresCount,
                allowanceResponse.payoutType
            ),
            allowanceResponse.payoutType
        )
    )
  }
}
