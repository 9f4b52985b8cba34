/*
 * The gift-validation screen's contract: it emits user actions via events and draws itself from
 * states, UI models or a data model.
 */
package me.greenlight.app.refresh.gift.validate

import io.reactivex.Observable

import me.greenlight.app.refresh.main.RefreshUiModel

interface ValidateGiftView {
    fun events(): Observable<ValidateGiftAction>
    fun navigate(state: ValidateGiftState)
    fun render(uiModel: ValidateGiftUiModel, mainUiModel: RefreshUiModel)
    fun renderFromState(state: ValidateGiftState, uiModel: ValidateGiftUiModel)
    fun renderFromDataModel(dataModel: ValidateGiftDataModel)
}
