/*
 * Screen contract: it emits user actions and receives states to navigate or render with the
 * current UI model.
 */
package me.greenlight.plan.cancel

import io.reactivex.Observable

interface CancelAccountView {

    fun events(): Observable<CancelAccountActions>

    fun navigate(state: CancelAccountState)

    fun renderFromDataModel(dataModel: CancelAccountDataModel) {
        // does nothing by default
    }

    fun renderFromState(state: CancelAccountState, uiModel: CancelAccountUiModel)
}
