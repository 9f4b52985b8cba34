/*
 * Renders a rounded, filled list of place alerts. Each row shows the place's emoji, name and first
 * address line, the avatars of its subscribed members and a chevron, and tapping a row passes that
 * alert to the caller's onClick. MyPlacesSection loops over the alerts and builds one
 * PlaceAlertCard per entry, feeding it that alert's own membersSubscribed list, and it draws a
 * divider between cards. Neither function holds state, and both read spacing and colors from
 * GLUiTheme.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.foundation.background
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import me.greenlight.safety.placealerts.data.MemberSubscribed
import me.greenlight.safety.placealerts.data.PlaceAlert
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Icon
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.token.GLUiTheme

@Composable
fun MyPlacesSection(
        placeAlerts: List<PlaceAlert>,
        onClick: (PlaceAlert) -> Unit,
        modifier: Modifier = Modifier
) {
    // The clip comes before the background in the modifier chain so the fill takes the rounded
    // shape. An empty list gives an empty column with no dividers.
    Column(
            modifier
                    .clip(RoundedCornerShape(GLUiTheme.spacing.md))
                    .background(GLUiTheme.colors.onPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        placeAlerts.forEachIndexed { index, it ->
            PlaceAlertCard(it.membersSubscribed, it, onClick)
            // A divider follows every card except the last, so three alerts give two lines. Each
            // divider is inset only at its start, by the medium spacing.
            if (index != placeAlerts.lastIndex) {
                Element.Line.Horizontal(
                        modifier =
                                Modifier.padding(
                                        start = GLUiTheme.spacing.md,
                                        end = 0.dp,
                                        bottom = 0.dp,
                                        top = 0.dp
                                )
                )
            }
        }
    }
}

/**
 * The member list is taken apart from the alert, so the avatars come from whatever list the caller
 * passes, not from placeAlert itself. The click lambda captures this card's alert.
 */
@Composable
fun PlaceAlertCard(
        membersSubscribed: List<MemberSubscribed>,
        placeAlert: PlaceAlert,
        onClick: (PlaceAlert) -> Unit,
        modifier: Modifier = Modifier
) {
    Element.Card.Flat(
            modifier =
                    modifier
                            .background(GLUiTheme.colors.onPrimary)
                            .clickable(onClick = { onClick(placeAlert) })
    ) {
        Row(
                horizontalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
                verticalAlignment = Alignment.CenterVertically
        ) {
            // The text is held to 60% of the row width and cut to one ellipsized line each, so a
            // long name or address cannot push the avatars or chevron off the row.
            Pattern.Content.Base.Detail.Sm(
                    title = "${placeAlert.emoji} ${placeAlert.name}",
                    subtitle = placeAlert.address.line1,
                    modifier =
                            Modifier.fillMaxWidth(0.6f)
                                    .testTag("PlaceAlerts:alerts_list_item_icon_title_address"),
                    titleMaxLines = 1,
                    subtitleMaxLines = 1,
                    titleOverflow = TextOverflow.Ellipsis,
                    subtitleOverflow = TextOverflow.Ellipsis
            )
            // The weighted spacer with fill set to true takes all the width left after the text,
            // avatars and chevron, which pushes the avatars and chevron to the row's end edge.
            Spacer(Modifier.weight(1f, true))
            AvatarStack(membersSubscribed)
            Icon.ChevronRight.Sm(tint = GLUiTheme.colors.onPrimarySurfaceSubdued)
        }
    }
}
