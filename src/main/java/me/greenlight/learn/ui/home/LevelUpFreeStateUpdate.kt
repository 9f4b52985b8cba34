/*
 * Copies the home state with the given level-up-free flag and replaces the previous value.
 */
package me.greenlight.learn.ui.home

internal class LevelUpFreeStateUpdate(
    private val isLevelUpFree: Boolean
) : LearnHomeViewStateUpdate() {

    override operator fun invoke(state: LearnHomeViewState): LearnHomeViewState =
        state.copy(
            isLevelUpFree = isLevelUpFree
        )
}
