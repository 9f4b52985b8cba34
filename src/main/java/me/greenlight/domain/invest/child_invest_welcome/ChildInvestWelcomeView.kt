/*
 * Contract the presenter drives. The view supplies user actions through events and receives UI
 * models, data models, states and navigation requests.
 */
package me.greenlight.domain.invest.child_invest_welcome

import io.reactivex.Observable

interface ChildInvestWelcomeView {

    fun renderFromState(state: ChildInvestWelcomeState, uiModel: ChildInvestWelcomeUiModel)

    fun renderFromDataModel(dataModel: ChildInvestWelcomeDataModel)

    @Suppress("EXPERIMENTAL_API_USAGE")
    fun events(): Observable<ChildInvestWelcomeAction>

    fun render(uiModel: ChildInvestWelcomeUiModel)

    /**
     * Navigation is driven by a state value.
     */
    fun navigate(state: ChildInvestWelcomeState)

}
