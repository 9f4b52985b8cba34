/*
 * Maps a cancel-plan-change response to the CanceledPlanChange state. The response body is
 * ignored, so every success yields that same single state.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v2.reponse.CancelPlanChangeResponse

internal object CancelChangePlanMapper : Function<CancelPlanChangeResponse, RefreshState.CanceledPlanChange> {
    override fun apply(it: CancelPlanChangeResponse) = RefreshState.CanceledPlanChange
}
