package me.greenlight.learn.ui.reward.myrewards

/**
 * Declares no subclasses here, which matches the fragment's empty handleSideEffect.
 */
sealed class MyRewardsSideEffect
