/*
 * Clears the refreshing flag set by StartRefreshingStateUpdate and keeps all other state.
 */
package me.greenlight.learn.ui.home

internal object StopRefreshingStateUpdate : LearnHomeViewStateUpdate() {
    override fun invoke(state: LearnHomeViewState) =
        state.copy(
            isRefreshing = false
        )
}
