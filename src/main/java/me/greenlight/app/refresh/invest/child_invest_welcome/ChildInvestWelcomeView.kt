/*
 * The contract the screen implements. It supplies user actions through events() and renders
 * states, data models and UI models. render also receives the parent RefreshUiModel.
 */
package me.greenlight.app.refresh.invest.child_invest_welcome

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface ChildInvestWelcomeView {
    fun renderFromState(
        state: ChildInvestWelcomeState,
        uiModel: ChildInvestWelcomeUiModel
    )

    fun renderFromDataModel(dataModel: ChildInvestWelcomeDataModel)

    fun render(uiModel: ChildInvestWelcomeUiModel, mainUiModel: RefreshUiModel)

    fun navigate(state: ChildInvestWelcomeState)

    fun events(): Observable<ChildInvestWelcomeAction>
}
