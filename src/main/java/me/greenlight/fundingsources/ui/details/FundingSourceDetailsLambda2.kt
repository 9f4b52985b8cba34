/*
 * Renders FundingSourceDetailsScreen with a FundingSourceDetailsViewModel.State built entirely
 * from literal values and five callback objects that do nothing. The funding source is a Verified
 * DebitCard titled "Discover" whose subtitle carries a bracketed prefix before the masked digits.
 * Here isRemovable is false, and both entity transfer and entity deposit are allowed. Universal
 * use is disabled. No value is read from elsewhere and no callback writes anything back, so the
 * screen always shows this one configuration.
 */
package me.greenlight.fundingsources.ui.details

import androidx.compose.runtime.Composable
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO

/**
 * A stateless singleton; its composable invoke must be called from inside a composition.
 */
internal object FundingSourceDetailsLambda2 {
    @Composable
    fun invoke() {
        // A new State is built from these literals on every run of invoke. The fixed values are:
        // bottom sheet NotShown, popconfirm hidden, error null, canControlAsBank false and
        // actionItems empty. The remove button title is still supplied in metadata even though
        // isRemovable is false. Both toggle options reuse one illustration name. The first two
        // callbacks take a Boolean and the other three take none. Each is its own object in this
        // package, replaceable at its argument alone.
        FundingSourceDetailsScreen(
            state =
                FundingSourceDetailsViewModel.State(
                    fundingSource =
                        FundingSourcesDTO.FundingSource(
                            id = "1234",
                            image = FundingSourcesDTO.Image.Icon("ic_card"),
                            title = "Discover",
                            subtitle = "[Checking/saving] •••• 1234",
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
                            allowEntityDeposit = true,
                            isRemovable = false,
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
            onNavigationBackClick = FundingSourceDetailsLambda2Callback1,
            onRemovedFundingSource = FundingSourceDetailsLambda2Callback2,
            onUpdateFundingSource = FundingSourceDetailsLambda2Callback3,
            onUniversalTogglePress = FundingSourceDetailsLambda2Callback4,
            onPrivateTogglePress = FundingSourceDetailsLambda2Callback5
        )
    }
}
