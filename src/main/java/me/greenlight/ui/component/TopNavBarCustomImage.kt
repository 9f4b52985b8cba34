/*
 * Stores a composable that calls Back.CustomImage with a fixed title, a no-op back click and
 * TopNavBarBankImage as its image.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable

internal val TopNavBarCustomImage = @Composable {
    Component.TopNavBar.Back.CustomImage(
        title = "Parent's Wallet",
        onBackClick = {},
        image = TopNavBarBankImage
    )
}
