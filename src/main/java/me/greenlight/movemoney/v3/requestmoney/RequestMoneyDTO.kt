/*
 * Defines the kotlinx.serialization JSON models for a request-money flow. Detail describes the
 * screens, keypad limit, nav bar item and the source and destination sections, whose entries are
 * polymorphic Items told apart by an "item_type" field. Submit pairs the request body with a
 * response holding a status and a message. Snake_case wire keys map to Kotlin names through
 * SerialName.
 */
package me.greenlight.movemoney.v3.requestmoney

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonObject
import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.BigDecimalSerializer
import me.greenlight.movemoney.data.ImageDTO
import me.greenlight.movemoney.data.NoteDTO
import me.greenlight.movemoney.v3.transfer.TransferMoneyDTO

@Serializable
object RequestMoneyDTO {
    /**
     * Only the two selected ids have defaults, so they may be absent; every other key must appear
     * in the JSON, including nullable cardId.
     */
    @Serializable
    data class Detail(
        @SerialName(value = "selected_source_id") val selectedSourceAccountId: String? = null,
        @SerialName(value = "selected_destination_id") val selectedDestinationAccountId: String? = null,
        val transfer: ScreenData,
        val request: ScreenData,
        @SerialName(value = "add_note_cta_text") val addNoteCtaText: String,
        @SerialName(value = "unselected_balance_text") val unselectedBalanceText: String,
        @SerialName(value = "keypad_page_title") val keypadPageTitle: String,
        @SerialName(value = "keypad_cta_text") val keypadCtaText: String,
        @SerialName(value = "keypad_allowed_amount")
        @Serializable(with = BigDecimalSerializer::class)
        val keypadAllowedAmount: BigDecimal,
        @SerialName(value = "navbar_trailing_item") val navBarTrailingItem: NavBarItem,
        @SerialName(value = "card_id") val cardId: String?,
        @SerialName(value = "source_sections") val sourceSections: List<Section>,
        @SerialName(value = "destination_sections") val destinationSections: List<Section>
    )

    object Submit {
        /**
         * Source and destination stay raw JsonObjects, so whatever shape the caller builds is sent
         * through without a typed model; note has no default, so it is always written, possibly as
         * null.
         */
        @Serializable
        data class Request(
            val source: JsonObject,
            val destination: JsonObject,
            val amount: AmountDTO,
            val note: NoteDTO?
        )

        @Serializable
        class Response(val status: StatusType, val message: String)

        /**
         * Decoding maps the status string to a constant by exact name, so a value outside these
         * four fails to decode.
         */
        @Serializable
        enum class StatusType {
            COMPLETED,
            PROCESSING,
            CANCELED,
            REJECTED,
        }
    }

    /**
     * The "item_type" value selects the subclass by its SerialName; for example,
     * {"item_type":"ACTION_CARD",...} decodes to ActionCard, and an unregistered value fails.
     */
    @Serializable
    @JsonClassDiscriminator("item_type")
    sealed interface Item {
        val id: String

        @Serializable
        data class ItemSelectionDetail(
            val title: String,
            val subtitle: String? = null,
            val badge: TransferMoneyDTO.ItemBadge? = null,
            val image: ImageDTO? = null
        )

        @Serializable
        data class ItemSummaryDetail(
            val title: String,
            val description: String? = null,
            val image: ImageDTO,
        )

        /**
         * Metadata is kept as untyped JSON; a null allowedDestinations differs from an empty list,
         * and the key must be present either way.
         */
        @Serializable
        @SerialName("SELECTABLE_ACCOUNT")
        data class SelectableAccount(
            override val id: String,
            val type: SelectableAccountType,
            val metadata: JsonObject,
            val balance: AmountDTO?,
            @SerialName("summary_screen") val summaryScreen: ItemSummaryDetail,
            @SerialName("selection_screen") val selectionScreen: ItemSelectionDetail,
            val selectable: Boolean,
            @SerialName("allowed_destinations") val allowedDestinations: List<SelectableAccountType>?
        ) : Item

        @Serializable
        @SerialName("ACTION_CARD")
        data class ActionCard(
            override val id: String,
            @SerialName("selection_screen") val selectionScreen: ItemSelectionDetail,
            val deeplink: String
        ) : Item

        @Serializable
        enum class SelectableAccountType {
            SPEND_ANYWHERE,
            GENERAL_SAVINGS,
            SAVINGS_GOAL,
            SAVINGS_ACCOUNT,
            FAMILY_MEMBER,
            PREPAID_SPEND_ACCOUNT,
            PREPAID_PARENT_ACCOUNT,
            CATEGORY,
            MERCHANT,
            GIVING,
            CASH_TO_WITHDRAW
        }
    }

    /**
     * A missing "items" key decodes to an empty list, while "title" has no default and must be
     * present even when null.
     */
    @Serializable
    data class Section(
        val title: String?,
        val items: List<Item> = emptyList()
    )

    @Serializable
    data class QRCode(
        val link: String,
        val title: String
    )

    /**
     * Detail uses one instance for the transfer mode and one for the request mode.
     */
    @Serializable
    data class ScreenData(
        @SerialName(value = "page_title") val pageTitle: String,
        @SerialName(value = "cta_text") val ctaText: String,
        @SerialName("source_page_title")
        val sourcePageTitle: String,
        @SerialName(value = "destination_page_title")
        val destinationPageTitle: String
    )

    @Serializable
    data class NavBarItem(
        val icon: String,
        val deeplink: String
    )
}
