/*
 * Gson model with idNumber, status and an optional question list, plus two top-level error-code
 * constants whose values equal their own names.
 */
package me.greenlight.platform.core.data.identity

import com.google.gson.annotations.SerializedName

data class VerifyIdentityResponse(
    @SerializedName("idNumber")
    val idNumber: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("questionsList")
    val questions: ArrayList<VerifyIdentityKBAQuestion>? = null,
) {
    companion object
}

const val ERR_KYC_PASS_SSN_DUPLICATE: String = "ERR_KYC_PASS_SSN_DUPLICATE"
const val KBA_QUESTION_TIMEOUT: String = "KBA_QUESTION_TIMEOUT"
