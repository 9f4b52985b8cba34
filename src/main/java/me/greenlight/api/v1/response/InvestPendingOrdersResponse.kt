/*
 * Describes pending investment orders and the total amount of pending buys; each order has a
 * creation timestamp, identifiers and a status string drawn from the companion constants.
 */
package me.greenlight.api.v1.response

import me.greenlight.api.next.data.api.v1.response.UnitNanoValue

data class InvestPendingOrdersResponse(
    val pendingOrders: List<PendingOrder>,
    val totalPendingBuyOrderAmount: TotalPendingBuyOrderAmount
) {
  /**
   * Total held as separate Int units and nanos fields.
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
      val instrumentType: String,
      val symbol: String,
      val title: String,
      val type: String,
      val orderId: String,
      /**
       * [AWAITING_PARENT_APPROVAL], [AWAITING_PROVIDER_CANCELLATION], [AWAITING_PROVIDER_FULFILLMENT]
       */
      val status: String
  ) {
    /**
     * Expected status values; status is a plain String, so no other value is rejected here.
     */
    companion object {
      const val AWAITING_PARENT_APPROVAL = "AWAITING_PARENT_APPROVAL"
      const val AWAITING_PROVIDER_CANCELLATION = "AWAITING_PROVIDER_CANCELLATION"
      const val AWAITING_PROVIDER_FULFILLMENT = "AWAITING_PROVIDER_FULFILLMENT"
    }

    data class CashAmount(
        val nanos: Int,
        val units: Int
    )

    /**
     * Creation time as Long seconds plus nanos.
     */
    data class CreatedAt(
        val nanos: Long,
        val seconds: Long
    )
  }
}
