/*
 * Models a pending-orders payload: the order list plus a total pending buy amount, with amounts
 * and times kept as separate whole and nano parts.
 */
package me.greenlight.platform.core.data.invest

import me.greenlight.platform.core.data.UnitNanoValue

data class InvestPendingOrdersResponse(
    val pendingOrders: List<PendingOrder>,
    val totalPendingBuyOrderAmount: TotalPendingBuyOrderAmount
) {
    /**
     * Unlike the per-order UnitNanoValue, this uses plain Int fields.
     */
    data class TotalPendingBuyOrderAmount(
        val nanos: Int,
        val units: Int
    )

    data class PendingOrder(
        val cashAmount: UnitNanoValue?,
        val createdAt: CreatedAt,
        val externalProviderId: String,
        val imageUrl: String,
        val instrumentType: InvestInstrumentType,
        val symbol: String,
        val title: String,
        val type: String,
        val orderId: String,
        val status: String
    ) {
        /**
         * Timestamp held as separate seconds and nanos fields.
         */
        data class CreatedAt(
            val nanos: Long,
            val seconds: Long
        )

        /**
         * Known values for status; status itself is a plain String, so other values pass through
         * unchecked.
         */
        companion object {
            const val AWAITING_PARENT_APPROVAL = "AWAITING_PARENT_APPROVAL"
            const val AWAITING_PROVIDER_FULFILLMENT = "AWAITING_PROVIDER_FULFILLMENT"
            const val AWAITING_PROVIDER_CANCELLATION = "AWAITING_PROVIDER_CANCELLATION"
        }
    }

    companion object
}
