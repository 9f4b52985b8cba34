/*
 * Holds donation amounts as BigDecimal; the JSON key totalAmount maps to the total property.
 */
package me.greenlight.api.next.data.api.v2.reponse

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class GetDonationsResponse(
   @SerializedName("totalAmount") val total: BigDecimal,
   @SerializedName("balance") val balance: BigDecimal
)
