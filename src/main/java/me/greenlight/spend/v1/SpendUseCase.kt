/*
 * The contract behind the spend screen's actions: SpendViewModel wraps it in UseCaseTransformer,
 * and each method turns one SpendAction kind into a Flowable of SpendState. handlePlanNavigation
 * and noop take no action argument. checkForFundingRequest and retrieveRule accept the same
 * RetrieveRule action. The last three methods serve the actions grouped under SpendAction.Search.
 */
package me.greenlight.spend.v1

import io.reactivex.Flowable

import me.greenlight.platform.arch.legacy.UseCase

interface SpendUseCase : UseCase<SpendAction, SpendState> {
    fun toggleRuleRestriction(action: SpendAction.ToggleRestriction): Flowable<out SpendState>
    fun start(action: SpendAction.Start): Flowable<out SpendState>
    fun checkForFundingRequest(action: SpendAction.RetrieveRule): Flowable<out SpendState>
    fun retrieveRule(action: SpendAction.RetrieveRule): Flowable<out SpendState>
    fun togglePayAtPump(action: SpendAction.TogglePayAtPump): Flowable<out SpendState>
    fun handlePlanNavigation(): Flowable<out SpendState>
    fun spendHistoryFromDialog(action: SpendAction.ClickSpendHistoryFromDialog): Flowable<out SpendState>
    fun navigated(action: SpendAction.Navigated): Flowable<out SpendState>
    fun noop(): Flowable<out SpendState>
    fun updatedChangeOption(action: SpendAction.ClickedChangeOption): Flowable<out SpendState>
    fun deleteGreenlight(action: SpendAction.ClickDeleteGreenlight): Flowable<out SpendState>
    fun search(action: SpendAction.Search.PerformSearch): Flowable<out SpendState>
    fun createSpendingRule(action: SpendAction.Search.CreateStore): Flowable<out SpendState>
    fun handleStoreClicked(action: SpendAction.Search.StoreClicked): Flowable<out SpendState>
}
