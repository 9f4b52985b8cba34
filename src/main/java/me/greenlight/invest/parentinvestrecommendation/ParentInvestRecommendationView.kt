/*
 * Contract for the screen: it supplies user actions as an Observable and takes data models and
 * states to render or to navigate.
 */
package me.greenlight.invest.parentinvestrecommendation

import io.reactivex.Observable

interface ParentInvestRecommendationView {
    fun events(): Observable<ParentInvestRecommendationAction>
    fun renderFromDataModel(dataModel: ParentInvestRecommendationDataModel)
    fun renderFromState(state: ParentInvestRecommendationState, uiModel: ParentInvestRecommendationUiModel)
    fun navigate(state: ParentInvestRecommendationState)
}
