/*
 * Gson reads only the wallet key of a delete reply; a missing key leaves null.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.Wallet

data class InstantFundingAccountDeleteResponse(
    @SerializedName("wallet")
    val wallet: Wallet? = null
)
