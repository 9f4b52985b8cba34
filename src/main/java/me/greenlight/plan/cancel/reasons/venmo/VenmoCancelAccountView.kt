/*
 * Lays out a cancellation screen that offers staying before closing the account, built entirely
 * from string resources and theme tokens. A full-size Box stacks two columns: a scrollable column
 * of headings, a feature list and a disclaimer pinned to the top, and a button column pinned to
 * the bottom. The composable holds no state, and both actions are passed to the caller as
 * callbacks. Private helpers build the feature list row by row, each row showing a check icon
 * beside its text.
 */
package me.greenlight.plan.cancel.reasons.venmo

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.plan.R
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.LocalContentColor
import me.greenlight.ui.element.Title1
import me.greenlight.ui.element.Title3
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

/**
 * Both navigation choices go up to the caller through the two callbacks. The modifier is applied
 * only to the outer Box, so a caller's size or padding constraints frame both columns.
 */
@Composable
fun VenmoCancelAccountScreenContent(
    modifier: Modifier = Modifier,
    onNavigateToFreeMonths: () -> Unit,
    onContinueToCancel: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The scroll area is limited to 80% of the Box height, leaving the lower fifth for the
        // bottom-aligned buttons. Extra content scrolls inside that 80% instead of pushing the
        // buttons off screen.
        Column(
            modifier = Modifier
                .fillMaxHeight(0.8f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md, Alignment.Top),
            horizontalAlignment = Alignment.Start,
        ) {
            Element.Text.Title3(stringResource(R.string.plan_venmo_cancel_title))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Element.Text.Title1(stringResource(R.string.plan_stay_and_get))
                // Provides the theme's tertiary color as LocalContentColor only for the second
                // line of the heading. The line above keeps the surrounding content color, so the
                // two lines can read in different colors.
                CompositionLocalProvider(
                    LocalContentColor provides GLUiTheme.colors.tertiary,
                    content = { Element.Text.Title1(stringResource(R.string.plan_3_months_free)) }
                )
            }

            Element.Text.Title3(stringResource(R.string.plan_venmo_cancel_subtitle))

            GLOverVenmoFeatureList()

            Element.Text.Body2(
                text = stringResource(R.string.plan_venmo_disclaimer),
            )
        }

        // The opaque white background hides any scrolled text where this column overlaps the
        // scroll area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(Color.White),
            verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each button calls its callback only when clicked, never during composition.
            Element.Button.Primary.Full(
                text = stringResource(R.string.plan_claims_3_months),
                onClick = { onNavigateToFreeMonths() },
            )

            Element.Button.Text.Full(
                text = stringResource(R.string.plan_no_thanks_close_account),
                onClick = { onContinueToCancel() },
            )
        }

    }
}

/**
 * Shows four fixed rows, one per feature string, in resource order. Each row uses Feature's
 * default icon.
 */
@Composable
private fun GLOverVenmoFeatureList(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
        horizontalAlignment = Alignment.Start,
    ) {
        Feature(
            value = stringResource(R.string.plan_gl_over_venmo_ft_1)
        )
        Feature(
            value = stringResource(R.string.plan_gl_over_venmo_ft_2)
        )
        Feature(
            value = stringResource(R.string.plan_gl_over_venmo_ft_3)
        )
        Feature(
            value = stringResource(R.string.plan_gl_over_venmo_ft_4)
        )
    }
}

/**
 * The icon parameter defaults to the green check drawable, so a caller only has to supply the
 * text.
 */
@Composable
private fun Feature(
    modifier: Modifier = Modifier,
    value: String,
    @DrawableRes icon: Int = R.drawable.ic_green_check_circle_24,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md, alignment = Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The null contentDescription marks the icon as decorative, so accessibility services read
        // only the text beside it.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
        )
        Element.Text.Title4(value)
    }
}

/**
 * The preview wraps the screen in GLUiTheme because the layout reads GLUiTheme spacing and colors.
 * Its empty callbacks make both buttons do nothing.
 */
@Preview
@Composable
fun VenmoCancelAccountScreenContentPreview() {
    GLUiTheme {
        VenmoCancelAccountScreenContent(

            onContinueToCancel = {},
            onNavigateToFreeMonths = {},
        )
    }
}
