/*
 * Holds the processor, login id, token and environment that Gson reads for card processor setup.
 * All four may be null, and environment comes from the env key.
 */
package me.greenlight.platform.core.data.funding

import com.google.gson.annotations.SerializedName

data class CardProcessorSetupResponse(
    @SerializedName("processor")
    val processor: String?,
    @SerializedName("loginId")
    val loginId: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("env")
    val environment: String?
) {
    companion object
}
