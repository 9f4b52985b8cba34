/*
 * Contract for the cancel screen. It supplies user actions through events and receives states to
 * navigate or render from. Both render helpers default to lambdas that do nothing.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface CancelAccountView {

    fun navigate(state: CancelAccountState)
    fun renderFromState(state: CancelAccountState, uiModel: CancelAccountUiModel)
    fun events(): Observable<CancelAccountActions>

    fun render(
        uiModel: CancelAccountUiModel,
        mainUiModel: RefreshUiModel
    ): () -> Unit = {}

    fun renderFromDataModel(
        dataModel: CancelAccountDataModel
    ): () -> Unit = {}
}
