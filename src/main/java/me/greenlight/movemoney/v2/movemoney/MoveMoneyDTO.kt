/*
 * Defines the JSON shapes for a money-move flow, mapped by kotlinx.serialization onto snake_case
 * keys. Detail holds the screen texts, the source and destination options, the preselected
 * accounts and the keypad amount. SubmitRequest holds the chosen source and destination, the
 * amount, the child id and optional wallet funding and note. The two classes share no state and
 * depend on each other only through the shared data types.
 */
package me.greenlight.movemoney.v2.movemoney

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
 * Serves only as a namespace for the two classes. Only selectedSourceAccountId has a default, so
 * it is the one key that may be missing when decoding. walletFunding and note are nullable but
 * have no default, so by default their keys must still be present, even if null.
 * keypadAllowedAmount goes through BigDecimalSerializer, which keeps it as a BigDecimal rather
 * than a floating-point number.
 */
object MoveMoneyDTO {
    // region Detail
    // -- 'selected_source_account_id' (nullable, string)
    // -- 'selected_destination_account_id' (not nullable, string)
    @Serializable
    data class Detail(
        @SerialName("selected_source_account_id") val selectedSourceAccountId: String? = null,
        @SerialName("selected_destination_account_id") val selectedDestinationAccountId: String,
        @SerialName("page_title") val pageTitle: String,
        @SerialName("cta_text") val ctaText: String,
        @SerialName("add_note_cta_text") val addNoteCtaText: String,
        @SerialName("source_page_title") val sourcePageTitle: String,
        @SerialName("destination_page_title") val destinationPageTitle: String,
        @SerialName("source") val source: Source,
        @SerialName("destination") val destination: Destination,
        @SerialName("keypad_page_title") val keypadPageTitle: String,
        @SerialName("keypad_cta_text") val keypadCtaText: String,
        @SerialName("keypad_allowed_amount") @Serializable(with = BigDecimalSerializer::class) val keypadAllowedAmount: BigDecimal,
        @SerialName("unselected_balance_text") val unselectedBalanceText: String
    )
    // endregion

    // region Submit
    // -- 'child_id' (not nullable, string)
    // -- 'source' (not nullable, object): SourceDestination
    // -- 'destination' (not nullable, object): SourceDestination
    // -- 'wallet_funding' (nullable, object): WalletFunding
    // -- 'amount' (not nullable, object): AmountDTO
    // -- 'note' (nullable, object): NoteDTO
    @Serializable
    data class SubmitRequest(
        @SerialName("source") val source: SourceDestination,
        @SerialName("destination") val destination: SourceDestination,
        @SerialName("amount") val amount: AmountDTO,
        @SerialName("child_id") val childId: String,
        @SerialName("wallet_funding") val walletFunding: WalletFunding?,
        @SerialName("note") val note: NoteDTO?
    )
    // endregion
}
