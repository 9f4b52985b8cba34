/*
 * Gson reads only the wallet key of an expiry update reply, leaving null when absent.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.Wallet

data class InstantFundingAccountExpiryUpdateResponse(
    @SerializedName("wallet")
    val wallet: Wallet? = null
)
