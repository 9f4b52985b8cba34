/*
 * Takes the previous UI model and an incoming state and returns the next UI model, with the
 * accumulator signature RxJava's BiFunction defines.
 */
package me.greenlight.invest.parentinvestrecommendation

import io.reactivex.functions.BiFunction

class ParentInvestRecommendationReducer :
  BiFunction<ParentInvestRecommendationUiModel, ParentInvestRecommendationState, ParentInvestRecommendationUiModel> {
  override fun apply(
    previousModel: ParentInvestRecommendationUiModel,
    state: ParentInvestRecommendationState
  ): ParentInvestRecommendationUiModel {
    return previousModel
  }
}
