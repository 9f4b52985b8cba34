/*
 * Turns each bank-account funding action into a stream of states. Only bank-name lookup and
 * account adding reach the repositories, and every other action emits one fixed state. Adding an
 * account saves it, then confirms the order, then reports whether verification is needed.
 * Repository errors become Failure states, so these streams end with a state rather than an error.
 */
package me.greenlight.app.onboarding.bankaccountfunding

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.FundingRepository
import me.greenlight.data.repository.RegistrationRepository
import me.greenlight.widget.ach.BankAccountValue

class BankAccountFundingUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val fundingRepository: FundingRepository,
    val registrationRepository: RegistrationRepository
) : BankAccountFundingUseCase {

    override fun perform(action: BankAccountFundingAction): Flowable<out BankAccountFundingState> {
        // This when is an expression with no else branch, so it must cover every action type, and
        // a new action will not compile until it is handled here. FailedValidation maps to Noop,
        // so a failed check produces no change.
        return when (action) {
            is BankAccountFundingAction.UpdateUser -> updateUser(action)
            is BankAccountFundingAction.BankName -> getBankName(action.routingNumber)
            is BankAccountFundingAction.ClickAddAchAccount -> addBankAccount(action.bankAccount)
            is BankAccountFundingAction.SetProgress -> setProgress(action)
            is BankAccountFundingAction.FailedValidation -> Flowable.just(BankAccountFundingState.Noop)
            is BankAccountFundingAction.Navigated -> navigated(action)
            is BankAccountFundingAction.Noop -> noop(action)
        }
    }

    /**
     * A response with a null bank name still counts as Success, with an empty name. Any error
     * becomes BankName.Failure.
     */
    override fun getBankName(routingNumber: String) : Flowable<out BankAccountFundingState> {
        return fundingRepository.bank(routingNumber).toFlowable()
                .map<BankAccountFundingState>{ result ->
                    BankAccountFundingState.BankName.Success(result.bankName ?: "")
                }
                .onErrorReturn { error -> BankAccountFundingState.BankName.Failure(error) }
    }

    /**
     * Null account fields are sent as empty strings. confirmOrder starts only after the bank
     * account call succeeds, and an error from either call gives one AddAchAccount.Failure.
     */
    override fun addBankAccount(bankAccountValue: BankAccountValue) : Flowable<out BankAccountFundingState> {
        return fundingRepository.bankAccount(bankAccountValue.accountNumber() ?: "", bankAccountValue.routingNumber() ?: "", bankAccountValue.nameOnAccount() ?: "", bankAccountValue.accountType() ?: "").toFlowable()
                .flatMap<BankAccountFundingState> { bankAccountResponse ->
                    registrationRepository.confirmOrder().toFlowable()
                    .flatMap { confirmOrderResponse ->
                        if(bankAccountResponse.needsVerify == true) {
                            // needsVerify is nullable. Only true gives Success(response, true),
                            // while false or null fall to the branch below and give
                            // Success(response, false).
                            Flowable.just(BankAccountFundingState.AddAchAccount.Success(bankAccountResponse, true))
                        } else {
                            Flowable.just(BankAccountFundingState.AddAchAccount.Success(bankAccountResponse, false))
                        }
                    }
                }
                .onErrorReturn { error -> BankAccountFundingState.AddAchAccount.Failure(error) }
    }

    override fun updateUser(action: BankAccountFundingAction.UpdateUser): Flowable<out BankAccountFundingState> {
        return Flowable.just(BankAccountFundingState.UpdateUser)
    }

    override fun setProgress(action: BankAccountFundingAction.SetProgress) : Flowable<out BankAccountFundingState> {
        return Flowable.just(BankAccountFundingState.SetProgress)
    }

    override fun navigated(action: BankAccountFundingAction.Navigated): Flowable<out BankAccountFundingState> {
        return Flowable.just(BankAccountFundingState.Navigated)
    }

    override fun noop(action: BankAccountFundingAction.Noop): Flowable<out BankAccountFundingState> {
        return Flowable.just(BankAccountFundingState.Noop)
    }
}
