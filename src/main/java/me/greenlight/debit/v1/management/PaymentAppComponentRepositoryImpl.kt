/*
 * Implements the repository by passing calls straight to PaymentAppComponentApi, with no caching
 * or error handling.
 */
package me.greenlight.debit.v1.management

import javax.inject.Inject
import me.greenlight.platform.core.data.card.PaymentAppComponentApi
import me.greenlight.platform.core.data.card.PaymentComponentPreference
import me.greenlight.platform.core.data.card.UpdatePaymentAppsPreferenceRequest

class PaymentAppComponentRepositoryImpl @Inject constructor(
    val api: PaymentAppComponentApi
) : PaymentAppComponentRepository {
    /**
     * Returns the API result unchanged; any failure the call throws reaches the caller.
     */
    override suspend fun getPaymentComponentPreference(userId: String): PaymentComponentPreference {
        return api.getPaymentAppsPreferences(userId)
    }

    override suspend fun updatePaymentComponentPreference(
        userId: String,
        externalP2PEnabled: Boolean,
        resourceId: String
    ) {
        // The two update values are wrapped into one request object and sent with the user id, and
        // nothing is returned.
        api.updatePaymentAppsPreference(
            userId = userId,
            updatePaymentAppsPreferenceRequest = UpdatePaymentAppsPreferenceRequest(
                externalP2PEnabled = externalP2PEnabled,
                resourceId = resourceId
            )
        )
    }
}
