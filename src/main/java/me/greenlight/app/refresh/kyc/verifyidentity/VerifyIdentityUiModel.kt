/*
 * Immutable screen model holding a loading flag and an optional billing address.
 */
package me.greenlight.app.refresh.kyc.verifyidentity

import io.reactivex.subjects.PublishSubject

import me.greenlight.api.v1.model.Address

data class VerifyIdentityUiModel(
    val loading: Boolean = false,
    val billingAddress: Address? = null
) {
    /**
     * Always yields an empty list, so no subjects are exposed.
     */
    val modelSubjects: List<PublishSubject<out VerifyIdentityDataModel>>
        get() = emptyList()
    companion object {
        fun default(): VerifyIdentityUiModel {
            return VerifyIdentityUiModel()
        }
    }
}
