/*
 * Reply to a primary update, holding the account or null.
 */
package me.greenlight.platform.core.data.funding

import com.google.gson.annotations.SerializedName

data class InstantFundingAccountPrimaryUpdateResponse(
    @SerializedName("account") val account: InstantFundingAccount? = null
)
