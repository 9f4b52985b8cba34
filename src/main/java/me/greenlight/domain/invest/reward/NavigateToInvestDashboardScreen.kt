/*
 * A UI event that passes the reward data on to the invest dashboard.
 */
package me.greenlight.domain.invest.reward

class NavigateToInvestDashboardScreen(
  val investRewardsData: InvestRewardsData
): InvestRewardChildSelectionUiEvent()
