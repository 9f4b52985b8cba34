/*
 * Marks the home state as refreshing; StopRefreshingStateUpdate clears the flag.
 */
package me.greenlight.learn.ui.home

internal object StartRefreshingStateUpdate : LearnHomeViewStateUpdate() {
    override fun invoke(state: LearnHomeViewState) =
        state.copy(
            isRefreshing = true
        )
}
