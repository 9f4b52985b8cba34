/*
 * Declares the screen side. Events() sends user actions out, and the render, renderFromState,
 * navigate and renderFromDataModel methods take results back in.
 */
package me.greenlight.app.refresh.allowance

import io.reactivex.Observable

import me.greenlight.app.refresh.main.RefreshUiModel

interface AllowanceView {
    fun events(): Observable<AllowanceAction>

    fun render(
        uiModel: AllowanceUiModel,
        mainUiModel: RefreshUiModel
    )

    fun renderFromState(
        state: AllowanceState,
        uiModel: AllowanceUiModel
    )

    fun navigate(state: AllowanceState)
    fun renderFromDataModel(dataModel: AllowanceDataModel)

}
