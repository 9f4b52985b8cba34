package me.greenlight.movemoney.v3.transfer

import kotlinx.serialization.Serializable
import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.EventMetadataDTO

object TransferMoneyDTO {

  const val BankAccountType = "BANK_ACCOUNT"

  /**
   * Every field after isExternal has a default, so kotlinx.serialization decodes payloads that
   * omit them. Missing limits, balance or plaid become null, and missing disclaimers become an
   * empty list.
   */
  @Serializable
  data class Account(
    val id: String,
    val type: String,
    val summaryScreen: SummaryScreenItemData,
    val selectionScreen: SelectionScreenItemData,
    val selectable: Boolean,
    val isExternal: Boolean,
    val status: String? = null,
    val balance: AmountDTO? = null,
    val instantFundsLimit: Limit? = null,
    val goodFundsLimit: Limit? = null,
    val minimumLoadLimit: Limit? = null,
    val maximumWithdrawalLimit: Limit? = null,
    val maximumTransferLimit: Limit? = null,
    val maximumDepositLimit: Limit? = null,
    val plaid: Plaid? = null,
    val disclaimers: List<Disclaimer> = emptyList(),
    val childCardId: String? = null,
    val eventMetadata: EventMetadataDTO? = null,
  )

}
