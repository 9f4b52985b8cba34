package me.greenlight.movemoney.v2.data

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.EventMetadataDTO
import me.greenlight.movemoney.data.ImageDTO

/**
 * Sealed, so serialization picks the subtype from its SerialName.
 */
@Serializable
sealed interface AccountDTO {
    val id: String
    val name: String
    val type: String
    val image: ImageDTO
    val shortTitle: String
    val isSelectable: Boolean
    /**
     * Ignores the amount unless a subtype overrides it.
     */
    fun getFundsType(selectedAmount: BigDecimal): FundsType {
        // implementations should override as needed
        return FundsType.INFO_ONLY
    }
    /**
     * The defaults never block an amount.
     */
    fun isBelowMinimumLoadLimit(amount: BigDecimal): Boolean {
        // implementations should override as needed
        return false
    }
    fun hasSufficientFunds(amount: BigDecimal): Boolean {
        // implementations should override as needed
        return true
    }

    interface ExternalFundingSource : AccountDTO {
        val subtitle: String
        val status: String
        val details: String?
        val instantFundsDisclaimer: DisclaimerDTO?
        val goodFundsDisclaimer: DisclaimerDTO?
        val instantFundsLimit: AmountDTO
        val goodFundsLimit: AmountDTO
        val minimumLoadLimit: AmountDTO
        val limits: List<FundingSourceLimit>?
        val eventMetadata: EventMetadataDTO?
        val minLoadLimitErrorMessage: String
        val isEligible: Boolean
    }

    /**
     * Stored under "BANK_ACCOUNT" as the polymorphic type value, and reads JSON "fundingAccountId"
     * into achFundingAccountId. plaidAuthRequired and the nullable fields may be absent from
     * input. None of the three amount checks are overridden, so a bank account gets the interface
     * defaults.
     */
    @Serializable
    @SerialName("BANK_ACCOUNT")
    data class BankAccount(
        override val id: String,
        override val name: String,
        override val type: String,
        override val image: ImageDTO,
        override val shortTitle: String,
        override val isEligible: Boolean,
        override val isSelectable: Boolean,
        val plaidAuthRequired: Boolean = false,
        @SerialName("fundingAccountId") val achFundingAccountId: Int,
        override val subtitle: String,
        override val status: String,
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
