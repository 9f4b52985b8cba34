package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.safety.placealerts.data.MemberSubscriptionStatusUI
import me.greenlight.safety.ui.components.ToggleState

@Preview(showBackground = true)
@Composable
internal fun UserArrivesLeavesCardPreview() {
    // Both server toggles are Settled(true), so the card renders with arrive and leave alerts
    // already switched on for the sample member.
    UserArrivesLeavesCard(
        presence = MemberSubscriptionStatusUI(
            userId   = "",
            userName = "Sarah",
            serverArriveToggle = ToggleState.Settled(true),
            serverLeaveToggle  = ToggleState.Settled(true),
            deviceId = "1",
        ),
        onUserChange = {}
    )
}
