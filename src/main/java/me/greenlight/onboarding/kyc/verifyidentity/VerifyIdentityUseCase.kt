/*
 * Contract for the identity verification use case: one handler per action subtype, each mapping
 * its action to a stream of states.
 */
package me.greenlight.onboarding.kyc.verifyidentity

import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase

interface VerifyIdentityUseCase: UseCase<VerifyIdentityAction, VerifyIdentityState> {

  /**
   * Returning Flowable lets one action emit several states over time, or none.
   */
  fun noop(event: VerifyIdentityAction.Noop): Flowable<out VerifyIdentityState>

  fun navigated(event: VerifyIdentityAction.Navigated): Flowable<out VerifyIdentityState>

  fun fetchBillingAddress(event: VerifyIdentityAction.FetchBillingAddress): Flowable<out VerifyIdentityState>

  fun verifyIdentity(event: VerifyIdentityAction.VerifyIdentity): Flowable<out VerifyIdentityState>

  fun googlePlaceLookup(event: VerifyIdentityAction.OnGooglePlace): Flowable<out VerifyIdentityState>
}
