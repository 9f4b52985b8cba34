/*
 * Replaces any error with an empty pending funding account response: no deposits to verify and
 * both boolean fields false.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.PendingFundingAccountResponse

object PendingFundingAccountFallback : Function<Throwable, PendingFundingAccountResponse> {
  override fun apply(throwable: Throwable): PendingFundingAccountResponse {
    return PendingFundingAccountResponse(emptyList(), "", false, false)
  }
}
