/*
 * A UI event that pairs the selected child's id with the reward data.
 */
package me.greenlight.domain.invest.reward

class NavigateToWelcomeScreen(
  val selectedChildId: Int,
  val investRewardsData: InvestRewardsData
) : InvestRewardChildSelectionUiEvent()
