/*
 * Contract mapping verify-identity actions to streams of states. Each method accepts one specific
 * action subtype and returns a Flowable of VerifyIdentityState values, such as Loading followed by
 * a result.
 */
package me.greenlight.app.refresh.kyc.verifyidentity

import io.reactivex.Flowable

import me.greenlight.reactive.usecase.UseCase

interface VerifyIdentityUseCase : UseCase<VerifyIdentityAction, VerifyIdentityState> {
    fun verifyIdentity(action: VerifyIdentityAction.VerifyIdentity): Flowable<out VerifyIdentityState>
    fun fetchBillingAddress(action: VerifyIdentityAction.FetchBillingAddress): Flowable<out VerifyIdentityState>
    fun googlePlaceLookup(action: VerifyIdentityAction.OnGooglePlace): Flowable<out VerifyIdentityState>
    fun navigated(action: VerifyIdentityAction.Navigated): Flowable<out VerifyIdentityState>
    fun noop(action: VerifyIdentityAction.Noop): Flowable<out VerifyIdentityState>
}
