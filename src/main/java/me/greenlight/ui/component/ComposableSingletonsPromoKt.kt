/*
 * Holds a single composable lambda that draws a Detail for Component.Promo with fixed promotional
 * text and 16.dp padding. Its action callback is empty, so tapping does nothing here.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

object `ComposableSingletons$PromoKt` {

    // These start with lambda_ followed by a number (e.g. lambda_1)

    internal val lambda_1: @Composable() () -> Unit = @Composable {
        // The String type argument is given explicitly, and its value comes from the literal
        // arguments passed below.
        Detail<String>(
            component = Component.Promo,
            cause = "",
            imageUrl = "blog post image",
            title = "Win $1,000 this Financial Literacy Month",
            description = "For every Future You story your kids watch through April 30th, your family will be entered to win $1,000 - up to five times per child! Tap to learn more.",
            onAction = {},
            modifier = Modifier.padding(16.dp),
        )
    }

}
