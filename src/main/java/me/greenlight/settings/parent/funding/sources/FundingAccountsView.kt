/*
 * Defines the screen contract: the view emits user actions through events() and is handed data
 * models, states with UI models, navigation states and UI models to draw.
 */
package me.greenlight.settings.parent.funding.sources

import io.reactivex.Observable

interface FundingAccountsView {

    fun events(): Observable<FundingAccountsAction>

    fun renderFromDataModel(dataModel: FundingAccountsDataModel)

    fun renderFromState(
        state: FundingAccountsState,
        uiModel: FundingAccountsUiModel
    )

    fun navigate(state: FundingAccountsState)

    fun render(uiModel: FundingAccountsUiModel)
}
