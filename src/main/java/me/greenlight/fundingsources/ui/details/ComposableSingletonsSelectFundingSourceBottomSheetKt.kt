/*
 * Holds three fixed composable lambdas that render the funding-source selection bottom sheet with
 * hard-coded state: a deposit variant, an autofunding variant, and the loading skeleton. Both
 * sheet lambdas build a SelectFundingSourceData from the same previewFundingSourcesList and pass
 * no-op callbacks, so selecting an option or tapping a button changes nothing.
 */
package me.greenlight.fundingsources.ui.details

import androidx.compose.runtime.Composable

import me.greenlight.fundingsources.data.dto.FundingSourceDetailDTO
import me.greenlight.ui.util.UiMessage

/**
 * The backquoted name contains a dollar sign, which breaks Kotlin class-naming conventions, and
 * this suppression silences that inspection warning.
 */
@Suppress("ClassName")
object `ComposableSingletons$SelectFundingSourceBottomSheetKt` {
    /**
     * Deposit variant: type DEPOSIT, both action buttons get a false flag and empty click
     * handlers, and "Cancel" is the dismiss text.
     */
    internal val lambda_1: @Composable () -> Unit = {
        SelectFundingSourceBottomSheet(
            bottomSheetState = FundingSourceDetailsViewModel.BottomSheetState.SelectFundingSourceData(
                selectFundingSourceType = FundingSourceDetailDTO.SelectFundingSourceType.DEPOSIT,
                title = UiMessage("Select a funding source"),
                infoText = UiMessage("Choose a linked account for your deposit"),
                selectableFundingSources = previewFundingSourcesList,
                switchAndContinueCTAData = FundingSourceDetailsViewModel.CTAData(
                    UiMessage("Continue"),
                    false,
                    {}
                ),
                turnOffAutoFundingCTAData = FundingSourceDetailsViewModel.CTAData(
                    UiMessage("Continue without selecting"),
                    false,
                    {}
                ),
                dismissCTAText = UiMessage("Cancel")
            ),
            onFundingSourceSelected = {},
            onDismiss = {}
        )
    }

    /**
     * Autofunding variant: built like lambda_1, differing only in the AUTO_FUNDING type and in
     * texts that ask the user to switch or turn off autofunding before removing this source.
     */
    internal val lambda_2: @Composable () -> Unit = {
        SelectFundingSourceBottomSheet(
            bottomSheetState = FundingSourceDetailsViewModel.BottomSheetState.SelectFundingSourceData(
                selectFundingSourceType = FundingSourceDetailDTO.SelectFundingSourceType.AUTO_FUNDING,
                title = UiMessage("This funding source is used for autofunding"),
                infoText = UiMessage("Please select another funding source to use for autofunding before you remove this one"),
                selectableFundingSources = previewFundingSourcesList,
                switchAndContinueCTAData = FundingSourceDetailsViewModel.CTAData(
                    UiMessage("Switch and continue"),
                    false,
                    {}
                ),
                turnOffAutoFundingCTAData = FundingSourceDetailsViewModel.CTAData(
                    UiMessage("Turn off autofunding and continue"),
                    false,
                    {}
                ),
                dismissCTAText = UiMessage("Cancel")
            ),
            onFundingSourceSelected = {},
            onDismiss = {}
        )
    }

    /**
     * Renders the placeholder skeleton, which takes no state or callbacks.
     */
    internal val lambda_3: @Composable () -> Unit = {
        SelectFundingSourceBottomSheetSkeleton()
    }
}
