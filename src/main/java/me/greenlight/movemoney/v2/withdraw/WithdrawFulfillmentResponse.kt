/*
 * Holds a withdraw fulfillment result as a status and a message, which kotlinx.serialization can
 * encode and decode.
 */
package me.greenlight.movemoney.v2.withdraw

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WithdrawFulfillmentResponse(val status: Status, val message: String) {

  @Serializable
  enum class Status(val type: String) {
    @SerialName("PENDING")
    Pending("PENDING"),
    @SerialName("PROCESSING")
    Processing("PROCESSING"),
    @SerialName("UNDER_REVIEW")
    UnderReview("UNDER_REVIEW"),
    @SerialName("COMPLETED")
    Completed("COMPLETED"),
    @SerialName("REJECTED")
    Rejected("REJECTED"),
  }
}
