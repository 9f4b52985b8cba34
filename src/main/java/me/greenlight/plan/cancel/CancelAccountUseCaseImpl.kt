/*
 * Turns each cancel-flow action into a stream of states for the cancel-account screen. A private
 * flag, creditAccountExist, links the calls. It is written only when the ViewScreen load of the
 * parent dashboard succeeds. ClickYesCancelAccount and cancelAccount then read it to choose
 * between the credit-account outcomes and the plain ones. A cancel-flow action that runs before
 * that load has finished takes the non-credit branch. Deactivation settings are changed only after
 * a successful cancellation without a credit account.
 */
package me.greenlight.plan.cancel

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.onboarding.deactivated.model.DeactivationType
import me.greenlight.onboarding.deactivated.model.setDeactivationType
import me.greenlight.plan.BillingRepository
import me.greenlight.plan.cancel.model.CancelReasonSubReasonSelected
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.repository.AccountManagementRepository
import me.greenlight.platform.refresh.repository.CreditAccountRepository
import me.greenlight.platform.refresh.repository.RegistrationRepository

class CancelAccountUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val analytics: Analytics,
    val registrationRepository: RegistrationRepository,
    val accountManagementRepository: AccountManagementRepository,
    val settings: Settings,
    val billingRepository: BillingRepository,
    val creditAccountRepository: CreditAccountRepository
) : CancelAccountUseCase, UpdateDeactivationSettingsInterface {

    /**
     * Stays false until the dashboard emits and keeps its last value if the load fails, so later
     * clicks take the non-credit branches.
     */
    private var creditAccountExist = false

    override fun perform(action: CancelAccountActions): Flowable<out CancelAccountState> {
        // Most actions emit one state at once. ViewScreen, ClickCancelMyAccount, a not-accepted
        // ClickNeverMind and the credit branch of ClickYesCancelAccount call a repository instead.
        return when (action) {
            is CancelAccountActions.Navigated -> navigated(action)
            is CancelAccountActions.Noop -> noop(action)
            is CancelAccountActions.ClickCancel -> Flowable.just(CancelAccountState.CancelClicked)
            is CancelAccountActions.ClickContactSupport -> Flowable.just(CancelAccountState.ContactSupportClicked)
            is CancelAccountActions.ClickNoThanks -> clickNoThanks()
            is CancelAccountActions.ClickCancelMyAccount -> cancelAccount(action.cancelReasonSubReasonSelected)
            is CancelAccountActions.ClickNeverMind -> handleNeverMindClicked(action)
            is CancelAccountActions.ClickYesCancelAccount -> if (creditAccountExist) cancelAccount(action.cancelReasonSubReasonSelected) else Flowable.just(CancelAccountState.YesCancelAccountClicked)
            is CancelAccountActions.ClickMarketValue -> Flowable.just(CancelAccountState.MarketValueClicked)
            is CancelAccountActions.ViewScreen -> checkIfCreditAccountExist()
        }
    }

    /**
     * Emits Loading first, then InitialState telling whether the dashboard has an account. On
     * failure it emits ShowErrorDialog.
     */
    private fun checkIfCreditAccountExist(): Flowable<out CancelAccountState> {
        return creditAccountRepository.getParentDashboard()
            .toFlowable()
            .map<CancelAccountState> {
                // The flag is set inside map, so it changes when the dashboard emits and not when
                // the stream is subscribed.
                creditAccountExist = !it.isNotCreditAccount()
                CancelAccountState.InitialState(creditAccountExist)
            }
            .startWith(CancelAccountState.Loading)
            .onErrorReturn { CancelAccountState.ShowErrorDialog }
    }

    private fun handleNeverMindClicked(action: CancelAccountActions.ClickNeverMind): Flowable<out CancelAccountState> {
        // If the incentive was not accepted, the free-months discount is requested. Otherwise the
        // click is just reported.
        return if (!action.isIncentiveAccepted) {
            stayGetMonthsFree()
        } else {
            Flowable.just(CancelAccountState.NeverMindClicked)
        }
    }

    override fun cancelAccount(cancelReasonSubReasonSelected: CancelReasonSubReasonSelected): Flowable<out CancelAccountState> {
        // Without a selected reason no request is made and only Noop is emitted.
        val reasonCode = cancelReasonSubReasonSelected.reasonSelected?.reasonCode ?: return Flowable.just(
            CancelAccountState.Noop
        )

        // A missing sub-reason is sent as an empty string.
        val subReasonCode = cancelReasonSubReasonSelected.subReasonSelected ?: ""

        return registrationRepository.cancelAccount(reasonCode, subReasonCode)
            .toFlowable()
            .map<CancelAccountState> {
                // With a credit account, the flow goes to the still-active card screen and the
                // settings are left unchanged. Otherwise the settings are updated before
                // AccountCancelled is emitted.
                if(creditAccountExist) CancelAccountState.NavigateToFamilyCashCardStillActive
                else {
                    updateDeactivationSettings()
                    CancelAccountState.AccountCancelled
                }
            }
            .onErrorReturn { error -> if(creditAccountExist) CancelAccountState.ShowErrorDialog else CancelAccountState.Error(error) }
    }

    override fun clickNoThanks(): Flowable<out CancelAccountState> = Flowable.just(CancelAccountState.NoThanksClicked)

    override fun updateDeactivationType() {
        settings.setDeactivationType(DeactivationType.CANCELLED_ACCOUNT)
    }

    override fun updateDeactivationPending() {
        settings.setIsReactivationPending(false)
    }

    override fun navigated(action: CancelAccountActions.Navigated): Flowable<out CancelAccountState> =
        Flowable.just(CancelAccountState.Navigated)

    override fun noop(action: CancelAccountActions.Noop): Flowable<out CancelAccountState> =
        Flowable.just(CancelAccountState.Noop)

    private fun stayGetMonthsFree(): Flowable<out CancelAccountState> {
        // Asks for a discount of 3 months. Completion maps to StayGetFreeMonths and failure maps
        // to Error.
        return billingRepository.monthsToDiscount(3)
            .toSingleDefault<CancelAccountState>(CancelAccountState.StayGetFreeMonths)
            .onErrorReturn { CancelAccountState.Error(it) }
            .toFlowable()
    }
}
