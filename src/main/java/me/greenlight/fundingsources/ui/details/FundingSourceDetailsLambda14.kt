package me.greenlight.fundingsources.ui.details

import androidx.compose.runtime.Composable
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO

/**
 * Renders FundingSourceDetailsScreen with a FundingSourceDetailsViewModel.State built entirely
 * from literal values and five callback objects that do nothing, so no view model or data loading
 * is involved. The funding source is a removable DebitCard titled "Debit" with verificationStatus
 * TrialWithdrawal. Universal use is disabled, and both entity transfer and entity deposit are off.
 * Apart from these values and the title, the arguments repeat those used for the "Debit Card"
 * rendering. Because no callback changes anything, the rendered screen keeps showing exactly this
 * state.
 */
internal object FundingSourceDetailsLambda14 {
    @Composable
    fun invoke() {
        // The fixed values are: bottom sheet NotShown, popconfirm hidden, error null,
        // canControlAsBank false and actionItems empty. Both toggle options share one illustration
        // name and differ only in title and description. DebitCard gets two positional arguments.
        // The first two callbacks take a Boolean and the rest take none. Each comes from its own
        // object in this package, so wiring in real behaviour only means changing that argument.
        FundingSourceDetailsScreen(
            state =
                FundingSourceDetailsViewModel.State(
                    fundingSource =
                        FundingSourcesDTO.FundingSource(
                            id = "1234",
                            image = FundingSourcesDTO.Image.Icon("ic_card"),
                            title = "Debit",
                            subtitle = "•••• 1234",
                            addedByText = "Added by you",
                            isPreferred = false,
                            isPrivate = false,
                            verificationStatus = FundingSourcesDTO.VerificationStatus.TrialWithdrawal,
                            fundingSourceType =
                                FundingSourcesDTO.FundingSourceType.DebitCard(
                                    "12/26",
                                    false
                                ),
                            isDefault = false,
                            allowsWithdrawal = true,
                            allowsDeposit = true,
                            allowsInstantWithdrawal = true,
                            allowsEntityTransfer = false,
                            allowEntityDeposit = false,
                            isRemovable = true,
                            actionItems = emptyList()
                        ),
                    metadata =
                        FundingSourcesDTO.FundingSourceDetailsMetadata(
                            removeButtonTitle = "Remove funding source",
                            preferredToggleOptions =
                                FundingSourcesDTO.FundingSourceToggleOptions(
                                    iconImage =
                                        FundingSourcesDTO.Image.Illustration(
                                            "funding_source_type_debit"
                                        ),
                                    title = "Preferred funding source",
                                    description = "This is your preferred funding source"
                                ),
                            privateToggleOptions =
                                FundingSourcesDTO.FundingSourceToggleOptions(
                                    iconImage =
                                        FundingSourcesDTO.Image.Illustration(
                                            "funding_source_type_debit"
                                        ),
                                    title = "Private funding source",
                                    description = "This is your private funding source"
                                )
                        ),
                    universalUseEnabled = false,
                    triggerUniversalUsesBottomSheet = FundingSourceDetailsViewModel.BottomSheetState.NotShown,
                    canControlAsBank = false,
                    showUniversalUsePopconfirm = false,
                    error = null
                ),
            onNavigationBackClick = FundingSourceDetailsLambda14Callback1,
            onRemovedFundingSource = FundingSourceDetailsLambda14Callback2,
            onUpdateFundingSource = FundingSourceDetailsLambda14Callback3,
            onUniversalTogglePress = FundingSourceDetailsLambda14Callback4,
            onPrivateTogglePress = FundingSourceDetailsLambda14Callback5
        )
    }
}
