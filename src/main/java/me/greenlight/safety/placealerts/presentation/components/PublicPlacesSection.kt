/*
 * Compose UI for public place alerts, made of two stateless pieces whose state and clicks belong
 * to the caller. The summary card shows a title and description, then a rounded, tappable card
 * holding a label, the avatars of subscribed members and a chevron. The toggle section shows a
 * description above a SafetyToggleCard and passes each new Boolean back through its callback. Each
 * preview wraps one piece in GLUiTheme so the theme's spacing and colors resolve.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.safety.placealerts.R
import me.greenlight.safety.placealerts.data.MemberSubscribed
import me.greenlight.safety.ui.components.SafetyToggleCard
import me.greenlight.safety.ui.components.ToggleState
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Title4
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.token.GLUiTheme

/**
 * The whole inner card reports taps through onClicked, and membersSubscribed is used only to draw
 * the avatar stack.
 */
@Composable
fun PublicPlaceAlertCard(
    onClicked: () -> Unit,
    membersSubscribed: List<MemberSubscribed>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(top = GLUiTheme.spacing.md),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        Element.Text.Title4(stringResource(R.string.public_places_title))
        Element.Text.Body2(stringResource(R.string.public_places_description))
        // Padding comes before clip, so the spacing stays outside the rounded shape, and clip
        // comes before clickable, so the press indication stays inside the rounded corners.
        Element.Card.Flat(
            modifier = Modifier.padding(top = GLUiTheme.spacing.sm).clip(RoundedCornerShape(GLUiTheme.spacing.md)).clickable(onClick = onClicked),
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // UI tests use this test tag, and the one on the chevron, to find these parts of
                // the row.
                Pattern.Content.Base.Tldr.Sm(
                    title = stringResource(R.string.public_place_alerts),
                    modifier = Modifier.testTag("PlaceAlerts:public_places_section_button"),
                )
                // The weighted spacer takes all leftover width, which pushes the avatars and
                // chevron to the row's end edge.
                Spacer(Modifier.weight(1f))

                AvatarStack(membersSubscribed)

                Icon.ChevronRight.Sm(
                    modifier = Modifier.testTag("PlaceAlerts:public_places_section_caret"),
                    tint = GLUiTheme.colors.onPrimarySurfaceSubdued
                )
            }
        }
    }
}

/**
 * The section holds no toggle state, so the caller must turn the Boolean from onToggle into a new
 * ToggleState and pass it back in.
 */
@Composable
fun PublicPlaceAlertsToggleSection(onPublicPlaceToggleClicked: (Boolean) -> Unit, isPublicPlaceToggleOn: ToggleState, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = GLUiTheme.spacing.md, bottom = GLUiTheme.spacing.sm),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Element.Text.Body2(stringResource(R.string.public_place_screen_description))
        }
        SafetyToggleCard(
            state = isPublicPlaceToggleOn,
            null,
            cardTitle = stringResource(R.string.public_place_alerts),
            onToggle = onPublicPlaceToggleClicked
        )
    }
}

@Preview
@Composable
private fun PublicPlaceAlertToggleSectionPreview() {
    GLUiTheme {
        // ToggleState.Settled(true) renders the toggle in its on state.
        PublicPlaceAlertsToggleSection(
            isPublicPlaceToggleOn = ToggleState.Settled(true),
            onPublicPlaceToggleClicked = {},
            modifier = Modifier
        )
    }
}

@Preview
@Composable
private fun PublicPlaceAlertCardPreview() {
    GLUiTheme {
        // An empty member list still renders the full card, with nothing passed to the avatar
        // stack.
        PublicPlaceAlertCard({}, emptyList())
    }
}
