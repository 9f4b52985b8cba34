package me.greenlight.movemoney.v2.data

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.EventMetadataDTO
import me.greenlight.movemoney.data.ImageDTO

/**
 * Sealed so kotlinx.serialization can resolve each subtype; a subtype without SerialName is tagged
 * with its fully qualified class name.
 */
@Serializable
sealed interface AccountDTO {
	val id: String
	val name: String
	val type: String
	val image: ImageDTO
	val shortTitle: String
	val isEligible: Boolean
	val isSelectable: Boolean
	val subtitle: String
	val status: String
	val details: String?
	val limits: List<FundingSourceLimit>?
	val instantFundsLimit: AmountDTO
	val goodFundsLimit: AmountDTO

	@Serializable
	sealed interface ExternalFundingSource : AccountDTO {
		val minimumLoadLimit: AmountDTO
		val minLoadLimitErrorMessage: String
		val eventMetadata: EventMetadataDTO?
		val instantFundsDisclaimer: DisclaimerDTO?
		val goodFundsDisclaimer: DisclaimerDTO?
	}

	/**
	 * JSON must carry the discriminator CARD_ACCOUNT to decode into this class, so renaming the
	 * class leaves the wire format unchanged. Nullable fields default to null, so absent keys
	 * still decode.
	 */
	@Serializable
	@SerialName("CARD_ACCOUNT")
	data class CardAccount(
		override val id: String,
		override val name: String,
		override val type: String,
		override val image: ImageDTO,
		override val shortTitle: String,
		override val isEligible: Boolean,
		override val isSelectable: Boolean,
		override val subtitle: String,
		override val status: String,
		override val details: String? = null,
		override val instantFundsLimit: AmountDTO,
		override val goodFundsLimit: AmountDTO,
		val cardAccountNetwork: String,
		override val minimumLoadLimit: AmountDTO,
		override val minLoadLimitErrorMessage: String,
		override val eventMetadata: EventMetadataDTO? = null,
		override val limits: List<FundingSourceLimit>? = null,
		override val instantFundsDisclaimer: DisclaimerDTO? = null,
		override val goodFundsDisclaimer: DisclaimerDTO? = null
	) : ExternalFundingSource
}
