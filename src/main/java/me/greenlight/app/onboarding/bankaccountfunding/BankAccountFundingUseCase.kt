/*
 * Declares the funding use case that turns actions into streams of funding states, one method per
 * kind of work, each result going to the reducer.
 */
package me.greenlight.app.onboarding.bankaccountfunding

import io.reactivex.Flowable

import me.greenlight.reactive.usecase.UseCase
import me.greenlight.widget.ach.BankAccountValue

interface BankAccountFundingUseCase : UseCase<BankAccountFundingAction, BankAccountFundingState> {
    fun getBankName(routingNumber: String): Flowable<out BankAccountFundingState>

    /**
     * Takes the bank account value itself, whereas the methods below take their specific action
     * object.
     */
    fun addBankAccount(bankAccountValue: BankAccountValue): Flowable<out BankAccountFundingState>
    fun setProgress(action: BankAccountFundingAction.SetProgress): Flowable<out BankAccountFundingState>
    fun updateUser(action: BankAccountFundingAction.UpdateUser): Flowable<out BankAccountFundingState>
    fun navigated(action: BankAccountFundingAction.Navigated): Flowable<out BankAccountFundingState>
    fun noop(action: BankAccountFundingAction.Noop): Flowable<out BankAccountFundingState>
}
