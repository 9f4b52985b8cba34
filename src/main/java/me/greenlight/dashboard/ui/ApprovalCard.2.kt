/*
 * Renders IDE previews of the approval cards and the bounded avatar list so their layouts can be
 * checked without running the app. Each private preview wraps one component in GLUiTheme and
 * passes fixed sample strings and AvatarPreview lists. The previews mostly differ in which inputs
 * are present: null or empty avatar lists, a missing headline, a trailing icon, or no icon.
 * Stacked @Preview annotations render one function more than once, at the default size, at 320dp
 * or 480dp width, or in night mode. The previews share no state and need no call order.
 */
package me.greenlight.dashboard.ui

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.ui.token.GLUiTheme

/**
 * Title line limit; TITLE_MAX_LINES_WITH_SUBTITLE is derived from it, so changing this value
 * changes that one too.
 */
private const val TITLE_MAX_LINES: Int = 5

/**
 * Derived as TITLE_MAX_LINES - 1, so with the limit of 5 this evaluates to 4.
 */
private const val TITLE_MAX_LINES_WITH_SUBTITLE: Int = TITLE_MAX_LINES - 1

/**
 * Fixed at two lines and not tied to the title limits above.
 */
private const val SUBTITLE_MAX_LINES: Int = 2

@Preview(group = GROUP_NAME, showBackground = true)
@Preview(
    group = GROUP_NAME,
    showBackground = true,
    widthDp = 320,
    uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL,
)
@Composable
private fun RequestApprovalCardPreview() {
    GLUiTheme {
        // The backslash in \$1,000 keeps Kotlin from reading $1 as a string template, so the
        // literal dollar amount appears. The AvatarPreview() call without a name puts an avatar
        // built from its defaults between two named ones.
        RequestApprovalCard(
            title = "Allow transfer of \$1,000 to Acme Corp",
            subtitle = "Scheduled payment",
            senderAvatars =
                listOf(
                    AvatarPreview(name = "Casey Lane"),
                ),
            receiverAvatars =
                listOf(
                    AvatarPreview(name = "Avery Stone"),
                    AvatarPreview(),
                    AvatarPreview(name = "Morgan Reed"),
                ),
            headline = "Jan 20, 2026 2:00pm",
        )
    }
}

/**
 * Receivers are an empty list here, while the no-receiver preview below passes null, so both forms
 * of "no receivers" get rendered.
 */
@Preview(group = GROUP_NAME, showBackground = true)
@Composable
private fun RequestApprovalCardNoBodyPreview() {
    GLUiTheme {
        RequestApprovalCard(
            title = "Host app approval requested",
            subtitle = "Tap to review the request",
            senderAvatars =
                listOf(
                    AvatarPreview(name = "Casey Lane"),
                ),
            receiverAvatars = emptyList(),
            headline = "Jan 20, 2026 2:00pm",
        )
    }
}

/**
 * Passes null senders with a single receiver, shown at the default width and at 320dp.
 */
@Preview(group = GROUP_NAME, showBackground = true)
@Preview(group = GROUP_NAME, showBackground = true, widthDp = 320)
@Composable
private fun RequestApprovalCardNoSenderPreview() {
    GLUiTheme {
        RequestApprovalCard(
            title = "Host app approval requested",
            subtitle = "Tap to review the request",
            senderAvatars = null,
            receiverAvatars =
                listOf(
                    AvatarPreview(name = "Morgan Reed"),
                ),
            headline = "Jan 20, 2026 2:00pm",
        )
    }
}

/**
 * The opposite of the previous case: one sender and null receivers, at both widths.
 */
@Preview(group = GROUP_NAME, showBackground = true)
@Preview(group = GROUP_NAME, showBackground = true, widthDp = 320)
@Composable
private fun RequestApprovalCardNoReceiverPreview() {
    GLUiTheme {
        RequestApprovalCard(
            title = "Host app approval requested",
            subtitle = "Bulk import from CSV",
            senderAvatars =
                listOf(
                    AvatarPreview(name = "Casey Lane"),
                ),
            receiverAvatars = null,
            headline = "Jan 20, 2026 2:00pm",
        )
    }
}

/**
 * Both avatar lists are null, so only the title, subtitle and headline inputs are given.
 */
@Preview(group = GROUP_NAME, showBackground = true)
@Composable
private fun RequestApprovalCardNoAvatarsPreview() {
    GLUiTheme {
        RequestApprovalCard(
            title = "Host app approval requested",
            subtitle = "No sender or receiver on this approval",
            senderAvatars = null,
            receiverAvatars = null,
            headline = "Jan 20, 2026 2:00pm",
        )
    }
}

/**
 * A null headline on a 320dp card, with one sender and one receiver.
 */
@Preview(group = GROUP_NAME, showBackground = true, widthDp = 320)
@Composable
private fun RequestApprovalCardNoHeadlinePreview() {
    GLUiTheme {
        RequestApprovalCard(
            title = "Allow transfer of \$1,000 to Acme Corp",
            subtitle = "Scheduled payment",
            senderAvatars =
                listOf(
                    AvatarPreview(name = "Casey Lane"),
                ),
            receiverAvatars =
                listOf(
                    AvatarPreview(name = "Morgan Reed"),
                ),
            headline = null,
        )
    }
}

/**
 * heightDp = 240 fixes the preview height while three senders and three receivers are passed with
 * no headline, to show the card with the most avatars inside a bounded box.
 */
@Preview(group = GROUP_NAME, showBackground = true, widthDp = 320, heightDp = 240)
@Composable
private fun RequestApprovalCardMultiAvatarNoHeadlinePreview() {
    GLUiTheme {
        RequestApprovalCard(
            title = "Allow transfer of \$1,000 to Acme Corp",
            subtitle = "Scheduled payment",
            senderAvatars =
                listOf(
                    AvatarPreview(name = "Casey Lane"),
                    AvatarPreview(name = "Robin Vale"),
                    AvatarPreview(),
                ),
            receiverAvatars =
                listOf(
                    AvatarPreview(name = "Avery Stone"),
                    AvatarPreview(),
                    AvatarPreview(name = "Morgan Reed"),
                ),
            headline = null,
        )
    }
}

/**
 * Same inputs as the first preview but at 480dp, to check the wide layout.
 */
@Preview(group = GROUP_NAME, showBackground = true, widthDp = 480)
@Composable
private fun WideRequestApprovalCardPreview() {
    GLUiTheme {
        RequestApprovalCard(
            title = "Allow transfer of \$1,000 to Acme Corp",
            subtitle = "Scheduled payment",
            senderAvatars =
                listOf(
                    AvatarPreview(name = "Casey Lane"),
                ),
            receiverAvatars =
                listOf(
                    AvatarPreview(name = "Avery Stone"),
                    AvatarPreview(),
                    AvatarPreview(name = "Morgan Reed"),
                ),
            headline = "Jan 20, 2026 2:00pm",
        )
    }
}

/**
 * Supplies trailingIcon together with an empty onTrailingIconClick lambda, so the icon is shown
 * and clicks do nothing in the preview.
 */
@Preview(group = GROUP_NAME, showBackground = true)
@Composable
private fun RequestApprovalCardWithIconPreview() {
    GLUiTheme {
        RequestApprovalCard(
            title = "Allow transfer of \$1,000 to Acme Corp",
            subtitle = "Scheduled payment",
            senderAvatars =
                listOf(
                    AvatarPreview(name = "Casey Lane"),
                ),
            receiverAvatars =
                listOf(
                    AvatarPreview(name = "Avery Stone"),
                ),
            headline = "Jan 20, 2026 2:00pm",
            trailingIcon = CarbonCloseSmall,
            onTrailingIconClick = {},
        )
    }
}

/**
 * Combines the 480dp width, three receivers and the trailing icon in one case.
 */
@Preview(group = GROUP_NAME, showBackground = true, widthDp = 480)
@Composable
private fun WideRequestApprovalCardWithIconPreview() {
    GLUiTheme {
        RequestApprovalCard(
            title = "Allow transfer of \$1,000 to Acme Corp",
            subtitle = "Scheduled payment",
            senderAvatars =
                listOf(
                    AvatarPreview(name = "Casey Lane"),
                ),
            receiverAvatars =
                listOf(
                    AvatarPreview(name = "Avery Stone"),
                    AvatarPreview(),
                    AvatarPreview(name = "Morgan Reed"),
                ),
            headline = "Jan 20, 2026 2:00pm",
            trailingIcon = CarbonCloseSmall,
            onTrailingIconClick = {},
        )
    }
}

/**
 * NotificationApprovalCard with an icon but no headline argument, at the default width and at
 * 320dp.
 */
@Preview(group = GROUP_NAME, showBackground = true)
@Preview(group = GROUP_NAME, showBackground = true, widthDp = 320)
@Composable
private fun NotificationApprovalCardNoHeadlinePreview() {
    GLUiTheme {
        NotificationApprovalCard(
            title = "Allow transfer of \$1,000 to Acme Corp",
            subtitle = "Scheduled payment",
            icon = CarbonCheckmarkFilled,
        )
    }
}

/**
 * Leaves out both icon and headline, so the card renders with only its title and subtitle.
 */
@Preview(group = GROUP_NAME, showBackground = true)
@Preview(group = GROUP_NAME, showBackground = true, widthDp = 320)
@Composable
private fun NotificationApprovalCardNoIllustrationPreview() {
    GLUiTheme {
        NotificationApprovalCard(
            title = "Allow transfer of \$1,000 to Acme Corp",
            subtitle = "Scheduled payment",
        )
    }
}

/**
 * The only notification preview that passes a headline, shown at 480dp.
 */
@Preview(group = GROUP_NAME, showBackground = true, widthDp = 480)
@Composable
private fun WideNotificationApprovalCardPreview() {
    GLUiTheme {
        NotificationApprovalCard(
            title = "Signed in on another device",
            subtitle = "MacBook - San Francisco, CA",
            headline = "Just now",
            icon = CarbonCheckmarkFilled,
        )
    }
}

/**
 * Previews BoundedHorizontalList alone, outside any card.
 */
@Preview(group = GROUP_NAME, showBackground = true, widthDp = 320)
@Composable
private fun BoundedHorizontalListPreview() {
    GLUiTheme {
        // Three children are passed with maxItems = 2, so the preview shows the list when it gets
        // more items than its bound.
        BoundedHorizontalList(maxItems = 2) {
            CircleAvatar(imageUrl = "", name = "Avery Stone", size = 24.dp)
            CircleAvatar(imageUrl = "", name = "", size = 24.dp)
            CircleAvatar(imageUrl = "", name = "Morgan Reed", size = 24.dp)
        }
    }
}
