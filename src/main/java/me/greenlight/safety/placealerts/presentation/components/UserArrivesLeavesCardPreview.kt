/*
 * Previews UserArrivesLeavesCard for one member, built inline as a MemberSubscriptionStatusUI
 * named Sarah, with a no-op toggle callback.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.safety.placealerts.data.MemberSubscriptionStatusUI
import me.greenlight.safety.ui.components.ToggleState

@Preview(showBackground = true)
@Composable
internal fun UserArrivesLeavesCardPreview() {
    UserArrivesLeavesCard(
        memberViewState = MemberSubscriptionStatusUI(
            userId   = "",
            name = "Sarah",
            arrives = ToggleState.Settled(true),
            leaves  = ToggleState.Settled(true),
        ),
        onUserToggleClick = {}
    )
}
