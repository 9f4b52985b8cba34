/*
 * Suspending read and update of a user's payment component preference; updates carry an external
 * P2P flag and a resource id.
 */
package me.greenlight.debit.v1.management

import me.greenlight.platform.core.data.card.PaymentComponentPreference

interface PaymentAppComponentRepository {
    suspend fun getPaymentComponentPreference(userId: String): PaymentComponentPreference

    suspend fun updatePaymentComponentPreference(
        userId: String,
        externalP2PEnabled: Boolean,
        resourceId: String
    )
}
