/*
 * Function wrapper that hands an allowance response to the use case's fetch-success handler and
 * returns the stream of states it builds.
 */
package me.greenlight.allowance

import io.reactivex.Flowable
import me.greenlight.platform.core.data.rules.AllowanceResponse

class FetchAllowanceStateMapper(private val receiver: AllowanceUseCase) :
    (AllowanceResponse) -> Flowable<AllowanceState> {

  override fun invoke(allowanceResponse: AllowanceResponse): Flowable<AllowanceState> {
    return receiver.onFetchAllowanceSuccessState(allowanceResponse)
  }
}
