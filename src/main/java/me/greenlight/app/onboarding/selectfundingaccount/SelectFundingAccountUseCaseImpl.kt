/*
 * Maps each action on the funding-account selection screen to a Flowable of screen states.
 * Navigation, no-op, instant-bank clicks and acquired nonces each yield a single state at once.
 * Fetching app settings reads the registration settings once and emits both minimum load amounts
 * together in one state. A manual-bank click requests a processor client token and emits either
 * the add-debit-card state or an error message. Failures of that request become the error state
 * instead of ending the stream.
 */
package me.greenlight.app.onboarding.selectfundingaccount

import io.reactivex.Flowable
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.FundingRepository
import me.greenlight.data.repository.RegistrationRepository
import me.greenlight.util.math.BigHelper

class SelectFundingAccountUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val registrationRepository: RegistrationRepository,
    val fundingRepository: FundingRepository
) : SelectFundingAccountUseCase {
    override fun perform(action: SelectFundingAccountAction): Flowable<out SelectFundingAccountState> {
        // The when is used as an expression with no else branch, so every new action type needs a
        // branch here before the code compiles.
        return when (action) {
            is SelectFundingAccountAction.Navigated -> navigated(action)
            is SelectFundingAccountAction.Noop -> noop(action)
            is SelectFundingAccountAction.FetchAppSettings -> fetchAppSettings(action)
            is SelectFundingAccountAction.ClickManualBank -> getClientToken(action)
            is SelectFundingAccountAction.ClickInstantBank -> Flowable.just(SelectFundingAccountState.ClickInstantBank)
            is SelectFundingAccountAction.NonceAcquired -> Flowable.just(SelectFundingAccountState.OpenConfirmBilling(action.nonce))
        }
    }

    override fun navigated(action: SelectFundingAccountAction.Navigated): Flowable<out SelectFundingAccountState> {
        return Flowable.just(SelectFundingAccountState.Navigated)
    }

    override fun noop(action: SelectFundingAccountAction.Noop): Flowable<out SelectFundingAccountState> {
        return Flowable.just(SelectFundingAccountState.Noop)
    }

    /**
     * Emits one MinLoadAmounts state from a single settings read; errors from the repository are
     * not caught here and reach the subscriber as errors.
     */
    override fun fetchAppSettings(action: SelectFundingAccountAction.FetchAppSettings): Flowable<out SelectFundingAccountState> {
        return registrationRepository
            .appSettings()
            .toFlowable()
            .map { appSettings ->
                val minAddDebitAmount = appSettings.settings.minAchLoadAmount(BigDecimal.ONE)
                val minAddInstantBankAmount = appSettings.settings.minDebitLoadAmount(BigHelper.FIFTY)
                SelectFundingAccountState.MinLoadAmounts(minAddDebitAmount, minAddInstantBankAmount)
            }
    }

    /**
     * A null token yields the fixed message. A failed request yields its own message, or the same
     * fixed text if it has none. Either way exactly one state is emitted.
     */
    override fun getClientToken(action: SelectFundingAccountAction.ClickManualBank): Flowable<out SelectFundingAccountState> {
        return fundingRepository.processorClientToken().toFlowable()
            .map { response ->
                response.token()?.let { SelectFundingAccountState.OpenAddDebitCard(it) }
                    ?: SelectFundingAccountState.ErrorMessage("Error generating client token. Please try again")
            }
            .onErrorReturn {
                SelectFundingAccountState.ErrorMessage(it.message ?: "Error generating client token. Please try again")
            }
    }
}
