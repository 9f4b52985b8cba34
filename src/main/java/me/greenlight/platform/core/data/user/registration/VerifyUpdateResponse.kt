/*
 * Gson-mapped body of the verify call: an identity result string, a user and the KYC response,
 * each null when its key is missing.
 */
package me.greenlight.platform.core.data.user.registration

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.identity.VerifyIdentityResponse
import me.greenlight.platform.core.data.user.legacy.User

data class VerifyUpdateResponse(
    @SerializedName("identity_result")
    val identityResult: String? = null,
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("kyc_response")
    val kycResponse: VerifyIdentityResponse? = null
)
