/*
 * Declares the contract for the funding-accounts feature as a set of handlers, each returning a
 * Flowable of FundingAccountsState, so a single call can yield a stream of states rather than one
 * value. Most handlers take one FundingAccountsAction subtype as their only argument, which ties
 * each handler to the action it serves. The rest take plain values (the active parent,
 * verification amounts, an address, a routing number, card or bank details) or no argument at all.
 * The interface holds no state of its own, so any shared state or call order is up to
 * implementations.
 */
package me.greenlight.settings.parent.funding.sources

import io.reactivex.Flowable
import java.math.BigDecimal
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.user.legacy.Address
import me.greenlight.platform.refresh.base.DebitCardValue
import me.greenlight.platform.refresh.base.TokenizedCard
import me.greenlight.platform.refresh.family.ActiveParent

/**
 * The out projection in every return type lets an implementation return a Flowable of any
 * FundingAccountsState subtype.
 */
interface FundingAccountsUseCase : UseCase<FundingAccountsAction, FundingAccountsState> {
  /**
   * Unlike most handlers, this one takes the ActiveParent directly instead of an action.
   */
  fun onStart(user: ActiveParent): Flowable<out FundingAccountsState>

  fun loadAccountInfo(action: FundingAccountsAction.LoadVerifyAccountInfo): Flowable<out FundingAccountsState>

  fun clickFundingAccount(action: FundingAccountsAction.ClickFundingAccount): Flowable<out FundingAccountsState>

  /**
   * Both verification amounts are nullable, so an implementation has to cope with either one
   * missing; nextState, isFirstAppOpen and planType come from the caller rather than from an
   * action.
   */
  fun clickVerifyAchAccount(fundingId: Int, amountOne: BigDecimal?, amountTwo: BigDecimal?, nextState: FundingAccountsState, isFirstAppOpen: Boolean, planType: FamilyPlanType): Flowable<out FundingAccountsState>

  /**
   * Same parameter list as clickVerifyAchAccount; only the name separates the debit path from the
   * ACH path.
   */
  fun clickVerifyDebitAccount(fundingId: Int, amountOne: BigDecimal?, amountTwo: BigDecimal?, nextState: FundingAccountsState, isFirstAppOpen: Boolean, planType: FamilyPlanType): Flowable<out FundingAccountsState>

  fun refreshFundingAccounts(action: FundingAccountsAction.Refresh): Flowable<out FundingAccountsState>

  fun openUpgradePlan(action: FundingAccountsAction.OpenUpgradePlan): Flowable<out FundingAccountsState>

  fun navigateToUpdateBilling(): Flowable<out FundingAccountsState>

  fun openAddInstantFundingAccount(action: FundingAccountsAction.OpenAddInstantFundingAccount): Flowable<out FundingAccountsState>

  fun sync(action: FundingAccountsAction.SyncPlaidAccount): Flowable<out FundingAccountsState>

  fun openFundingAccountAdditionalAction(action: FundingAccountsAction.ClickFundingAccountAdditionalAction): Flowable<out FundingAccountsState>

  fun reconnectAchFundingAccountToPlaid(action: FundingAccountsAction.ClickReconnectFundingAccount): Flowable<out FundingAccountsState>

  /**
   * Kept apart from deleteAchAccount, which takes its own DeleteAchAccount action.
   */
  fun clickDeleteAchFundingAccount(action: FundingAccountsAction.ClickDeleteAchFundingAccount): Flowable<out FundingAccountsState>

  fun clickDeleteDebitFundingAccount(action: FundingAccountsAction.ClickDeleteDebitFundingAccount ): Flowable<out FundingAccountsState>

  fun setPreferredAch(action: FundingAccountsAction.SetPreferredAchAccount): Flowable<out FundingAccountsState>

  fun setPreferredDebit(action: FundingAccountsAction.SetPreferredDebitAccount): Flowable<out FundingAccountsState>

  fun startWallet(action: FundingAccountsAction.StartWallet): Flowable<out FundingAccountsState>

  fun clickAddFunds(action: FundingAccountsAction.ClickNext): Flowable<out FundingAccountsState>

  fun clickLoadAmount(action: FundingAccountsAction.ClickLoadAmount): Flowable<out FundingAccountsState>

  fun clickCustomAmount(action: FundingAccountsAction.ClickCustomAmount): Flowable<out FundingAccountsState>

  fun refreshAccountInfo(action: FundingAccountsAction.RefreshAccountInfo): Flowable<out FundingAccountsState>

  fun backPressed(action: FundingAccountsAction.BackPressed): Flowable<out FundingAccountsState>

  fun navigated(action: FundingAccountsAction.Navigated): Flowable<out FundingAccountsState>

  fun updateBillingAddress(address: Address): Flowable<out FundingAccountsState>

  fun addAccount(action: FundingAccountsAction.EditAccount): Flowable<out FundingAccountsState>

  /**
   * Takes only the routing number string, so no other action data reaches this handler.
   */
  fun getBankName(routingNumber: String): Flowable<out FundingAccountsState>

  /**
   * Takes the ClickAddDebitCard action nested under FundingAccountsAnalyticsAction, not a
   * top-level action.
   */
  fun getClientToken(action: FundingAccountsAction.FundingAccountsAnalyticsAction.ClickAddDebitCard): Flowable<out FundingAccountsState>

  /**
   * One of two debit-card submission entry points, taking raw card values.
   */
  fun submitDebitCard(debitCardValue: DebitCardValue): Flowable<out FundingAccountsState>

  /**
   * The other debit-card entry point, taking an already tokenized card instead of raw values.
   */
  fun submitDebitCardToken(tokenizedCard: TokenizedCard): Flowable<out FundingAccountsState>

  fun setDebitAccountInfo(action: FundingAccountsAction.SetDebitAccountInfo): Flowable<out FundingAccountsState>

  fun addPlaidAccount(action: FundingAccountsAction.AddPlaidAccount): Flowable<out FundingAccountsState>

  fun openAddPlaidAccount(action: FundingAccountsAction.FundingAccountsAnalyticsAction.ClickAddPlaidAccount): Flowable<out FundingAccountsState>

  /**
   * Takes a BankAccountValue directly; addPlaidAccount is the separate Plaid path and takes an
   * action instead.
   */
  fun addManualAch(bankAccountValue: BankAccountValue): Flowable<out FundingAccountsState>

  fun deleteAchAccount(action: FundingAccountsAction.DeleteAchAccount): Flowable<out FundingAccountsState>

  fun deleteDebitAccount(action: FundingAccountsAction.DeleteDebitAccount): Flowable<out FundingAccountsState>

  fun getDefaultBillingAddress(): Flowable<out FundingAccountsState>

  fun updateExpiration(action: FundingAccountsAction.UpdateExpiration): Flowable<out FundingAccountsState>

  /**
   * Still has to return a Flowable even for the Noop action.
   */
  fun noop(action: FundingAccountsAction.Noop): Flowable<out FundingAccountsState>

  fun clickedUpdateExpiration(action: FundingAccountsAction.ClickUpdateExpiration): Flowable<out FundingAccountsState>

  fun clickTransactionsHelp( action: FundingAccountsAction.ClickTransactionsHelp): Flowable<out FundingAccountsState>

  fun clickSendEditDebitCardRequest(action: FundingAccountsAction.ClickSendEditDebitCardRequest): Flowable<out FundingAccountsState>

  /**
   * Takes no argument at all, unlike openAddPlaidAccount and openAddInstantFundingAccount.
   */
  fun clickAddFundingAccount(): Flowable<out FundingAccountsState>

  fun checkVerification(action: FundingAccountsAction.CheckVerification): Flowable<out FundingAccountsState>

  /**
   * Takes its own DeletePlaidAccountId action, kept apart from the ACH and debit delete handlers.
   */
  fun deletePlaidAccountId(action: FundingAccountsAction.DeletePlaidAccountId): Flowable<out FundingAccountsState>
}
