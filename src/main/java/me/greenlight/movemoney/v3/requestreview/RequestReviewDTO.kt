package me.greenlight.movemoney.v3.requestreview

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import me.greenlight.movemoney.data.ImageDTO

/**
 * Wire types of the request review endpoints of MoveMoneyApi.
 */
object RequestReviewDTO {

    /**
     * Screen details of one money request.
     */
    @Serializable
    data class Detail(
        @SerialName("child_avatar") val childAvatar: ImageDTO.Avatar,
        @SerialName("requested_amount") val requestedAmount: String,
        val title: String,
        val subtitle: String,
        @SerialName("child_note") val childNote: Note? = null,
        @SerialName("add_note_hint") val addNoteHint: String,
        @SerialName("primary_cta") val primaryCta: CtaButton,
        @SerialName("secondary_cta") val secondaryCta: CtaButton,
        @SerialName("child_card_id") val childCardId: String,
        @SerialName("confirm_cancel_dialog") val confirmCancelDialog: ConfirmCancel? = null,
    )

    /**
     * Asked before a decline goes through.
     */
    @Serializable
    data class ConfirmCancel(
        val title: String,
        val subtitle: String,
        @SerialName("primary_cta") val primaryCta: CtaButton,
        @SerialName("secondary_cta") val secondaryCta: CtaButton,
    )

    @Serializable
    data class Note(
        val message: String?,
        @SerialName("image_uuid") val imageUuid: String?,
        @SerialName("image_url") val imageUrl: String? = null,
    )

    @Serializable
    enum class Action {
        @SerialName("APPROVE") Approve,
        @SerialName("DECLINE") Decline,
        @SerialName("WALLET_FUNDING_TRANSFER") WalletFundingTransfer,
        @SerialName("WALLET_FUNDING_CANCEL") WalletFundingCancel,
    }

    @Serializable
    data class CtaButton(
        val text: String,
        val action: Action,
    )

    object Submit {

        @Serializable
        data class Request(
            @SerialName("action_type") val actionType: String,
            val data: Note,
            @SerialName("wallets_to_debit") val walletsToDebit: Map<String, String>?,
            @SerialName("user_allowed_minimum_deposit") val userAllowedMinimumDeposit: Boolean?,
        )

        @Serializable
        sealed class Response {

            @Serializable
            @SerialName("FAILURE")
            data class Failure(val message: String) : Response()

            @Serializable
            @SerialName("SUCCESS")
            data class Success(val message: String) : Response()

            @Serializable
            @SerialName("WALLET_SHORT_CHALLENGE")
            data class WalletShortChallenge(
                val title: String,
                val subtitle: String,
                val items: List<Item>? = null,
                @SerialName("primary_cta") val primaryCta: CtaButton,
                @SerialName("secondary_cta") val secondaryCta: CtaButton,
                @SerialName("selected_id") val selectedId: String? = null,
            ) : Response() {

                @Serializable
                data class Item(
                    val id: String,
                    @SerialName("wallet_funding") val walletFunding: Map<String, String>,
                    val image: ImageDTO,
                    val title: String,
                    val subtitle: String,
                )
            }
        }
    }
}
