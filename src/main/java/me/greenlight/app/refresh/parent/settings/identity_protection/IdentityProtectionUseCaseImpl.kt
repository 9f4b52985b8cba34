/*
 * Maps each identity-protection action to a stream of states. The URL fetch goes through the
 * account repository: its single result becomes a one-item Flowable, and any failure becomes an
 * error state. Clicks, navigation and no-op actions each emit one fixed state immediately.
 */
package me.greenlight.app.refresh.parent.settings.identity_protection

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.AccountManagementRepository

class IdentityProtectionUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val accountManagementRepository: AccountManagementRepository
) : IdentityProtectionUseCase {

    override fun perform(action: IdentityProtectionAction): Flowable<out IdentityProtectionState> {
        // The when is used as an expression with no else branch, so the compiler requires every
        // action subtype to have a branch here.
        return when (action) {
            is IdentityProtectionAction.FetchExperianEnrollmentUrl -> experianUrl(action)
            is IdentityProtectionAction.ClickExperianLogin -> Flowable.just(IdentityProtectionState.ExperianLoginClicked)
            is IdentityProtectionAction.ClickExperianEnrollment -> Flowable.just(IdentityProtectionState.ExperianEnrollmentClicked)
            is IdentityProtectionAction.Navigated -> navigated(action)
            is IdentityProtectionAction.Noop -> noop(action)
        }
    }

    /**
     * The explicit type on map widens the items to the base state so onErrorReturn can emit Error.
     * Failures therefore arrive as an item, and the stream completes normally instead of calling
     * onError.
     */
    override fun experianUrl(action: IdentityProtectionAction.FetchExperianEnrollmentUrl): Flowable<out IdentityProtectionState> =
        accountManagementRepository.getExperianUrl()
            .toFlowable()
            .map<IdentityProtectionState> { IdentityProtectionState.ExperianEnrollmentUrlFetched(it.experianUrl) }
            .onErrorReturn { IdentityProtectionState.Error(it) }


    override fun navigated(action: IdentityProtectionAction.Navigated): Flowable<out IdentityProtectionState> =
        Flowable.just(IdentityProtectionState.Navigated)

    override fun noop(action: IdentityProtectionAction.Noop): Flowable<out IdentityProtectionState> =
        Flowable.just(IdentityProtectionState.Noop)
}
