/*
 * Renders the per-member place alert controls. A section shows a header and one card per member,
 * and each card shows the member's avatar headline with an arrives toggle and a leaves toggle.
 * Every toggle change goes up through the shared callback as a UserToggle holding a Settled state
 * with the new Boolean, the member's userId and the AlertAction that changed. These composables
 * keep no state of their own: what they show comes from MemberSubscriptionStatusUI or the
 * isToggleOn parameter. The sample list and private previews exist only for tooling.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.safety.placealerts.R
import me.greenlight.safety.placealerts.data.MemberSubscriptionStatusUI
import me.greenlight.safety.placealerts.presentation.AlertAction
import me.greenlight.safety.placealerts.presentation.UserToggle
import me.greenlight.safety.ui.components.SafetyToggleCard
import me.greenlight.safety.ui.components.ToggleState
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Toggle
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.greenlightDarkColors

/**
 * Preview data: three members with distinct userIds, empty avatar URLs, and both toggles settled
 * on.
 */
val previewMemberList = listOf(
    MemberSubscriptionStatusUI(
        avatarUrl = "",
        name = "Sarah",
        arrives = ToggleState.Settled(true),
        leaves = ToggleState.Settled(true),
        userId="1"

    ),
    MemberSubscriptionStatusUI(
        avatarUrl = "",
        name = "Claire",
        arrives = ToggleState.Settled(true),
        leaves = ToggleState.Settled(true),
        userId="2"

    ),
    MemberSubscriptionStatusUI(
        avatarUrl = "",
        name = "Firstname",
        arrives = ToggleState.Settled(true),
        leaves = ToggleState.Settled(true),
        userId="3"
    ),
)

/**
 * Stacks a header above one UserArrivesLeavesCard per entry in users, in list order; an empty list
 * leaves only the header. All cards share the same onUserToggleClick, so callers tell members
 * apart by the userId inside each UserToggle.
 */
@Composable
fun ChildNotifySection(
    onUserToggleClick: (UserToggle) -> Unit,
    users: List<MemberSubscriptionStatusUI>,
    modifier: Modifier = Modifier
){
    Column(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = GLUiTheme.spacing.md,
                    bottom = GLUiTheme.spacing.sm,
                ),
        ) {
            Element.Text.Body2(
                text = stringResource(id = R.string.notify_me_when),
            )
        }
        // spacedBy adds the sm gap only between cards, not before the first or after the last, so
        // the md bottom padding alone closes the section.
        Column(
            modifier = Modifier.padding(bottom = GLUiTheme.spacing.md),
            verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
        ) {
            users.forEach {
                UserArrivesLeavesCard(
                    memberViewState = it,
                    onUserToggleClick = onUserToggleClick,
                )
            }
        }
    }
}

/**
 * One member's card. Both toggles read their state straight from memberViewState, so a change
 * shows only once the caller supplies updated arrives or leaves values.
 */
@Composable
fun UserArrivesLeavesCard(
    memberViewState: MemberSubscriptionStatusUI,
    onUserToggleClick: (UserToggle) -> Unit,
    modifier: Modifier = Modifier,
) {
    // cardPadding is zero so the toggle rows can span the card's full width, with padding added
    // per child instead; the clip trims children drawn to the edges to the md rounded corners.
    Element.Card.Flat(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(GLUiTheme.spacing.md)),

        cardPadding = PaddingValues(0.dp)
    ) {
        Column(
            modifier = Modifier.padding(top = GLUiTheme.spacing.md),
        ) {
            Row(modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md)) {
                Pattern.Headline.Avatar.Sm.Start(
                    text = memberViewState.name,
                    avatarUrl = memberViewState.avatarUrl,
                    avatarTitle = memberViewState.name,
                )
            }

            // The lambda wraps the Boolean from onToggle in ToggleState.Settled and never another
            // variant. For example, switching off Sarah's arrival emits UserToggle(Settled(false),
            // "1", ARRIVES).
            SafetyToggleCard(
                state = memberViewState.arrives,
                null,
                cardTitle = stringResource(id = R.string.arrives),

                onToggle = {
                    onUserToggleClick(
                        UserToggle(
                            toggleState = ToggleState.Settled(it),
                            userId = memberViewState.userId,
                            toggleType = AlertAction.ARRIVES
                        )
                    )
                },

                )

            // offset moves the divider right by md without changing its measured size, which
            // indents it on the left; any part pushed past the right edge is cut by the card's
            // clip.
            Element.Line.Horizontal(
                modifier = Modifier
                    .offset(x = GLUiTheme.spacing.md),
            )

            // Same as the arrives toggle, but it reads leaves and tags the event with
            // AlertAction.LEAVES.
            SafetyToggleCard(
                state = memberViewState.leaves,
                null,
                cardTitle = stringResource(id = R.string.leaves),

                onToggle = {
                    onUserToggleClick(
                        UserToggle(
                            toggleState = ToggleState.Settled(it),
                            userId = memberViewState.userId,
                            toggleType = AlertAction.LEAVES
                        )
                    )
                },

                )

        }

    }

}

/**
 * A single title-and-switch row. The checked state comes only from isToggleOn, and each change is
 * sent as a Settled UserToggle for the given userId and action.
 */
@Composable
fun PlaceAlertsUserToggle(
    title: String,
    onUserToggleClick: (UserToggle)-> Unit,
    isToggleOn: Boolean,
    userId: String,
    userArrivesLeavesToggle: AlertAction,
    modifier: Modifier = Modifier

){

    Row(
        modifier = modifier,
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    ) {
        Pattern.Content.Base.Tldr.Sm(title = title)
        // The weighted spacer takes all remaining width, which pins the toggle to the row's end
        // whatever the title length.
        Spacer(modifier = Modifier.weight(1f))


        // UserToggle is built positionally here, in the order toggleState, userId, toggleType,
        // matching the named arguments used in the cards.
        Element.Toggle(
            isChecked = isToggleOn,
            onCheckedStateChange = {
                onUserToggleClick(
                    UserToggle(
                        ToggleState.Settled(it),
                        userId,
                        userArrivesLeavesToggle
                    )
                )
            }
        )

    }
}


@Preview
@Composable
private fun PublicPlaceAlertNotifySectionPreview() {

    GLUiTheme {
        Column {
            // Previews the whole section with all three sample members and a no-op callback.
            ChildNotifySection(
                onUserToggleClick = {},
                users = previewMemberList,
            modifier = Modifier.padding(GLUiTheme.spacing.md)
            )
        }
    }
}

@Preview
@Composable
private fun PublicPlaceChildCardPreview() {
    // Renders the first sample member's card under the dark color set.
    GLUiTheme(
        greenlightDarkColors()
    ) {
        UserArrivesLeavesCard(
            memberViewState = previewMemberList.first(),
            onUserToggleClick = {},
            modifier = Modifier.padding(GLUiTheme.spacing.md)
        )
    }
}

@Preview
@Composable
private fun PlaceAlertsUserTogglePreview() {
    GLUiTheme {


        // Previews a single row with the toggle on for the ARRIVES action.
        PlaceAlertsUserToggle(
            title = "Arrives",
           isToggleOn = true,
            userArrivesLeavesToggle = AlertAction.ARRIVES,
            userId = "1",
            onUserToggleClick = {},
            modifier = Modifier.padding(GLUiTheme.spacing.md)
        )


    }
}
