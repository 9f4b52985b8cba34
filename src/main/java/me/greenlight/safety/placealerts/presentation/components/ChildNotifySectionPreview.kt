/*
 * Renders ChildNotifySection in the Compose preview pane, with a no-op toggle callback and the
 * shared previewMemberList as its users.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
internal fun ChildNotifySectionPreview() {
    ChildNotifySection(
        onUserToggleClick = { },
        users = previewMemberList,
    )
}
