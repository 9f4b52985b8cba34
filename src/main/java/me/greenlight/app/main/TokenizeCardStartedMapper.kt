/*
 * Pairs a card processor setup response with the card value given at construction to build the
 * Started tokenize state, so it can serve as an Rx map function.
 */
package me.greenlight.app.main

import io.reactivex.functions.Function

import me.greenlight.api.v1.response.CardProcessorSetupResponse
import me.greenlight.widget.debitcard.DebitCardValue

class TokenizeCardStartedMapper(private val debitCardValue: DebitCardValue) :
    Function<CardProcessorSetupResponse, TDOMainState.TokenizeCard.Started> {

    override fun apply(res: CardProcessorSetupResponse): TDOMainState.TokenizeCard.Started {
        return TDOMainState.TokenizeCard.Started(debitCardValue, res)
    }

}
