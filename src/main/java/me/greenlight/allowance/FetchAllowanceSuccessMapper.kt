/*
 * Adapts any function from response to Flowable into one that returns a Publisher. The result is
 * that function's own Flowable, since a Flowable is a Publisher.
 */
package me.greenlight.allowance

import io.reactivex.Flowable
import me.greenlight.platform.core.data.rules.AllowanceResponse
import org.reactivestreams.Publisher

class FetchAllowanceSuccessMapper(private val onSuccessState: (AllowanceResponse) -> Flowable<AllowanceState>) :
    (AllowanceResponse) -> Publisher<out AllowanceState> {

  override fun invoke(allowanceResponse: AllowanceResponse): Publisher<out AllowanceState> {
    return onSuccessState(allowanceResponse)
  }
}
