package me.greenlight.learn.ui.reward.myrewards

internal sealed class MyRewardsSideEffect
