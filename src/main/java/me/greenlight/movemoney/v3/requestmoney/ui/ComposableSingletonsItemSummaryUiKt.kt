/*
 * Holds two composable lambdas that draw the item summary cards with fixed sample text, an icon
 * and an empty click handler. Each lambda remembers its own shake controller within its
 * composition.
 */
package me.greenlight.movemoney.v3.requestmoney.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.movemoney.data.ImageDTO
import me.greenlight.ui.animation.rememberShakeController

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsItemSummaryUiKt {
    /**
     * This is the selected card, with a bank icon, a description, a bare Modifier and an error
     * label.
     */
    val lambda1: @Composable () -> Unit = {
        val icon = ImageDTO.Icon(name = "ic_bank")
        val controller = rememberShakeController()

        ItemSummaryCard(
            modifier = Modifier,
            label = "From",
            image = icon,
            title = "Title",
            onClick = {},
            description = "Description",
            errorLabel = "Error",
            shakeController = controller,
        )
    }

    /**
     * This is the unselected card, which fills the width and shows a prompt title in place of an
     * image.
     */
    val lambda2: @Composable () -> Unit = {
        ItemSummaryUnselectedCard(
            modifier = Modifier.fillMaxWidth(),
            label = "From",
            title = "Select a balance",
            onClick = {},
            errorLabel = "Error",
            shakeController = rememberShakeController(),
        )
    }
}
