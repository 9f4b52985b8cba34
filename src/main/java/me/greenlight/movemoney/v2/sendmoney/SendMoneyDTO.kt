/*
 * Defines the serializable shapes of the send-money flow with kotlinx.serialization. Detail
 * carries the screen texts, the keypad amount limit and the preselected accounts, and
 * SubmitRequest carries the chosen source, destination, amount, child and optional funding and
 * note. SerialName maps snake_case wire keys to camelCase properties.
 */
package me.greenlight.movemoney.v2.sendmoney

import java.math.BigDecimal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.BigDecimalSerializer
import me.greenlight.movemoney.data.NoteDTO
import me.greenlight.movemoney.v2.data.Destination
import me.greenlight.movemoney.v2.data.Source
import me.greenlight.movemoney.v2.data.SourceDestination
import me.greenlight.movemoney.v2.data.WalletFunding

/**
 * Only a namespace grouping the two classes, with no state of its own.
 */
object SendMoneyDTO {

    /**
     * Only selectedSourceAccountId has a default, so it alone may be missing when decoding.
     * keypadAllowedAmount uses BigDecimalSerializer because kotlinx.serialization has no built-in
     * BigDecimal serializer.
     */
    @Serializable
    data class Detail(
        @SerialName("selected_source_account_id")
        val selectedSourceAccountId: String? = null,
        @SerialName("selected_destination_account_id")
        val selectedDestinationAccountId: String,
        @SerialName("page_title")
        val pageTitle: String,
        @SerialName("cta_text")
        val ctaText: String,
        @SerialName("add_note_cta_text")
        val addNoteCtaText: String,
        @SerialName("unselected_balance_text")
        val unselectedBalanceText: String,
        @SerialName("keypad_page_title")
        val keypadPageTitle: String,
        @SerialName("keypad_cta_text")
        val keypadCtaText: String,
        @SerialName("keypad_allowed_amount")
        @Serializable(with = BigDecimalSerializer::class)
        val keypadAllowedAmount: BigDecimal,
        @SerialName("source_page_title")
        val sourcePageTitle: String,
        @SerialName("destination_page_title")
        val destinationPageTitle: String,
        val source: Source,
        val destination: Destination,
    )

    /**
     * walletFunding and note are nullable but have no defaults, so every caller must pass them,
     * even as null.
     */
    @Serializable
    data class SubmitRequest(
        val source: SourceDestination,
        val destination: SourceDestination,
        val amount: AmountDTO,
        @SerialName("child_id")
        val childId: String,
        @SerialName("wallet_funding")
        val walletFunding: WalletFunding?,
        val note: NoteDTO?,
    )
}
