/*
 * Decides, as a single-emission Rx result, whether a set of custom card orders qualifies for free
 * expedited shipping, asking the card repository only when the feature toggle is on.
 */
package me.greenlight.debit.v1.customcard.utils

import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.common.extensions.toCommaSeparatedString
import me.greenlight.debit.v1.CardRepository
import me.greenlight.debit.v1.common.DebitFeatureToggles
import me.greenlight.debit.v1.customcard.model.CustomCardOrder

class CustomCardDataProvider @Inject constructor(
    private val toggles: DebitFeatureToggles,
    private val cardRepository: CardRepository,
) {
    fun isEligibleForFreeExpeditedShipping(
        orders: List<CustomCardOrder>,
    ): Single<Boolean> = when {
        toggles.freeExpeditedShippingIsEnabled -> cardRepository.freeExpeditedShippingEligibility(
            orders.map { it.childCardId }.toCommaSeparatedString(),
        ).map {
            it.eligibilities.any { eligibilitiesResponse -> eligibilitiesResponse.isEligible }
        }.onErrorReturnItem(false)

        else -> Single.just(false)
    }
}
