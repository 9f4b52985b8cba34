package me.greenlight.credit.home

import androidx.compose.runtime.Composable

private class CreditHomeFragmentTerminatedAccountContent(
    private val fragment: CreditHomeFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only isVisible gates the tile. The phone number goes in the bold middle, between the two
        // subtitle parts.
        if (fragment.terminatedAccountState.isVisible) TerminatedAccountTile(
            iconRes = fragment.terminatedAccountState.icon,
            title = fragment.terminatedAccountState.title,
            subTitleFirstPart = fragment.terminatedAccountState.subtitlePartOne,
            subTitleBoldPart = fragment.terminatedAccountState.phoneNumber,
            subTitleLastPart = fragment.terminatedAccountState.subtitlePartTwo
        )
    }

}
