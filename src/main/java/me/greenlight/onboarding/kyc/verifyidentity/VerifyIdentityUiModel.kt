/*
 * Immutable display state for identity verification: a loading flag and an optional billing
 * address, off and null by default.
 */
package me.greenlight.onboarding.kyc.verifyidentity

import io.reactivex.subjects.PublishSubject
import me.greenlight.platform.core.data.user.legacy.Address

data class VerifyIdentityUiModel(
  val loading: Boolean = false,
  val billingAddress: Address? = null
) {
  companion object {
    fun default() = VerifyIdentityUiModel()
  }

  val modelSubjects: List<PublishSubject<out VerifyIdentityDataModel>>
    get() {
      // Builds a new empty list on every read, so no subjects are exposed.
      return emptyList()
    }
}
