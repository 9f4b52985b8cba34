package me.greenlight.movemoney.v2.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.EventMetadataDTO
import me.greenlight.movemoney.data.ImageDTO

/**
 * Being sealed, polymorphic decoding resolves only to subclasses declared here.
 */
@Serializable
sealed interface AccountDTO {

  /**
   * The "PAYPAL" discriminator value selects this subclass when decoding. Fields with defaults may
   * be absent from the payload; fields without defaults must be present or decoding fails.
   */
  @Serializable
  @SerialName("PAYPAL")
  data class PayPal(
    override val id: String,
    override val name: String,
    override val type: String,
    override val image: ImageDTO,
    override val shortTitle: String,
    override val isEligible: Boolean,
    override val isSelectable: Boolean,
    override val subtitle: String = "",
    override val status: String? = null,
    override val details: String? = null,
    override val instantFundsLimit: AmountDTO,
    override val goodFundsLimit: AmountDTO,
    override val minimumLoadLimit: AmountDTO,
    override val minLoadLimitErrorMessage: String,
    override val eventMetadata: EventMetadataDTO? = null,
    override val limits: List<FundingSourceLimit>? = null,
    override val instantFundsDisclaimer: DisclaimerDTO? = null,
    override val goodFundsDisclaimer: DisclaimerDTO? = null,
  ) : ExternalFundingSource
}
