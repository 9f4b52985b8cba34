/*
 * Attaches the debit card value given at construction to the processor setup response, producing
 * the state that marks card tokenizing as started.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.Function
import me.greenlight.api.v1.response.CardProcessorSetupResponse
import me.greenlight.widget.debitcard.DebitCardValue

internal class TokenizeCardMapper(private val debitCardValue: DebitCardValue) : Function<CardProcessorSetupResponse, RefreshState.TokenizeCard.Started> {
    override fun apply(res: CardProcessorSetupResponse): RefreshState.TokenizeCard.Started =
            RefreshState.TokenizeCard.Started(debitCardValue, res)
}
