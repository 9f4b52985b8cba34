/*
 * One-off effects the game-modes view model sends to its fragment.
 */
package me.greenlight.learn.ui.reward.myrewards.gamemodes

sealed class GameModesSideEffect {
    object LoadPreSelectedSkin : GameModesSideEffect()
}
