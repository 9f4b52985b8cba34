/*
 * Donation totals parsed from JSON, with the totalAmount key read into total; both amounts are
 * non-null types.
 */
package me.greenlight.platform.core.data.dashboard

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class GetDonationsResponse(
    @SerializedName("totalAmount")
    val total: BigDecimal,
    @SerializedName("balance")
    val balance: BigDecimal
) {
    companion object {}
}
