/*
 * Renders FundingSourcesScreen from a fixed copy of fundingSourcesState, showing the U.S.
 * Bank-only add bar with its disclaimer and a single section, with every bottom sheet set to
 * NotShown.
 */
package me.greenlight.fundingsources.ui.landingpage

import androidx.compose.runtime.Composable

@Composable
internal fun FundingSourcesScreenLambda10() {
    // copy keeps all other fields and overrides only four of them: "contact support" is passed as
    // a second argument and also appears word for word in the disclaimer text, the section keeps
    // everything but editMode, which becomes null, and the eleven callbacks are passed by
    // position, so their order must match FundingSourcesScreen's parameters.
    FundingSourcesScreen(
        fundingSourcesState = fundingSourcesState.copy(
            addFundingSourceRequested = false,
            barText = "Add a U.S. Bank funding source",
            barDisclaimer = FundingSourcesViewModel.AddFundingSourceDisclaimer(
                "If you would like to add a non-U.S. Bank funding source you will need to give up your US Bank promotion. For assistance, please contact support.\n\nClicking certain links may redirect you to your U.S. Bank app.",
                "contact support"
            ),
            sections = listOf(otherFundingSourceSection.copy(editMode = null))
        ),
        confirmAddFundingSourceBottomSheetState = FundingSourcesViewModel.AddFundingSourceBottomSheetState.NotShown,
        plaidReVerificationBottomSheetState = FundingSourcesViewModel.PlaidReVerificationBottomSheetState.NotShown,
        pendingFundingSourceBottomSheetState = FundingSourcesViewModel.PendingFundingSourceBottomSheetState.NotShown,
        FundingSourcesScreen2Callback1,
        FundingSourcesScreen2Callback2,
        FundingSourcesScreen2Callback3,
        FundingSourcesScreen2Callback4,
        FundingSourcesScreen2Callback5,
        FundingSourcesScreen2Callback6,
        FundingSourcesScreen2Callback7,
        FundingSourcesScreen2Callback8,
        FundingSourcesScreen2Callback9,
        FundingSourcesScreen2Callback10,
        FundingSourcesScreen2Callback11
    )
}
