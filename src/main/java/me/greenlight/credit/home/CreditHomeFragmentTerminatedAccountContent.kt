/*
 * Compose content that renders the terminated account tile from the fragment's
 * terminatedAccountState, copying its icon, title, both subtitle parts and phone number.
 */
package me.greenlight.credit.home

import androidx.compose.runtime.Composable

private class CreditHomeFragmentTerminatedAccountContent(
    private val fragment: CreditHomeFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Nothing is emitted when isVisible is false.
        if (fragment.terminatedAccountState.isVisible) TerminatedAccountTile(
            icon = fragment.terminatedAccountState.icon,
            title = fragment.terminatedAccountState.title,
            subtitlePartOne = fragment.terminatedAccountState.subtitlePartOne,
            phoneNumber = fragment.terminatedAccountState.phoneNumber,
            subtitlePartTwo = fragment.terminatedAccountState.subtitlePartTwo
        )
    }

}
