package me.greenlight.platform.core.data.credit.payments

/**
 * The bank accounts a credit card payment can come from.
 */
data class CreditPaymentFundingSourcesResponse(
    val fundingSources: List<FundingSource>
)

/**
 * A null list, and any source without an id, name or last four, is left out.
 */
data class CreditPaymentFundingSourcesResponseDTO(
    val fundingSources: List<FundingSourceDTO>?
)

fun CreditPaymentFundingSourcesResponseDTO.toCreditPaymentFundingSourcesResponse() = CreditPaymentFundingSourcesResponse(
    fundingSources = fundingSources.orEmpty().mapNotNull { dto ->
        if (dto.id == null || dto.name == null || dto.lastFour == null) {
            null
        } else {
            FundingSource(dto.id, dto.name, dto.lastFour, dto.isPreferred ?: false)
        }
    }
)
