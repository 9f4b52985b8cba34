/*
 * Holds a processor name, its token, a login id and an environment label, all nullable strings
 * mapped to JSON keys of the same names.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class ProcessorClientTokenResponse(
    @SerializedName("processor") val processor: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("loginId") val loginId: String? = null,
    @SerializedName("env") val env: String? = null
)
