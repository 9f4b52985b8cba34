/*
 * Renders FundingSourceDetailsScreen inside Screen for a hand-built PayPal funding source that is
 * enabled, verified, preferred and private, with all five screen callbacks left empty.
 */
package me.greenlight.fundingsources.ui.details

import androidx.compose.runtime.Composable
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO
import me.greenlight.ui.Screen

/**
 * Private and parameterless, so no other file can call it.
 */
@CorePreview
@Composable
private fun FundingSourceDetailsViewPreviewPayPal() = Screen {
    // Apart from name, type and isEnabled = true, this State matches the Venmo preview field for
    // field. The five trailing values are positional, so if State's parameter order changes and
    // the types still line up, they silently take on other meanings. The empty tags list passes no
    // tags.
    FundingSourceDetailsScreen(FundingSourceDetailsViewModel.State(
        fundingSource = FundingSourcesDTO.FundingSource(
            id = "1234",
            image = FundingSourcesDTO.Image.Icon("ic_card"),
            name = "PayPal",
            email = "User@mail.example",
            addedBy = "Added by you",
            isEnabled = true,
            isSelectable = true,
            verificationStatus = FundingSourcesDTO.VerificationStatus.Verified,
            type = FundingSourcesDTO.FundingSourceType.Paypal,
            isLinked = false,
            isPreferred = true,
            isPrivate = true,
            isExpired = false,
            canRemove = true,
            canEdit = true,
            isFavorite = true,
            tags = listOf()
        ),
        expandedFundingSourceDetailsMetadata = FundingSourcesDTO.FundingSourceDetailsMetadata(
            removeSelfText = "Remove funding source",
            isPreferredToggleOptions = FundingSourcesDTO.FundingSourceToggleOptions(
                image = FundingSourcesDTO.Image.Illustration("funding_source_type_debit"),
                title = "Preferred funding source",
                subtitle = "This is your preferred funding source"
            ),
            isPrivateToggleOptions = FundingSourcesDTO.FundingSourceToggleOptions(
                image = FundingSourcesDTO.Image.Illustration("funding_source_type_debit"),
                title = "Private funding source",
                subtitle = "This is your private funding source"
            )
        ),
        false,
        FundingSourceDetailsViewModel.BottomSheetState.NotShown,
        false,
        false,
        null
    ),
                               { },
                               { },
                               { },
                               { },
                               { })
}
