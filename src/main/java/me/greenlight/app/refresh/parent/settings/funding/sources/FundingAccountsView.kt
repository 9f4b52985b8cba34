/*
 * Contract for a funding-accounts screen: it exposes user actions as an Observable stream and
 * takes states, UI models and data models to draw itself or navigate.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.Observable

import me.greenlight.app.refresh.main.RefreshUiModel

interface FundingAccountsView {
    fun events(): Observable<FundingAccountsAction>

    fun renderFromState(
            state: FundingAccountsState,
            uiModel: FundingAccountsUiModel
    )

    fun renderFromDataModel(dataModel: FundingAccountsDataModel)
    fun navigate(state: FundingAccountsState)
    fun render(
            uiModel: FundingAccountsUiModel,
            mainUiModel: RefreshUiModel
    )
}
