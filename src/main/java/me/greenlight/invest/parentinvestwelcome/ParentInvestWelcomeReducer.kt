/*
 * Reduces every state to the previous UI model unchanged, so states never alter the UI model
 * itself.
 */
package me.greenlight.invest.parentinvestwelcome

import io.reactivex.functions.BiFunction

internal class ParentInvestWelcomeReducer : BiFunction<ParentInvestWelcomeUiModel, ParentInvestWelcomeState, ParentInvestWelcomeUiModel> {

    override fun apply(previousModel: ParentInvestWelcomeUiModel, state: ParentInvestWelcomeState): ParentInvestWelcomeUiModel {
        return previousModel
    }
}
