/*
 * Renders FundingSourceDetailsScreen with a FundingSourceDetailsViewModel.State built entirely
 * from literal values and five callback objects that do nothing, so the screen shows without a
 * view model or any data loading. The state describes a Verified, removable DebitCard source
 * titled "Debit Card". Universal use is enabled, entity transfer is allowed and entity deposit is
 * not. Nothing is read from elsewhere, and no callback writes anything back. Interacting with the
 * rendered screen therefore never changes what it shows.
 */
package me.greenlight.fundingsources.ui.details

import androidx.compose.runtime.Composable
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO

internal object FundingSourceDetailsLambda12 {
    @Composable
    fun invoke() {
        // The State is rebuilt from the same literals each time invoke runs. The chosen values
        // are: bottom sheet NotShown, popconfirm hidden, error null, canControlAsBank false and
        // actionItems empty. Both toggle options reuse one illustration name. Callbacks 1 and 2
        // take a Boolean, while 3 to 5 take nothing. Each is a separate object in this package, so
        // replacing one with a real handler only changes its argument here.
        FundingSourceDetailsScreen(
            state =
                FundingSourceDetailsViewModel.State(
                    fundingSource =
                        FundingSourcesDTO.FundingSource(
                            id = "1234",
                            image = FundingSourcesDTO.Image.Icon("ic_card"),
                            title = "Debit Card",
                            subtitle = "•••• 1234",
                            addedByText = "Added by you",
                            isPreferred = false,
                            isPrivate = false,
                            verificationStatus = FundingSourcesDTO.VerificationStatus.Verified,
                            fundingSourceType =
                                FundingSourcesDTO.FundingSourceType.DebitCard(
                                    "12/26",
                                    false
                                ),
                            isDefault = false,
                            allowsWithdrawal = true,
                            allowsDeposit = true,
                            allowsInstantWithdrawal = true,
                            allowsEntityTransfer = true,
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
                    universalUseEnabled = true,
                    triggerUniversalUsesBottomSheet = FundingSourceDetailsViewModel.BottomSheetState.NotShown,
                    canControlAsBank = false,
                    showUniversalUsePopconfirm = false,
                    error = null
                ),
            onNavigationBackClick = FundingSourceDetailsLambda12Callback1,
            onRemovedFundingSource = FundingSourceDetailsLambda12Callback2,
            onUpdateFundingSource = FundingSourceDetailsLambda12Callback3,
            onUniversalTogglePress = FundingSourceDetailsLambda12Callback4,
            onPrivateTogglePress = FundingSourceDetailsLambda12Callback5
        )
    }
}
