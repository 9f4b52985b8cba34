/*
 * Sample card DTOs for an active card with no PIN set and delivery status index 1. The locked
 * variant is a copy of the unlocked one with actualLockStatus set to true. Both properties use
 * getters, so each read builds a new CardInformationDTO, while the nested CardData, status and
 * lock objects are shared instances.
 */
package me.greenlight.debit.util

import me.greenlight.debit.data.remote.dto.CardData
import me.greenlight.debit.data.remote.dto.CardInformationDTO
import me.greenlight.debit.data.remote.dto.CardLockStatus
import me.greenlight.debit.data.remote.dto.CardOrderStatus

internal object DebitCardDTOFixtures {

    const val CARD_INFO_TITLE = "Candy's debit card"
    const val CARD_INFO_SUBTITLE = "•••• [2343]"
    const val CARD_INFO_USAGE = "Last used 10/01/2023"
    const val CARD_IMAGE_URL = "https://images.example/card.png"

    internal val CARD_DATA_NORMAL_OPERATION = CardData(
        cardTitle = CARD_INFO_TITLE,
        cardNumber = CARD_INFO_SUBTITLE,
        cardDetails = CARD_INFO_USAGE
    )

    /**
     * The actual status (unlocked) and the requested status (locked) differ here.
     */
    internal val CARD_LOCK_STATUS_NORMAL_OPERATION = CardLockStatus(
        actualLockStatus = false,
        requestedLockStatus = true,
        errorMessage = "",
        lastLockedDate = ""
    )

    internal val CARD_STATUS_NORMAL_OPERATION = CardOrderStatus(
        status = "Preparing your card",
        statusDescription = "Check your delivery status",
        isCardProcessing = false,
        deliverLabel = "Track",
        mailServiceTrackingLink = "",
        statusIndex = 1
    )

    /**
     * The unnamed null is positional, so it fills the sixth constructor parameter, between status
     * and lockStatus.
     */
    internal val UNLOCKED_CARD_NORMAL_OPERATION
        get() = CardInformationDTO(
            cardImageUrl = CARD_IMAGE_URL,
            cardData = CARD_DATA_NORMAL_OPERATION,
            isPinSetUp = false,
            isActive = true,
            status = CARD_STATUS_NORMAL_OPERATION,
            null,
            lockStatus = CARD_LOCK_STATUS_NORMAL_OPERATION,
            panId = "179237"
        )

    /**
     * Only actualLockStatus changes; requestedLockStatus is still true, so the actual and
     * requested states now agree.
     */
    internal val LOCKED_CARD_NORMAL_OPERATION
        get() = UNLOCKED_CARD_NORMAL_OPERATION.copy(
            lockStatus = CARD_LOCK_STATUS_NORMAL_OPERATION.copy(actualLockStatus = true)
        )
}
