/*
 * Holds fixed composable lambdas that render sample Disclaimer banners: lambda_1 stacks three
 * variants in a padded column, and lambda_2 shows that column inside Screen by passing lambda_1 as
 * its content.
 */
@file:Suppress("ktlint", "detekt")

package me.greenlight.movemoney.v3.transfer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import me.greenlight.ui.Screen
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

/**
 * Being an object, it keeps each lambda as a single shared instance instead of building a new one
 * on every call.
 */
internal object `ComposableSingletons$Disclaimer_uiKt` {
    /**
     * Shows three Disclaimer forms: negative and warning banners whose text ends with the same
     * phrase given as linkText, each with an empty click handler, and a secondary banner that
     * passes boldText and no link. The column adds medium theme padding, spaces items by the small
     * theme spacing and aligns them to the start edge.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(all = GLUiTheme.spacing.md),
            verticalArrangement = Arrangement.spacedBy(space = GLUiTheme.spacing.sm),
            horizontalAlignment = Alignment.Start
        ) {
            // Error with Learn More link
            Disclaimer(
                variant = "negative",
                icon = Icon.ErrorCircle,
                text = "You have reached the maximum load limit for this funding account. " +
                    "Please try again tomorrow.\nLearn More",
                modifier = Modifier.fillMaxWidth(),
                linkText = "Learn More",
                onClick = { }
            )

            // Warning with Learn More link
            Disclaimer(
                variant = "warning",
                icon = Icon.AlertTriangle,
                text = "Greenlight Parent's Wallet balance is –$50.00. " +
                    "Transferred funds will be used to offset your negative balance first. " +
                    "The remaining funds will be transferred to the specified account.\nLearn More",
                modifier = Modifier.fillMaxWidth(),
                linkText = "Learn More",
                onClick = { }
            )

            // Simple disclaimer with highlighted text (no link)
            Disclaimer(
                variant = "secondary",
                icon = Icon.InfoCircleFilled,
                text = "Available to transfer",
                modifier = Modifier.fillMaxWidth(),
                boldText = "$40.00"
            )
        }
    }

    /**
     * Reuses the column above as Screen content, so both lambdas show the same three banners.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Screen(content = lambda_1)
    }
}
