/*
 * Reply to an expiry update, holding a wallet that stays null when absent.
 */
package me.greenlight.platform.core.data.funding

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.wallet.Wallet

data class InstantFundingAccountExpiryUpdateResponse(
    @SerializedName("wallet") val wallet: Wallet? = null
)
