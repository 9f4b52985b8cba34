/*
 * A sealed set of states the verify-identity model can emit, covering address editing, place
 * search outcomes, errors and the nested identity-verification results.
 */
package me.greenlight.onboarding.kyc.verifyidentity

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.identity.VerifyIdentityKBAQuestion
import me.greenlight.platform.core.data.user.legacy.Address
import me.greenlight.platform.refresh.google.places.model.Result

sealed class VerifyIdentityState : BaseState() {
  object Noop : VerifyIdentityState()
  object Navigated : VerifyIdentityState()
  /**
   * The reducer copies this address into billingAddress even when it is null.
   */
  data class UpdateAddress(val address: Address?) : VerifyIdentityState()
  object EditAddress: VerifyIdentityState()
  object OpenGooglePlacesSearch : VerifyIdentityState()
  object OnGooglePlaceError : VerifyIdentityState()
  object GooglePlaceCancel : VerifyIdentityState()
  data class OnGooglePlace(val result: Result) : VerifyIdentityState()
  /**
   * Error wraps a Throwable, while ErrorMessage and VerifyIdentity.Error carry only a message
   * string.
   */
  data class Error(val throwable: Throwable) : VerifyIdentityState()
  object GenericError : VerifyIdentityState()
  data class ErrorMessage(val message: String) : VerifyIdentityState()
  /**
   * A nested sealed group for the outcome of verifying identity. Partial brings questions along
   * with a nullable idNumber and the ssnLast4 string.
   */
  sealed class VerifyIdentity : VerifyIdentityState() {
    object Loading : VerifyIdentity()
    data class Partial(val questions: List<VerifyIdentityKBAQuestion>, val idNumber: String?, val ssnLast4: String) :
        VerifyIdentity()
    object Success : VerifyIdentity()
    data class SuccessWithError(val message: String) : VerifyIdentity()
    data class Error(val message: String) : VerifyIdentity()
    object Fail : VerifyIdentity()
  }
}
