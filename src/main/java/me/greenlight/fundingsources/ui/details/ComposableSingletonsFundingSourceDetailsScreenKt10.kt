/*
 * Builds a complete sample state for the funding source details screen and renders it with empty
 * callbacks. A debit card funding source, two toggle option sets and the metadata all feed into
 * one FundingSourceDetailsViewModel.State, which is then passed to FundingSourceDetailsScreen.
 */
package me.greenlight.fundingsources.ui.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO

internal object ComposableSingletonsFundingSourceDetailsScreenKt10 {
    // Preview content: details of a sample debit card funding source.
    internal val lambda4: @Composable () -> Unit =
        composableLambdaInstance(-489615791, false) @Composable {
            val icon = FundingSourcesDTO.Image.Icon("ic_card")
            val verificationStatus = FundingSourcesDTO.VerificationStatus.TrialWithdrawal
            // The expiration text and isExpired are set separately here, so nothing ties "12/26"
            // to the false flag.
            val type = FundingSourcesDTO.FundingSourceType.DebitCard(
                expiration = "12/26",
                isExpired = false
            )
            // The subtitle is four bullet characters followed by 1234, the same digits as the id.
            // The remove action is unavailable but hasRemoveActionSubtitle is true, and actions is
            // empty.
            val fundingSource = FundingSourcesDTO.FundingSource(
                id = "1234",
                image = icon,
                title = "Debit",
                subtitle = "\u2022\u2022\u2022\u2022 1234",
                supportText = "Added by you",
                isPreferred = false,
                isPrivate = false,
                verificationStatus = verificationStatus,
                fundingSourceType = type,
                isVisible = false,
                isActionable = true,
                isDebitEligible = true,
                isCreditEligible = true,
                isPreferredPaymentMethod = false,
                isRemoveActionAvailable = false,
                hasRemoveActionSubtitle = true,
                actions = emptyList()
            )
            // The preferred and private option sets use the same illustration and differ only in
            // their header and description text.
            val preferredOptions = FundingSourcesDTO.FundingSourceToggleOptions(
                image = FundingSourcesDTO.Image.Illustration("funding_source_type_debit"),
                header = "Preferred funding source",
                description = "This is your preferred funding source"
            )
            val privateOptions = FundingSourcesDTO.FundingSourceToggleOptions(
                image = FundingSourcesDTO.Image.Illustration("funding_source_type_debit"),
                header = "Private funding source",
                description = "This is your private funding source"
            )
            // The remove prompt is on while the bottom sheet is NotShown, no error is set, and
            // both the hide and make-preferred buttons are off.
            val state = FundingSourceDetailsViewModel.State(
                fundingSource = fundingSource,
                actionText = FundingSourcesDTO.FundingSourceDetailsMetadata(
                    "Remove funding source",
                    preferredOptions,
                    privateOptions
                ),
                showRemovePrompt = true,
                bottomSheetState = FundingSourceDetailsViewModel.BottomSheetState.NotShown,
                isHideButtonAvailable = false,
                isMakePreferredButtonAvailable = false,
                error = null
            )
            // The five empty lambdas are passed by position, so changing the screen's parameter
            // order would silently rebind them.
            FundingSourceDetailsScreen(
                state,
                {},
                {},
                {},
                {},
                {}
            )
        } as @Composable () -> Unit
}
