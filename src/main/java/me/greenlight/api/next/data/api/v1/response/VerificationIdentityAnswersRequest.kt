/*
 * Groups an idNumber typed as Double, a list of typed answers and the ssnLast4 string.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

class VerificationIdentityAnswersRequest(
    @SerializedName("idNumber")
    val idNumber: Double,
    @SerializedName("answers")
    val answers: List<VerificationIdentityAnswer>,
    @SerializedName("ssnLast4")
    val ssnLast4: String
)
