/*
 * A UI event opening the compliance questions screen with the rewards data.
 */
package me.greenlight.invest.reward

class NavigateToComplianceQuestionsScreen(val investRewardsData: InvestRewardsData) : InvestRewardChildSelectionUiEvent()
