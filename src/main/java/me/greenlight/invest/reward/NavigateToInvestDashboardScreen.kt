/*
 * A UI event opening the invest dashboard with the rewards data.
 */
package me.greenlight.invest.reward

class NavigateToInvestDashboardScreen(val investRewardsData: InvestRewardsData) : InvestRewardChildSelectionUiEvent()
