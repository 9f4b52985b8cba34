/*
 * Error fallback for a chores summary fetch: ignores the throwable, then emits the already fetched
 * allowance state followed by the chores Error state.
 */
package me.greenlight.allowance

import io.reactivex.Flowable
import org.reactivestreams.Publisher

class ChoresSummaryErrorMapper(private val fetchedAllowanceInfoState: AllowanceState) :
    (Throwable) -> Publisher<out AllowanceState> {

  override fun invoke(throwable: Throwable): Publisher<out AllowanceState> {
    return Flowable.just(fetchedAllowanceInfoState, FetchedChoresInformation.Error)
  }
}
