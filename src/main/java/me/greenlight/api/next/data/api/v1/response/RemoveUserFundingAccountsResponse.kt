/*
 * Carries the optional message from a funding-account removal, which is null when absent.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class RemoveUserFundingAccountsResponse(
    @SerializedName("message")
    val message: String? = null
)
