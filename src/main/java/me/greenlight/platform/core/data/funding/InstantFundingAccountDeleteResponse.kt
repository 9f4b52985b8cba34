/*
 * Reply to deleting an instant funding account, carrying only an optional wallet.
 */
package me.greenlight.platform.core.data.funding

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.wallet.Wallet

data class InstantFundingAccountDeleteResponse(
    @SerializedName("wallet") val wallet: Wallet? = null
) {
    /**
     * Empty companion allows companion extension functions.
     */
    companion object
}
