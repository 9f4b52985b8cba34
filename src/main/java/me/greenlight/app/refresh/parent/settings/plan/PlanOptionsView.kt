/*
 * Screen contract: a presenter pushes UI models, states and data models in through the render
 * methods and navigate, and reads user input from events().
 */
package me.greenlight.app.refresh.parent.settings.plan

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface PlanOptionsView {

    fun render(uiModel: PlanOptionsUiModel, mainUiModel: RefreshUiModel)

    fun renderFromState(state: PlanOptionsState, uiModel: PlanOptionsUiModel)

    fun renderFromDataModel(dataModel: PlanOptionsDataModel)

    fun navigate(state: PlanOptionsState)

    fun events(): Observable<PlanOptionsAction>
}
