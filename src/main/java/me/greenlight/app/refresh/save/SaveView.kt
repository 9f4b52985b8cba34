/*
 * Contract for the save screen: events() sends SaveActions in, while render methods and navigate
 * show results.
 */
package me.greenlight.app.refresh.save

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface SaveView {

    fun render(uiModel: SaveUiModel, mainUiModel: RefreshUiModel)

    fun renderFromDataModel(dataModel: SaveDataModel)

    fun events(): Observable<SaveAction>

    fun navigate(state: SaveState)

    /**
     * Has an empty default body, so implementers may leave it out.
     */
    fun renderFromState(state: SaveState, model: SaveUiModel?) {}

}
