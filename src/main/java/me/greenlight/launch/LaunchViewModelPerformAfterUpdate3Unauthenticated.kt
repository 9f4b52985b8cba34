/*
 * Moves to Unauthenticated with no user, ignoring prevState; a null deep link falls back to a
 * different built-in link than the user-bearing reducers use.
 */
package me.greenlight.launch

class LaunchViewModelPerformAfterUpdate3Unauthenticated(
    private val destinationDeepLink: String?
) : (LaunchViewState) -> LaunchViewState {
    override fun invoke(prevState: LaunchViewState): LaunchViewState {
        return LaunchViewState.Unauthenticated(
            user = null,
            destinationDeepLink = destinationDeepLink ?: "greenlightme://growth"
        )
    }
}
