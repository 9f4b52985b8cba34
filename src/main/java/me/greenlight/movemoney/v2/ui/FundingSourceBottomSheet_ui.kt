/*
 * Two composables put shared sheet content inside a ModalBottomSheet: one shows a plain two-button
 * prompt, the other a selectable list of instant funding items. The caller owns all state. The
 * selected item id comes in as a parameter, and taps are only reported back through callbacks. The
 * list sheet also keeps its own sheet state and coroutine scope, so its secondary button can
 * animate the sheet closed before telling the caller.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package me.greenlight.movemoney.v2.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import me.greenlight.movemoney.ui.InstantFundItem
import me.greenlight.movemoney.ui.InstantFundsSheet
import me.greenlight.movemoney.ui.TwoButtonSheet
import me.greenlight.ui.bottomsheet.ModalBottomSheet
import me.greenlight.ui.bottomsheet.SheetValue
import me.greenlight.ui.bottomsheet.rememberModalBottomSheetState
import me.greenlight.ui.token.GLUiTheme

/**
 * Wires the primary button to onAddDebitCardCtaClick. The sheet state is created inline because
 * nothing here needs to hide the sheet in code.
 */
@Composable
fun AddFundingSourceBottomSheet(
    title: String,
    message: String,
    primaryCtaText: String,
    secondaryCtaText: String,
    onAddDebitCardCtaClick: () -> Unit,
    onSecondaryCtaPressed: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState()
    ) {
        TwoButtonSheet(
            title = title,
            subtitle = message,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GLUiTheme.spacing.md),
            ctaButtonText = primaryCtaText,
            onCtaButtonPressed = onAddDebitCardCtaClick,
            continueCtaText = secondaryCtaText,
            onContinueCtaPressed = onSecondaryCtaPressed
        )
    }
}

@Composable
fun FundingSourceBottomSheet(
    title: String,
    message: String,
    primaryCtaText: String,
    secondaryCtaText: String,
    loading: Boolean = false,
    instantFunds: ImmutableList<InstantFundItem>,
    selectedInstantFundId: String,
    onInstantFundSelected: (InstantFundItem) -> Unit,
    onPrimaryCtaClick: (String) -> Unit,
    onSecondaryCtaPressed: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Sheet state and scope are remembered so the secondary-button lambda animates the same sheet
    // across recompositions.
    val sheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState
    ) {
        // Selection is controlled here: the sheet shows selectedInstantFundId, and onItemSelected
        // only reports a tap. Unlike the secondary button, the primary button callback is passed
        // straight through and does not hide the sheet first.
        InstantFundsSheet(
            title = title,
            subtitle = message,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GLUiTheme.spacing.md),
            primaryCtaText = primaryCtaText,
            instantFunds = instantFunds,
            onItemSelected = onInstantFundSelected,
            onPrimaryCtaPressed = onPrimaryCtaClick,
            secondaryCtaText = secondaryCtaText,
            onSecondaryCtaPressed = {
                // Hide the sheet first, then notify the caller even if the animation fails
                coroutineScope.launch {
                    // If the animation is cancelled, finally still runs the callback, and the
                    // cancellation is then rethrown inside the launched coroutine.
                    try {
                        sheetState.swipeableState.animateTo(SheetValue.HIDDEN)
                    } finally {
                        onSecondaryCtaPressed()
                    }
                }
            },
            selectedItemId = selectedInstantFundId,
            loading = loading
        )
    }
}
