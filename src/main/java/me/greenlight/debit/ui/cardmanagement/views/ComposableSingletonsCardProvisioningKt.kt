/*
 * Holds fixed composable lambdas for the Google Pay provisioning UI: row content for a Box showing
 * the logo, a divider and a save-to-phone label; a SaveToGooglePayCard with a no-op click; and
 * that card wrapped in Screen. Each is a single object-level value, so every access returns the
 * same lambda instance.
 */
package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import me.greenlight.debit.R
import me.greenlight.ui.Screen
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Vertical
import me.greenlight.ui.token.GLUiTheme

internal object ComposableSingletonsCardProvisioningKt {
    /**
     * The BoxScope receiver is required because Modifier.align(Alignment.Center) only exists
     * inside a Box, where it centers the row.
     */
    internal val `lambda-1`: @Composable BoxScope.() -> Unit =
        {
            Row(
                modifier = Modifier.align(Alignment.Center),
                horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Order left to right is logo, a 16 dp vertical line, then the label, spaced by
                // the theme's sm spacing.
                Image(
                    painter = painterResource(R.drawable.logo_google_pay),
                    contentDescription = stringResource(R.string.description_google_pay_logo),
                )
                Element.Line.Vertical(Modifier.height(16.dp))
                Element.Text.Body1(
                    text = stringResource(R.string.string_save_to_phone),
                    modifier = Modifier,
                )
            }
        }

    internal val `lambda-2` =
        @Composable {
            // onClick is empty, so tapping this card does nothing.
            SaveToGooglePayCard(
                onClick = {},
            )
        }

    internal val `lambda-3` =
        @Composable {
            // lambda-2 is declared above, so it is initialized before this reads it; declared
            // after, it would still be null here.
            Screen(content = `lambda-2`)
        }
}
