/*
 * Renders a stateless Compose bottom sheet explaining that an affiliation blocks editing a funding
 * source. The public composable stacks three private sections in order: a logo band, the message
 * text and two action buttons. Both buttons only forward to caller-supplied lambdas, so the host
 * decides what contacting support and closing mean.
 */
package me.greenlight.fundingsources.ui.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.fundingsources.R
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title2
import me.greenlight.ui.element.Xs
import me.greenlight.ui.element.Xxl
import me.greenlight.ui.token.GLUiTheme

/**
 * The logo band gets no horizontal padding, so its background spans the sheet's full width, while
 * the message and actions are inset by the theme's md spacing.
 */
@Composable
public fun AffiliationPreventsEditingFundingSourceBottomSheet(
    contactSupport: () -> Unit,
    closeBottomSheet: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        PartnershipLogo()

        Element.Space.Vertical.Lg()

        BottomSheetMessage(modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md))

        Element.Space.Vertical.Lg()

        BottomSheetActions(
            contactSupport = contactSupport,
            closeBottomSheet = closeBottomSheet,
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md)
        )

        // The extra-large trailing gap keeps the last button clear of the sheet's bottom edge.
        Element.Space.Vertical.Xxl()
    }
}

@Composable
private fun PartnershipLogo(modifier: Modifier = Modifier) {
    // The background is set on the whole column, so the secondary-surface color also fills the Xxl
    // spacers above and below the image.
    Column(
        modifier = modifier
            .background(GLUiTheme.colors.secondarySurface)
    ) {
        Element.Space.Vertical.Xxl()

        // With full width and the default Fit scaling, the logo is centered across the band.
        Image(
            painter = painterResource(R.drawable.partnership_usb_greenlight_logo),
            contentDescription = "Partnership Acmebank-Sproutly logo",
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = GLUiTheme.spacing.lg)
        )

        Element.Space.Vertical.Xxl()
    }
}

@Composable
private fun BottomSheetMessage(modifier: Modifier = Modifier) {
    // The text runs from title to body to description, with an Xs gap after the title and a wider
    // Sm gap before the description.
    Column(modifier = modifier) {
        Element.Text.Title2(text = stringResource(id = R.string.affiliation_prevents_action_bottom_sheet_title))

        Element.Space.Vertical.Xs()

        Element.Text.Body1(text = stringResource(id = R.string.affiliation_prevents_action_bottom_sheet_subtitle))

        Element.Space.Vertical.Sm()

        Element.Text.Description(text = stringResource(id = R.string.affiliation_prevents_action_bottom_sheet_description))
    }
}

@Composable
private fun BottomSheetActions(
    contactSupport: () -> Unit,
    closeBottomSheet: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // Each button passes its lambda straight through with no extra handling, so a tap has no
        // effect beyond what the caller supplies.
        Element.Button.Primary.Full(
            text = stringResource(id = R.string.affiliation_prevents_action_bottom_sheet_primary_cta),
            onClick = contactSupport,
            icon = Icon.Phone1
        )

        Element.Space.Vertical.Lg()

        Element.Button.Text.Full(
            text = stringResource(id = R.string.affiliation_prevents_action_bottom_sheet_secondary_cta),
            onClick = closeBottomSheet
        )
    }
}

/**
 * The preview wraps the sheet in GLUiTheme because every section reads theme spacing and colors,
 * and it passes no-op lambdas for both actions.
 */
@Preview
@Composable
private fun AffiliationPreventThisActionBottomSheetPreview() {
    GLUiTheme {
        AffiliationPreventsEditingFundingSourceBottomSheet(contactSupport = {}, closeBottomSheet = {})
    }
}
