/*
 * Holds one card's display and status data, decoded from JSON by kotlinx.serialization and passed
 * between Android components as a Parcelable. Keys whose properties have defaults may be missing
 * from the JSON; the rest must be present.
 */
package me.greenlight.debit.data.remote.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parcelize builds the Parcelable code from the constructor properties only, so each nested type
 * must also be parcelable.
 */
@Parcelize
@Serializable
data class CardInformationDTO(
    @SerialName("card_image") val cardImageUrl: String,
    @SerialName("card_data") val cardData: CardData? = null,
    @SerialName("reported_lost_or_stolen") val wasReportedLostOrStolen: Boolean,
    @SerialName("allow_connected_payment_apps") val allowConnectedPaymentApps: Boolean,
    @SerialName("card_order_status") val cardOrderStatus: CardOrderStatus? = null,
    @SerialName("warning_notice") val warningNotice: WarningNotice? = null,
    @SerialName("neutral_notice") val neutralNotice: NeutralNotice? = null,
    @SerialName("card_lock_status") val cardLockStatus: CardLockStatus,
    @SerialName("card_id") val cardId: String,
    @SerialName("replacement_order_eligible") val eligibleToReplaceCard: Boolean = false,
    @SerialName("replace_eligibility_error") val replacementEligibilityError: ReplacementEligibilityErrorMessage? = null,
    @SerialName("custom_order_eligible") val eligibleToOrderCustomCard: Boolean = false
): Parcelable {
    companion object {
        /**
         * Shared fixed instance with a blank image URL, optional fields null and both eligibility
         * flags left at their false defaults.
         */
        val EMPTY: CardInformationDTO = CardInformationDTO(
            cardImageUrl = "",
            cardData = null,
            wasReportedLostOrStolen = false,
            allowConnectedPaymentApps = false,
            cardOrderStatus = null,
            warningNotice = null,
            neutralNotice = null,
            cardLockStatus = CardLockStatus(false, true, "Lock card", "Card is unlocked"),
            cardId = "179237",
        )
    }

    /**
     * Has no backing field, so it is neither serialized nor parcelled and reflects cardLockStatus
     * on every read.
     */
    val cardIsLocked: Boolean
        get() = cardLockStatus.isLocked
}
