/*
 * Gson model pairing an identity_result string with the User and a nested VerifyIdentityResponse
 * read from kyc_response; each field stays null when its key is missing.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

import me.greenlight.api.v1.model.User

data class VerifyUpdateResponse(

    @SerializedName("identity_result")
    val identityResult: String? = null,

    @SerializedName("user")
    val user: User? = null,

    @SerializedName("kyc_response")
    val kycResponse: VerifyIdentityResponse? = null
)
