/*
 * Declares the use case that turns screen actions into flows of states, with one method each for
 * the enrollment-URL fetch, navigated and no-op actions.
 */
package me.greenlight.app.refresh.parent.settings.identity_protection

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface IdentityProtectionUseCase : UseCase<IdentityProtectionAction, IdentityProtectionState> {

    fun experianUrl(action: IdentityProtectionAction.FetchExperianEnrollmentUrl): Flowable<out IdentityProtectionState>
    fun navigated(action: IdentityProtectionAction.Navigated): Flowable<out IdentityProtectionState>
    fun noop(action: IdentityProtectionAction.Noop): Flowable<out IdentityProtectionState>
}
