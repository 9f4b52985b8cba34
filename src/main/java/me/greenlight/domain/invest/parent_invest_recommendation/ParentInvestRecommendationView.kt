/*
 * Contract the screen implements: it draws from a data model or from a state with its UI model,
 * handles navigation states and emits user actions.
 */
package me.greenlight.domain.invest.parent_invest_recommendation

import io.reactivex.Observable

interface ParentInvestRecommendationView {

    fun renderFromDataModel(dataModel: ParentInvestRecommendationDataModel)

    fun renderFromState(
        state: ParentInvestRecommendationState,
        uiModel: ParentInvestRecommendationUiModel,
    )

    fun navigate(state: ParentInvestRecommendationState)

    fun events(): Observable<ParentInvestRecommendationAction>
}
