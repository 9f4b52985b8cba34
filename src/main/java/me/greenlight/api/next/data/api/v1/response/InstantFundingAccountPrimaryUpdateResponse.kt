/*
 * Gson reads the account key, not funding, into a nullable field that stays null when absent.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.InstantFundingAccount

data class InstantFundingAccountPrimaryUpdateResponse(
    @SerializedName("account")
    val account: InstantFundingAccount? = null
)
