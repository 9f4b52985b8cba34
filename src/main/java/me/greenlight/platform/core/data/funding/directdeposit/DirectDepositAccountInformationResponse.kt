/*
 * Holds direct deposit setup details. Gson fills accountNumber from the JSON key accountId.
 */
package me.greenlight.platform.core.data.funding.directdeposit

import com.google.gson.annotations.SerializedName

data class DirectDepositAccountInformationResponse(
    val routingNumber: String,
    @SerializedName(value = "accountId")
    val accountNumber: String
)
