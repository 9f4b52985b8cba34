/*
 * Renders ParentCardManagementScreen once with a fixed Parent.Success state. Only the card data is
 * set; every other field comes from CardInformationDTO.EMPTY. All four callbacks are inline empty
 * lambdas, so any event or action the screen raises has no effect.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.runtime.Composable
import me.greenlight.debit.data.remote.dto.BrazeOptionalCardDTO
import me.greenlight.debit.data.remote.dto.CardData
import me.greenlight.debit.data.remote.dto.CardInformationDTO

/**
 * Because copy replaces only cardData, the order status and warning notice keep whatever EMPTY
 * holds, unlike the Kt18 and Kt3 variants.
 */
internal val ComposableSingletonsParentCardManagementScreenKt16: @Composable () -> Unit =
    {
        ParentCardManagementScreen(
            state = CardManagementViewModel.State.Parent.Success(
                cardInformation = CardInformationDTO.EMPTY.copy(
                    cardData = CardData(
                        title = "John's debit card",
                        cardNumber = "**** 1234",
                        lastUsed = "Last used 10/01/1998",
                    )
                ),
                brazeOptionalCard = BrazeOptionalCardDTO.MOCKED,
                isEligible = true,
                childName = "Kiddo"
            ),
            event = {},
            processEvent = {},
            uiEventResultHandler = {},
            openUrl = {}
        )
    }
