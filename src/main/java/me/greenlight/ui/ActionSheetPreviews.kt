/*
 * Shows an action sheet in previews, once laid out inline and once as a bottom sheet that a button
 * toggles, with the same four icon-and-title items each time. Each function builds its own item
 * list and passes empty or state-changing lambdas, so the previews need no outside data.
 */
package me.greenlight.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon

internal object ActionSheetPreviews {
    @Preview
    @Composable
    private fun ActionSheetContent() {
        // The items are passed in list order. The trailing lambda is empty, so whatever triggers
        // it does nothing here.
        ActionSheet(
            listOf(
                ActionSheet.Item(Icon.MoneyStack, title = "Add money"),
                ActionSheet.Item(Icon.Bank, title = "Transfer to linked account"),
                ActionSheet.Item(Icon.MoveMoney, title = "Move money"),
                ActionSheet.Item(Icon.Clock, title = "View transaction history")
            ),
        ) {}
    }

    @Preview
    @Composable
    private fun ActionSheetBottomSheet() {
        // remember keeps show across recompositions. It starts false, and the sheet gets false
        // until the button is pressed.
        var show by remember { mutableStateOf(false) }

        Box(modifier = Modifier.fillMaxSize()) {
            // A click sets show to true, which recomposes the Box and passes true to the sheet
            // below.
            Element.Button.Primary.Full(
                "Show",
                { show = true },
                Modifier.align(Alignment.Center)
            )

            // Both trailing callbacks set show back to false. Whichever one the sheet calls, it
            // gets false on the next recomposition.
            ActionSheet.BottomSheet(
                show,
                listOf(
                    ActionSheet.Item(Icon.MoneyStack, title = "Add money"),
                    ActionSheet.Item(Icon.Bank, title = "Transfer to linked account"),
                    ActionSheet.Item(Icon.MoveMoney, title = "Move money"),
                    ActionSheet.Item(Icon.Clock, title = "View transaction history")
                ),
                { show = false },
                { show = false }
            )
        }
    }

    @Preview
    @Composable
    private fun ActionSheetContentAlt() {
        ActionSheet(
            listOf(
                ActionSheet.Item(Icon.MoneyStack, title = "Add money"),
                ActionSheet.Item(Icon.Bank, title = "Transfer to linked account"),
                ActionSheet.Item(Icon.MoveMoney, title = "Move money"),
                ActionSheet.Item(Icon.Clock, title = "View transaction history")
            ),
        ) {}
    }
}
