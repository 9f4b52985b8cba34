/*
 * Reduces each new state into the UI model. The lone else branch matches every state, so the
 * previous model is returned unchanged.
 */
package me.greenlight.domain.invest.parent_invest_recommendation

import io.reactivex.functions.BiFunction

class ParentInvestRecommendationReducer : BiFunction<ParentInvestRecommendationUiModel, ParentInvestRecommendationState, ParentInvestRecommendationUiModel> {
    override fun apply(previousModel: ParentInvestRecommendationUiModel, state: ParentInvestRecommendationState): ParentInvestRecommendationUiModel {
        return when(state) {
            else -> previousModel
        }
    }

}
