/*
 * Serializable request and response shapes for verifying a funding source by amounts and a debit
 * card by nonce and 3-D Secure id, plus an error body whose type can be carried in a throwable.
 */
package me.greenlight.fundingsources.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object VerifyFundingSourceDTO {
  @Serializable
  data class VerifyFundingSourceRequest(
    val amounts: List<VerifyFundingSourceAmount>,
  )

  @Serializable
  data class VerifyFundingSourceAmount(
    @SerialName("currency_code") val currency: String,
    val value: String,
  )

  @Serializable
  data class VerifyFundingSourceErrorResponse(
    val type: VerifyFundingSourceErrorType,
    val title: String,
    val status: Int,
    val detail: String,
    val instance: String,
  )


  @Serializable
  data class VerifyDebitCardRequest(
    val nonce: String,
    @SerialName("three_d_secure_id") val threeDSecureId: String,
  )

  /**
   * Fields after title default to null, so responses that omit them still decode.
   */
  @Serializable
  data class VerifyDebitCardResponse(
    val id: String,
    val status: String,
    val title: String,
    val body: String? = null,
    val deeplink: String? = null,
    @SerialName("cta_text")
    val ctaText: String? = null,
    val contingency: String? = null,
  )

  @Serializable()
  enum class VerifyFundingSourceErrorType {
    ACCOUNT_VERIFICATION_FAILED,
    ACCOUNT_VERIFICATION_LIMIT_REACHED
  }

  /**
   * This class is not serializable, and its message is the constant's name, such as
   * "ACCOUNT_VERIFICATION_FAILED".
   */
  data class VerifyFundingSourceThrowable(
    val verifyFundingSourceErrorType: VerifyFundingSourceErrorType,
    val errorCode: Int,
  ) : Throwable(verifyFundingSourceErrorType.name)
}
