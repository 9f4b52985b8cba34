/*
 * Declares the operations behind the account-deactivated screen. Every method except
 * logSuccessfulReactivationEvents returns a Flowable of AccountDeactivatedState. The interface
 * also extends UseCase over the same action and state types.
 */
package me.greenlight.onboarding.deactivated

import io.reactivex.Flowable
import me.greenlight.onboarding.deactivated.model.DeactivationType
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.core.data.user.UserReactivationRequestBody

interface AccountDeactivatedUseCase : UseCase<AccountDeactivatedAction, AccountDeactivatedState> {
    fun start(deactivationType: DeactivationType): Flowable<out AccountDeactivatedState>

    fun googlePlaceLookup(placeId: String): Flowable<out AccountDeactivatedState>

    fun clickNext(action: AccountDeactivatedAction.ClickNext): Flowable<out AccountDeactivatedState>

    fun saveLocallyIsReactivationPending(isReactivationPending: Boolean): Flowable<out AccountDeactivatedState>

    /**
     * deactivationType is nullable here, unlike in start and logSuccessfulReactivationEvents, so
     * implementations must handle a missing type.
     */
    fun reactivateUser(
        deactivationType: DeactivationType?,
        userReactivationRequestBody: UserReactivationRequestBody
    ): Flowable<out AccountDeactivatedState>

    /**
     * Returns Unit and emits no state, so callers run it only for its side effect.
     */
    fun logSuccessfulReactivationEvents(deactivationType: DeactivationType)

    fun navigated(action: AccountDeactivatedAction.Navigated): Flowable<out AccountDeactivatedState>

    fun noop(action: AccountDeactivatedAction.Noop): Flowable<out AccountDeactivatedState>
}
