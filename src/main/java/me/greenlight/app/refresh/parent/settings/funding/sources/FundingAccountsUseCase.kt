/*
 * Declares the business-logic contract for the funding accounts screen as a UseCase that maps
 * FundingAccountsAction inputs to FundingAccountsState outputs. Every method returns a Flowable of
 * states, so a single call can emit several states over time rather than one result. Most methods
 * take a specific FundingAccountsAction subtype. A few take plain values such as an Address, a
 * card or bank account value, a tokenized card or a routing number, and three take no argument.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.Flowable

import me.greenlight.api.v1.model.Address
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.data.model.TokenizedCard
import me.greenlight.reactive.usecase.UseCase
import me.greenlight.widget.ach.BankAccountValue
import me.greenlight.widget.debitcard.DebitCardValue

/**
 * The generic arguments tie this contract to one action type and one state type. Any state type
 * returned below must therefore be FundingAccountsState or one of its subtypes.
 */
interface FundingAccountsUseCase : UseCase<FundingAccountsAction, FundingAccountsState> {

    /**
     * Takes the ActiveParent directly instead of an action, so the caller must already have the
     * active parent when it starts the stream.
     */
    fun onStart(user: ActiveParent): Flowable<out FundingAccountsState>

    fun refreshFundingAccounts(action: FundingAccountsAction.Refresh): Flowable<out FundingAccountsState>

    /**
     * The parameter is an EditAccount action, not an action type specific to adding.
     */
    fun addAccount(action: FundingAccountsAction.EditAccount): Flowable<out FundingAccountsState>

    fun clickFundingAccount(action: FundingAccountsAction.ClickFundingAccount): Flowable<out FundingAccountsState>

    /**
     * One of the three methods that take no argument, so it acts only on whatever state the
     * implementation already holds.
     */
    fun clickAddFundingAccount(): Flowable<out FundingAccountsState>

    fun navigateToUpdateBilling(): Flowable<out FundingAccountsState>

    fun openUpgradePlan(action: FundingAccountsAction.OpenUpgradePlan): Flowable<out FundingAccountsState>

    fun noop(action: FundingAccountsAction.Noop): Flowable<out FundingAccountsState>

    /**
     * Receives a ready-made Address rather than an action, so the caller builds the address before
     * calling.
     */
    fun updateBillingAddress(address: Address): Flowable<out FundingAccountsState>

    fun getDefaultBillingAddress(): Flowable<out FundingAccountsState>

    /**
     * Takes the widget's DebitCardValue as it stands. Checking the fields is left to the
     * implementation, because the signature imposes none.
     */
    fun submitDebitCard(debitCardValue: DebitCardValue): Flowable<out FundingAccountsState>

    /**
     * Takes the widget's BankAccountValue for a manually entered ACH account, not an action
     * subtype.
     */
    fun addManualAch(bankAccountValue: BankAccountValue): Flowable<out FundingAccountsState>

    fun navigated(action: FundingAccountsAction.Navigated): Flowable<out FundingAccountsState>

    fun setPreferredAch(action: FundingAccountsAction.SetPreferredAchAccount): Flowable<out FundingAccountsState>

    fun setPreferredDebit(action: FundingAccountsAction.SetPreferredDebitAccount): Flowable<out FundingAccountsState>

    fun clickCustomAmount(action: FundingAccountsAction.ClickCustomAmount): Flowable<out FundingAccountsState>

    fun clickLoadAmount(action: FundingAccountsAction.ClickLoadAmount): Flowable<out FundingAccountsState>

    fun clickAddFunds(action: FundingAccountsAction.ClickNext): Flowable<out FundingAccountsState>

    fun backPressed(action: FundingAccountsAction.BackPressed): Flowable<out FundingAccountsState>

    /**
     * Triggered by the ClickAddDebitCard action, although the name speaks of a client token.
     */
    fun getClientToken(action: FundingAccountsAction.ClickAddDebitCard): Flowable<out FundingAccountsState>

    /**
     * Accepts an already tokenized card, which is a separate input from the raw DebitCardValue
     * taken by submitDebitCard.
     */
    fun submitDebitCardToken(tokenizedCard: TokenizedCard): Flowable<out FundingAccountsState>

    fun deleteAchAccount(action: FundingAccountsAction.DeleteAchAccount): Flowable<out FundingAccountsState>

    fun deleteDebitAccount(action: FundingAccountsAction.DeleteDebitAccount): Flowable<out FundingAccountsState>

    fun openFundingAccountAdditionalAction(action: FundingAccountsAction.ClickFundingAccountAdditionalAction): Flowable<out FundingAccountsState>

    fun startWallet(action: FundingAccountsAction.StartWallet): Flowable<out FundingAccountsState>

    fun clickTransactionsHelp(action: FundingAccountsAction.ClickTransactionsHelp): Flowable<out FundingAccountsState>

    fun clickedUpdateExpiration(action: FundingAccountsAction.ClickUpdateExpiration): Flowable<out FundingAccountsState>

    fun clickVerifyAchAccount(action: FundingAccountsAction.ClickVerifyAchAccount): Flowable<out FundingAccountsState>

    fun clickVerifyDebitAccount(action: FundingAccountsAction.ClickVerifyDebitAccount): Flowable<out FundingAccountsState>

    fun updateExpiration(action: FundingAccountsAction.UpdateExpiration): Flowable<out FundingAccountsState>

    fun clickDeleteDebitFundingAccount(action: FundingAccountsAction.ClickDeleteDebitFundingAccount): Flowable<out FundingAccountsState>

    fun clickDeleteAchFundingAccount(action: FundingAccountsAction.ClickDeleteAchFundingAccount): Flowable<out FundingAccountsState>

    fun clickSendEditDebitCardRequest(action: FundingAccountsAction.ClickSendEditDebitCardRequest): Flowable<out FundingAccountsState>

    /**
     * The routing number arrives as a plain String, so any format check belongs to the
     * implementation.
     */
    fun getBankName(routingNumber: String): Flowable<out FundingAccountsState>

    fun setAchAccountInfo(action: FundingAccountsAction.SetAchAccountInfo): Flowable<out FundingAccountsState>

    fun setDebitAccountInfo(action: FundingAccountsAction.SetDebitAccountInfo): Flowable<out FundingAccountsState>

    fun refreshAccountInfo(action: FundingAccountsAction.RefreshAccountInfo): Flowable<out FundingAccountsState>

    fun loadAccountInfo(action: FundingAccountsAction.LoadVerifyAccountInfo): Flowable<out FundingAccountsState>

    fun checkVerification(action: FundingAccountsAction.CheckVerification): Flowable<out FundingAccountsState>

    fun openAddInstantFundingAccount(action: FundingAccountsAction.OpenAddInstantFundingAccount): Flowable<out FundingAccountsState>

    fun openUpgradeAchFundingAccountToPlaid(action: FundingAccountsAction.ClickUpgradeFundingAccount): Flowable<out FundingAccountsState>

    /**
     * addPlaidAccount, sync and deletePlaidAccountId each take their own action subtype, so each
     * Plaid step can be dispatched on its own.
     */
    fun addPlaidAccount(action: FundingAccountsAction.AddPlaidAccount): Flowable<out FundingAccountsState>

    fun sync(action: FundingAccountsAction.SyncPlaidAccount): Flowable<out FundingAccountsState>

    fun deletePlaidAccountId(action: FundingAccountsAction.DeletePlaidAccountId): Flowable<out FundingAccountsState>
}
