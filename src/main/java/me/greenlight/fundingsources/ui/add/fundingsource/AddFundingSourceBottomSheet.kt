/*
 * Builds the bottom sheet where a user picks one of three ways to add a funding source: instant
 * bank link, manual bank entry or debit card. The first overload wraps the content in a modal
 * sheet and forwards the three click callbacks unchanged. The second overload lays out the
 * content: a title from the metadata, three option rows divided by lines, then a disclaimer
 * caption. Only `buttonText` and `disclaimer` are read from the metadata, and every tap is passed
 * straight to the caller.
 */
package me.greenlight.fundingsources.ui.add.fundingsource

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO
import me.greenlight.ui.bottomsheet.ModalBottomSheet
import me.greenlight.ui.bottomsheet.rememberModalBottomSheetState
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title1
import me.greenlight.ui.token.GLUiTheme
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.Screen

/**
 * Modal entry point. `onDismiss` goes only to the sheet's dismiss request, so the option callbacks
 * never close the sheet themselves.
 */
@Composable
internal fun AddFundingSourceModalBottomSheet(
    addFundingSourceMetadata: FundingSourcesDTO.AddFundingSourceMetadata,
    onAddInstantBankClicked: () -> Unit,
    onAddManualBankClicked: () -> Unit,
    onAddDebitCardClicked: () -> Unit,
    onDismiss: () -> Unit
) {
    // The sheet state is created with `skipPartiallyExpanded = true` and remembered, so it keeps
    // its value across recompositions.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        // This call passes no `onDismiss`, so Kotlin resolves it to the content overload below
        // rather than calling this function again.
        AddFundingSourceModalBottomSheet(
            addFundingSourceMetadata = addFundingSourceMetadata,
            onAddInstantBankClicked = onAddInstantBankClicked,
            onAddManualBankClicked = onAddManualBankClicked,
            onAddDebitCardClicked = onAddDebitCardClicked,
        )
    }
}

/**
 * Content-only overload, usable without a modal (the preview does this). `modifier` applies to the
 * outer column only, and callers supply any outer padding through it.
 */
@Composable
internal fun AddFundingSourceModalBottomSheet(
    addFundingSourceMetadata: FundingSourcesDTO.AddFundingSourceMetadata,
    onAddInstantBankClicked: () -> Unit,
    onAddManualBankClicked: () -> Unit,
    onAddDebitCardClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Element.Space.Vertical.Lg()

        // The metadata's `buttonText` serves as the sheet's heading. `align(Alignment.Start)`
        // overrides the column's centred alignment for this one child.
        Element.Text.Title1(
            text = addFundingSourceMetadata.buttonText,
            modifier = Modifier
                .padding(start = GLUiTheme.spacing.md)
                .align(Alignment.Start)
        )

        // Each row gets a freshly built type instance. The lambda just calls the matching
        // callback.
        AddFundingSourceRowItem(
            addFundingSourceType = AddFundingSourceType.AddBankInstantly(),
            onClick = {
                onAddInstantBankClicked()
            }
        )

        Element.Line.Horizontal(Modifier.padding(start = GLUiTheme.spacing.md))

        Element.Space.Vertical.Sm()

        AddFundingSourceRowItem(
            addFundingSourceType = AddFundingSourceType.AddBankManually(),
            onClick = {
                onAddManualBankClicked()
            }
        )

        Element.Space.Vertical.Sm()

        Element.Line.Horizontal(Modifier.padding(start = GLUiTheme.spacing.md))

        Element.Space.Vertical.Sm()

        AddFundingSourceRowItem(
            addFundingSourceType = AddFundingSourceType.AddDebitCard(),
            onClick = {
                onAddDebitCardClicked()
            }
        )

        // The disclaimer comes straight after the last row with no spacer. Unlike the title, it is
        // padded on both sides.
        Element.Text.Caption(
            text = addFundingSourceMetadata.disclaimer,
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md)
        )

        // Large bottom spacer so the caption does not sit at the sheet's edge.
        Element.Space.Vertical.Lg()
    }
}


@Composable
private fun AddFundingSourcesScreenPreview() {
    GLUiTheme {
    }
}

/**
 * Renders the content overload directly inside `Screen`, without the modal. It uses sample
 * metadata and no-op callbacks, plus 16 dp side padding through `modifier`.
 */
@Preview
@Composable
private fun addFundingSourceScreenPreview() {
    Screen {
        AddFundingSourceModalBottomSheet(
            addFundingSourceMetadata =
                FundingSourcesDTO.AddFundingSourceMetadata(
                    "Add a funding source",
                    "*See Northwind's Terms of Service for details on earning limits and how to qualify. Subject to change at any time.\nBusiness accounts and business debit cards are not permitted. By adding one of these funding methods you acknowledge the funding account is in your name.",
                    FundingSourcesDTO.BankAccountDisclaimerMetadata(
                        "By clicking Next, I authorize Northwind to debit funds from my bank account for the amounts I select.\nSee your cardholder agreement for more details.",
                        "cardholder agreement",
                        "https://northwind.example/cardholder",
                    ),
                ),
            onAddInstantBankClicked = {},
            onAddManualBankClicked = {},
            onAddDebitCardClicked = {},
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        )
    }
}
