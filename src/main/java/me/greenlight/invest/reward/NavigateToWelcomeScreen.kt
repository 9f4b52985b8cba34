/*
 * A UI event opening the welcome screen for a child id, with the rewards data.
 */
package me.greenlight.invest.reward

class NavigateToWelcomeScreen(val selectedChildId: Int, val investRewardsData: InvestRewardsData) : InvestRewardChildSelectionUiEvent()
