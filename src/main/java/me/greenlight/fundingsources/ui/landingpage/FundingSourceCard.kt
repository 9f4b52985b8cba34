/*
 * Renders a clickable card for one funding source, with a leading image, vendor and details text,
 * a trailing caret and an optional row of badges below. FundingSourceCard builds the layout and
 * passes the image to FundingSourceImage, which draws it differently for illustration, icon and
 * remote URL variants. Each badge's type picks its style through Element.Badge.byName, and its
 * label is resolved as a string resource. The preview functions show the card with no badges, one
 * badge, two badges and a pending state, and a final preview shows five badge kinds side by side.
 */
package me.greenlight.fundingsources.ui.landingpage

import me.greenlight.ui.Screen
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO
import me.greenlight.ui.ColorPreviewTable
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.RemoteImage
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Xxs
import me.greenlight.ui.element.byName
import me.greenlight.ui.token.GLUiTheme

/**
 * Fixed width in dp for remote images, so a downloaded image of any size takes a 34 dp column
 * beside the text.
 */
private const val REMOTE_IMAGE_WIDTH = 34

/**
 * Caller supplies already-resolved vendor and details strings, while badge labels are resolved
 * here from resource ids.
 */
@Composable
fun FundingSourceCard(
    vendor: String,
    details: String,
    image: FundingSourcesDTO.Image,
    badges: List<FundingSourcesDTO.FundingSourceBadge>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The card fills the available width, wraps its height, has 16 dp padding on every side and
    // makes the whole surface one click target for onClick.
    Element.Card.Flat(modifier.fillMaxWidth().wrapContentHeight(), PaddingValues(16.dp), onClick) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                FundingSourceImage(image)
                Element.Space.Horizontal.Sm()
                // weight(1f) gives the text column all width left after the image, spacers and
                // caret, so long text wraps inside it instead of pushing the caret off the card.
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Element.Text.Title4(vendor)
                    Element.Space.Vertical.Xxs()
                    Element.Text.Body2(details)
                }
                // Big Space
                Element.Space.Horizontal.Md()
                // Only the caret is centered vertically; the image and text stay aligned to the
                // top of the row.
                Element.caret(Modifier.align(Alignment.CenterVertically))
            }

            // The gap below the text row is added only when badges exist, so a card without badges
            // ends right after the details text.
            if (badges.isNotEmpty()) {
                // Space
                Element.Space.Vertical.Sm()
            }

            // Badges are laid out in list order, and every badge is followed by a small horizontal
            // space, the last one included; with two badges the row is badge, space, badge, space.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                badges.let {
                    it.forEach { badge ->
                        Element.Badge.byName(badge.type, stringResource(badge.label), icon = badge.icon)
                        // Space
                        Element.Space.Horizontal.Sm()
                    }
                }
            }
        }
    }
}

@Composable
fun FundingSourceImage(image: FundingSourcesDTO.Image) {
    // Chooses how to draw the image from its runtime variant.
    when(image) {
        is FundingSourcesDTO.Image.Illustration -> {
            // Illustration.byName returns a composable that is invoked directly, so the
            // illustration is drawn at its default size.
            Illustration.byName(image.name)()
        }
        is FundingSourcesDTO.Image.Icon -> {
            // Named icons are always drawn at the small size.
            Icon.byName(image.name).Sm()
        }
        is FundingSourcesDTO.Image.Remote -> {
            // Remote images load from image.url with no content description, at the fixed width,
            // and use the illustration with the same name as their placeholder painter.
            Element.remoteImage(
                url = image.url,
                contentDescription = null,
                modifier = Modifier.width(REMOTE_IMAGE_WIDTH.dp),
                placeholder = painterResource(Illustration.byName(image.name).resId)
            )
        }
    }
}
@Preview
@Composable
private fun FundingSourcePreview() {
    GLUiTheme {
        Screen {
            // Shows the card with an empty badge list, so the badge spacer is skipped.
            FundingSourceCard(
                vendor = LoremIpsum(1).values.first(),
                details = LoremIpsum(2).values.first(),
                image = FundingSourcesDTO.Image.Icon("link_icon"),
                badges = emptyList(),
                onClick = { }
            )
        }
    }
}

@Preview
@Composable
private fun FundingSourcePrivatePreview() {
    GLUiTheme {
        Screen {
            FundingSourceCard(
                vendor = LoremIpsum(1).values.first(),
                details =  LoremIpsum(2).values.first(),
                image = FundingSourcesDTO.Image.Icon("link_icon"),
                badges = listOf(FundingSourcesDTO.FundingSourceBadge.PRIVATE),
                onClick = { }
            )
        }
    }
}

@Preview
@Composable
private fun FundingSourcePreferredPreview() {
    GLUiTheme {
        Screen {
            FundingSourceCard(
                vendor = LoremIpsum(1).values.first(),
                details =  LoremIpsum(2).values.first(),
                image = FundingSourcesDTO.Image.Icon("link_icon"),
                badges = listOf(FundingSourcesDTO.FundingSourceBadge.PREFERRED),
                onClick = { }
            )
        }
    }
}

@Preview
@Composable
private fun FundingSourcePreferredAndPrivatePreview() {
    GLUiTheme {
        Screen {
            // Two badges in this order appear left to right as PREFERRED then PRIVATE.
            FundingSourceCard(
                vendor = LoremIpsum(1).values.first(),
                details =  LoremIpsum(2).values.first(),
                image = FundingSourcesDTO.Image.Icon("link_icon"),
                badges = listOf(
                    FundingSourcesDTO.FundingSourceBadge.PREFERRED,
                    FundingSourcesDTO.FundingSourceBadge.PRIVATE,
                ),
                onClick = { }
            )
        }
    }
}

@Preview
@Composable
private fun FundingSourcePendingVerificationPreview() {
    GLUiTheme {
        Screen {
            // Uses the Illustration image variant together with a single PENDING badge.
            FundingSourceCard(
                vendor = LoremIpsum(1).values.first(),
                details =  LoremIpsum(2).values.first(),
                image = FundingSourcesDTO.Image.Illustration("passkey-invalid"),
                badges = listOf(
                    FundingSourcesDTO.FundingSourceBadge.PENDING,
                ),
                onClick = { }
            )
        }
    }
}

@Preview
@Composable
private fun BadgeListPreview() {
    // Five badge kinds are listed so each style can be compared in one table.
    val badgeList = listOf(
        FundingSourcesDTO.FundingSourceBadge.PREFERRED,
        FundingSourcesDTO.FundingSourceBadge.PRIVATE,
        FundingSourcesDTO.FundingSourceBadge.VERIFY,
        FundingSourcesDTO.FundingSourceBadge.PENDING,
        FundingSourcesDTO.FundingSourceBadge.EXPIRED,
    )

    GLUiTheme {
        ColorPreviewTable.Horizontal {
            // Badges are stacked vertically with md spacing between items, not drawn inside cards.
            LazyColumn(verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md)) {
                for (badge in badgeList) {
                    item {
                        Element.Badge.byName(badge.type, stringResource(badge.label), icon = badge.icon)
                    }
                }
            }
        }
    }
}
