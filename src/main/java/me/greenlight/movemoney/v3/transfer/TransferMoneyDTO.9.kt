package me.greenlight.movemoney.v3.transfer

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object TransferMoneyDTO {
  @Serializable
  public sealed class SubmitTransferResponse() {
    /**
     * "SUCCESS" is the discriminator value written when encoding as SubmitTransferResponse.
     * Renaming it breaks clients that decode by that tag.
     */
    @Serializable
    @SerialName("SUCCESS")
    public data class Success(
      val status: SuccessStatus,
      val message: String,
    ) : SubmitTransferResponse()
  }

  /**
   * The explicit serial names fix the JSON strings, so renaming a constant in Kotlin leaves the
   * wire value unchanged.
   */
  public enum class SuccessStatus {
    @SerialName("COMPLETED") COMPLETED,
    @SerialName("PENDING") PENDING,
    @SerialName("PROCESSING") PROCESSING,
    @SerialName("UNDER_REVIEW") UNDER_REVIEW,
    @SerialName("REJECTED") REJECTED,
    @SerialName("CANCELED") CANCELED,
    @SerialName("FAILED") FAILED,
    @SerialName("CONTINGENCY_THROWN") CONTINGENCY_THROWN,
  }

  @Serializable
  public sealed interface SummaryResponse {
    @Serializable
    @SerialName("INELIGIBLE")
    public data class Ineligible(
      val title: String,
      val subtitle: String,
      @SerialName("contact_info") val body: String,
      @SerialName("highlighted_phone_number") val highlightedPhoneNumber: String,
      @SerialName("cta_text") val cta: String,
    ) : SummaryResponse

    @Serializable
    @SerialName("SUMMARY")
    public class SummaryDetail(
      private val selectedSourceId: String?,
      private val selectedDestinationId: String?,
      private val sourceSelectable: Boolean,
      private val destinationSelectable: Boolean,
      private val pageTitle: String,
      private val ctaText: String,
      private val addNoteCtaText: String,
      private val unselectedBalanceText: String,
      private val keypadPageTitle: String,
      private val keypadCtaText: String,
      private val keypadAllowedAmount: BigDecimal,
      private val sourcePageTitle: String,
      private val destinationPageTitle: String,
      private val disclaimerTextInstantLoad: String,
      private val disclaimerTextGoodFundsLoad: String,
    ) : SummaryResponse}
}
