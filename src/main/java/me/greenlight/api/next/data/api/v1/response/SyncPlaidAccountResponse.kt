/*
 * Carries the single nullable message string from the account sync response.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class SyncPlaidAccountResponse(
    @SerializedName("message")
    val message: String? = null
)
