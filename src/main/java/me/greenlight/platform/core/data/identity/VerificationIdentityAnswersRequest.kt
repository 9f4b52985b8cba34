/*
 * Gson request body with keys idNumber (a Double), answers (a list of type and answer pairs) and
 * ssnLast4.
 */
package me.greenlight.platform.core.data.identity

import com.google.gson.annotations.SerializedName

class VerificationIdentityAnswersRequest(
    @SerializedName("idNumber")
    val idNumber: Double,
    @SerializedName("answers")
    val answers: List<VerificationIdentityAnswer>,
    @SerializedName("ssnLast4")
    val ssnLast4: String
)
