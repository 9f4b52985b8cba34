/*
 * Passes an allowance response to the use case's dashboard-start handler and returns the stream of
 * states that handler produces.
 */
package me.greenlight.allowance

import io.reactivex.Flowable
import me.greenlight.platform.core.data.rules.AllowanceResponse

class StartDashboardStateMapper(private val receiver: AllowanceUseCase) :
    (AllowanceResponse) -> Flowable<AllowanceState> {

  override fun invoke(allowanceResponse: AllowanceResponse): Flowable<AllowanceState> {
    return receiver.onStartAllowanceDashboardSuccessState(allowanceResponse)
  }
}
