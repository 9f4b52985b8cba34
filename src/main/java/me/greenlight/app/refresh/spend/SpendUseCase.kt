/*
 * Declares the spend screen's operations as a UseCase of SpendAction to SpendState, and
 * SpendViewModel passes it to UseCaseTransformer. Nearly every operation takes a specific
 * SpendAction subtype and returns a Flowable of SpendState; noop takes no action.
 */
package me.greenlight.app.refresh.spend

import io.reactivex.Flowable

import me.greenlight.reactive.usecase.UseCase

interface SpendUseCase : UseCase<SpendAction, SpendState> {
    fun start(action: SpendAction.Start): Flowable<out SpendState>
    fun navigated(action: SpendAction.Navigated): Flowable<out SpendState>
    fun retrieveRule(action: SpendAction.RetrieveRule): Flowable<out SpendState>
    fun deleteGreenlight(action: SpendAction.ClickDeleteGreenlight): Flowable<out SpendState>
    fun togglePayAtPump(action: SpendAction.TogglePayAtPump): Flowable<out SpendState>
    fun noop(): Flowable<out SpendState>
    fun search(action: SpendAction.Search.PerformSearch): Flowable<out SpendState>
    fun handleStoreClicked(action: SpendAction.Search.StoreClicked): Flowable<out SpendState>
    fun createSpendingRule(action: SpendAction.Search.CreateStore): Flowable<out SpendState>
    fun toggleRuleRestriction(action: SpendAction.ToggleRestriction): Flowable<out SpendState>
    fun spendHistoryFromDialog(action: SpendAction.ClickSpendHistoryFromDialog): Flowable<out SpendState>
    /**
     * Takes the same RetrieveRule action type as retrieveRule.
     */
    fun checkForFundingRequest(action: SpendAction.RetrieveRule): Flowable<out SpendState>
    fun updatedChangeOption(action: SpendAction.ClickedChangeOption): Flowable<out SpendState>
}
