/*
 * Draws up to five subscribed members' avatars stacked in one Box. Each avatar is pushed further
 * left by a fixed spacing step, so the row fans out to the left, and each one sits beneath the
 * avatar before it.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import me.greenlight.safety.placealerts.data.MemberSubscribed
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme

@Composable
internal fun AvatarStack(membersSubscribed: List<MemberSubscribed>) {
    Box {
        // Each following avatar is drawn further left and below the previous one so they overlap.
        var lastTotalSpacing = 0.dp
        // Members after the fifth are not shown, and an empty list draws an empty Box. A zIndex of
        // -index keeps the first member on top.
        membersSubscribed.take(5).forEachIndexed { index, member ->
            Element.Avatar.Sm(
                fullName = member.name,
                url = member.avatarUrl,
                modifier = Modifier
                    .zIndex(-index.toFloat())
                    .offset(x = -lastTotalSpacing)
                    .border(
                        GLUiTheme.spacing.xxs,
                        GLUiTheme.colors.onPrimary,
                        RoundedCornerShape(GLUiTheme.spacing.md),
                    )
                    .testTag("PlaceAlerts:alerts_list_item_avatar"),
            )
            // Because the spacing grows after each avatar, avatar n is shifted n times spacing.md
            // to the left. For example, the third avatar (index 2) moves 2 × md.
            lastTotalSpacing += GLUiTheme.spacing.md
        }
    }
}
