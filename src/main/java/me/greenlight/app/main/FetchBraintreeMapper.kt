/*
 * Wraps a card processor setup response, unchanged, in a FetchDebitProcessor state.
 */
package me.greenlight.app.main

import io.reactivex.functions.Function
import me.greenlight.api.v1.response.CardProcessorSetupResponse

internal object FetchBraintreeMapper : Function<CardProcessorSetupResponse, TDOMainState.FetchDebitProcessor> {
    override fun apply(res: CardProcessorSetupResponse): TDOMainState.FetchDebitProcessor {
        return TDOMainState.FetchDebitProcessor(res)
    }
}
