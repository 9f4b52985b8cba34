/*
 * Renders AddMoneyScreen inside GLUiTheme for design-time previews, with a no-op lambda for every
 * callback and a factory that returns one shared object implementing AddMoneyViewModel. That
 * object keeps its data in Compose MutableState fields, set to a State whose sheet is
 * DebitCardSheet.AddDebitCard and to a null 3DS result. None of its action or lifecycle methods
 * changes those fields, so all three previews show the same screen data.
 */
package me.greenlight.movemoney.v2.addmoney

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.collections.immutable.ImmutableList
import me.greenlight.movemoney.ui.InstantFundItem
import me.greenlight.movemoney.v2.ThreeDSResult
import me.greenlight.movemoney.v2.addmoney.AddMoneyViewModel.DebitCardSheet
import me.greenlight.movemoney.v2.addmoney.AddMoneyViewModel.State
import me.greenlight.movemoney.v2.ui.AddFundingSourceBottomSheet
import me.greenlight.movemoney.v2.ui.FundingSourceBottomSheet
import me.greenlight.ui.token.GLUiTheme

@Composable
private fun AddMoneyScreenPreview() {
    GLUiTheme {
        // makeViewModel returns the file-level instance, so every call to the factory yields the
        // same object.
        AddMoneyScreen(
            onScreenClose = {},
            onContinueClick = { _, _ -> },
            onGoToDashboardClick = {},
            onContinueBankAccountCtaClick = {},
            onAddDebitCardCtaClick = {},
            onSelectDebitCardCtaClick = {},
            onTopUp = { _, _ -> },
            onContactSupportClick = {},
            makeViewModel = { addMoneyViewModel },
        )
    }
}

@Composable
private fun AddMoneyNetworkErrorScreenPreview() {
    GLUiTheme {
        AddMoneyScreen(
            onScreenClose = {},
            onContinueClick = { _, _ -> },
            onGoToDashboardClick = {},
            onContinueBankAccountCtaClick = {},
            onAddDebitCardCtaClick = {},
            onSelectDebitCardCtaClick = {},
            onTopUp = { _, _ -> },
            onContactSupportClick = {},
            makeViewModel = { addMoneyViewModel },
        )
    }
}

@Composable
private fun AddMoneyGeneralErrorScreenPreview() {
    GLUiTheme {
        AddMoneyScreen(
            onScreenClose = {},
            onContinueClick = { _, _ -> },
            onGoToDashboardClick = {},
            onContinueBankAccountCtaClick = {},
            onAddDebitCardCtaClick = {},
            onSelectDebitCardCtaClick = {},
            onTopUp = { _, _ -> },
            onContactSupportClick = {},
            makeViewModel = { addMoneyViewModel },
        )
    }
}

// Static stand-in view model used by the previews.
private val addMoneyViewModel: AddMoneyViewModel =
    object : AddMoneyViewModel {
        // Held in mutableStateOf, so reads through dataState inside a composable are
        // snapshot-tracked; nothing here writes a new value, so the screen stays on the
        // add-debit-card sheet.
        private val state: MutableState<State> =
            mutableStateOf(State(sheet = DebitCardSheet.AddDebitCard))
        private val threeDSResult: MutableState<ThreeDSResult?> =
            mutableStateOf(null)

        // The getter is marked @Composable to match the interface and only reads the current value
        // of state.
        override val dataState: State
            @Composable
            get() = state.value

        override val threeDSVerificationResult: ThreeDSResult?
            @Composable
            get() = threeDSResult.value

        // Returns at once and ignores env, null included, so no effects run during preview.
        override suspend fun effect(env: AddMoneyViewModelEnv?) = Unit

        override fun onFirstComposition() = Unit

        // onSuccess is never invoked, so the continue flow never leaves this screen.
        override fun onContinueClick(
            amountToAdd: IssueMoneyAmount,
            fundingSource: FundingSourceAccount,
            onSuccess: (AddFundsViewModel) -> Unit
        ) = Unit

        override fun onPrimaryCta() = Unit

        override fun onSecondaryCta() = Unit

        override fun onDismissSheet() = Unit

        override fun onInstantFundSelect(fund: InstantFundItem) = Unit

        // The supplied result is dropped, so threeDSVerificationResult stays null.
        override fun onSupplyThreeDsResult(result: ThreeDSResult) = Unit
    }
