/*
 * Renders two send-money entries in one vertical list padded by the theme's md spacing token. The
 * entries share an id, subtext, title and null callbacks. They differ only in their accounts and
 * initials text. For both, profilePictureURL and gradient are null, which leaves initials as the
 * only avatar-related input that has a value.
 */
package me.greenlight.sdui.common.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding

import me.greenlight.sdui.component.standard.containers.VerticalList
import me.greenlight.ui.token.GLUiTheme

/**
 * This function is internal and has no ColumnScope receiver, so SDUiSendMoneyPreview2 can call it
 * inside a Surface.
 */
@Composable
internal fun SDUiSendMoneyPreview1() {
    // onTap, onTapEvent and trackingId are all null, so no action or tracking is attached to
    // either entry.
    VerticalList(
        id = "preview",
        children = listOf(
            SDUiSendMoney(id = "sendMoney", accounts = "Katherine", subtext = "$94.25 spending balance", profilePictureURL = null, initials = "Katherine", gradient = null, title = "Send $", onTap = null, onTapEvent = null, trackingId = null),
            SDUiSendMoney(id = "sendMoney", accounts = "Alice", subtext = "$94.25 spending balance", profilePictureURL = null, initials = "Alice", gradient = null, title = "Send $", onTap = null, onTapEvent = null, trackingId = null),
        ),
        loading = false
    ).Ui(
        modifier = Modifier.padding(GLUiTheme.spacing.md),
    )
}
