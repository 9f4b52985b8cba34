/*
 * Reducer that ignores the incoming state and returns the previous UI model unchanged, so no state
 * alters the UI model.
 */
package me.greenlight.domain.invest.parent_invest_welcome

import io.reactivex.functions.BiFunction

class ParentInvestWelcomeReducer :
  BiFunction<ParentInvestWelcomeUiModel, ParentInvestWelcomeState, ParentInvestWelcomeUiModel> {
  override fun apply(
    previousModel: ParentInvestWelcomeUiModel,
    state: ParentInvestWelcomeState
  ): ParentInvestWelcomeUiModel {
    return previousModel
  }
}
