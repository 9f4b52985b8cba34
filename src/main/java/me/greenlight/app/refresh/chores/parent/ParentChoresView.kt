/*
 * Defines the contract for a parent chores screen. It exposes user actions as an Observable stream
 * and receives UI models, states and data models to draw, or to navigate from.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface ParentChoresView {

    fun events(): Observable<ParentChoresAction>

    fun render(uiModel: ParentChoresUiModel, mainUiModel: RefreshUiModel)

    fun renderFromState(state: ParentChoresState, uiModel: ParentChoresUiModel)

    fun renderFromDataModel(dataModel: ParentChoresDataModel)

    fun navigate(state: ParentChoresState)
}
