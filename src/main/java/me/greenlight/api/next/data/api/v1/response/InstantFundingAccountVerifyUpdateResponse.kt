/*
 * Gson reads only the wallet key of a verify update reply, leaving null when absent.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.Wallet

data class InstantFundingAccountVerifyUpdateResponse(
    @SerializedName("wallet")
    val wallet: Wallet? = null
)
