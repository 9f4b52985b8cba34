/*
 * Renders ParentCardManagementScreen with the usual card data plus a WarningNotice, so the Success
 * state carries a rejected custom image warning with an upload action. Its callbacks are the no-op
 * values Kt3_1 to Kt3_4. Kt4 wraps this content in Screen.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.runtime.Composable
import me.greenlight.debit.data.remote.dto.BrazeOptionalCardDTO
import me.greenlight.debit.data.remote.dto.CTA
import me.greenlight.debit.data.remote.dto.CardData
import me.greenlight.debit.data.remote.dto.CardInformationDTO
import me.greenlight.debit.data.remote.dto.WarningNotice

/**
 * WarningNotice is built from positional arguments: two text lines, a CTA that pairs a label with
 * a URI string, and null as the fourth argument. Every callback here is a no-op, so pressing the
 * CTA or raising any event from this content has no effect.
 */
internal val ComposableSingletonsParentCardManagementScreenKt3: @Composable () -> Unit =
    {
        ParentCardManagementScreen(
            state = CardManagementViewModel.State.Parent.Success(
                cardInformation = CardInformationDTO.EMPTY.copy(
                    cardData = CardData(
                        title = "John's debit card",
                        cardNumber = "**** 1234",
                        lastUsed = "Last used 10/01/1998",
                    ),
                    warningNotice = WarningNotice(
                        "Custom card image was rejected",
                        "Please upload a new image to receive your custom debit card",
                        CTA("Upload image", "sampleapp://upload-image"),
                        null
                    )
                ),
                brazeOptionalCard = BrazeOptionalCardDTO.MOCKED,
                isEligible = true,
                childName = "Kiddo"
            ),
            event = ComposableSingletonsParentCardManagementScreenKt3_1,
            processEvent = ComposableSingletonsParentCardManagementScreenKt3_2,
            uiEventResultHandler = ComposableSingletonsParentCardManagementScreenKt3_3,
            openUrl = ComposableSingletonsParentCardManagementScreenKt3_4
        )
    }
