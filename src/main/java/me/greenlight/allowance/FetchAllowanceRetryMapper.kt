/*
 * Re-emits a state unchanged. When built for a retry, the emission is delayed one second on the
 * use case's computation scheduler; otherwise it is emitted at once.
 */
package me.greenlight.allowance

import io.reactivex.Flowable
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

class FetchAllowanceRetryMapper(
    private val isRetry: Boolean,
    private val auc: AllowanceUseCase
) : (AllowanceState) -> Publisher<AllowanceState> {

  override fun invoke(it: AllowanceState): Publisher<AllowanceState> {
    return if (isRetry) {
      Flowable.just(it)
          .delay(1, TimeUnit.SECONDS, auc.schedulers.computation()
          )
    } else {
      Flowable.just(it)
    }
  }
}
