/*
 * Renders ParentCardManagementScreen with the same card data as Kt16 plus a CardOrderStatus, so
 * the Success state also carries an order status. Its four callbacks are the top-level no-op
 * values Kt18_1 to Kt18_4 rather than inline lambdas. Kt2 wraps this content in Screen.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.runtime.Composable
import me.greenlight.debit.data.remote.dto.BrazeOptionalCardDTO
import me.greenlight.debit.data.remote.dto.CardData
import me.greenlight.debit.data.remote.dto.CardInformationDTO
import me.greenlight.debit.data.remote.dto.CardOrderStatus

/**
 * EMPTY.copy replaces both cardData and cardOrderStatus and keeps every other field of EMPTY. The
 * status has shouldShowLoader set to false and carries a ctaLabel. Every callback ignores its
 * input, so any action from that status changes nothing.
 */
internal val ComposableSingletonsParentCardManagementScreenKt18: @Composable () -> Unit =
    {
        ParentCardManagementScreen(
            state = CardManagementViewModel.State.Parent.Success(
                cardInformation = CardInformationDTO.EMPTY.copy(
                    cardData = CardData(
                        title = "John's debit card",
                        cardNumber = "**** 1234",
                        lastUsed = "Last used 10/01/1998",
                    ),
                    cardOrderStatus = CardOrderStatus(
                        title = "Preparing your card",
                        description = "Check your delivery status",
                        shouldShowLoader = false,
                        ctaLabel = "Track",
                        ctaType = "",
                        order = 1
                    )
                ),
                brazeOptionalCard = BrazeOptionalCardDTO.MOCKED,
                isEligible = true,
                childName = "Kiddo",
            ),
            event = ComposableSingletonsParentCardManagementScreenKt18_1,
            processEvent = ComposableSingletonsParentCardManagementScreenKt18_2,
            uiEventResultHandler = ComposableSingletonsParentCardManagementScreenKt18_3,
            openUrl = ComposableSingletonsParentCardManagementScreenKt18_4
        )
    }
