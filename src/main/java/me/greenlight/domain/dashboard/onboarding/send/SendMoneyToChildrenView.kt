/*
 * Screen contract: emits user actions as an Observable and receives states, UI models, data models
 * and navigation states to render.
 */
package me.greenlight.domain.dashboard.onboarding.send

import io.reactivex.Observable

interface SendMoneyToChildrenView {
    fun events(): Observable<SendMoneyToChildrenAction>
    fun renderFromState(state: SendMoneyToChildrenState, uiModel: SendMoneyToChildrenUiModel)
    fun renderFromDataModel(dataModel: SendMoneyToChildrenDataModel)
    fun navigate(state: SendMoneyToChildrenState)
}
