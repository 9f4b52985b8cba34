/*
 * Defines what ChildChoresPresenter needs from its screen: an action stream it consumes, and
 * callbacks it invokes to render combined models, states, data models and navigation.
 */
package me.greenlight.app.refresh.chores.child

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface ChildChoresView {
    fun events(): Observable<ChildChoresAction>

    fun render(
        childChoresModel: ChildChoresUiModel,
        refreshModel: RefreshUiModel
    )

    fun renderFromState(
        state: ChildChoresState,
        childChoresModel: ChildChoresUiModel
    )

    fun renderFromDataModel(dataModel: ChildChoresDataModel)

    fun navigate(it: ChildChoresState)
}
