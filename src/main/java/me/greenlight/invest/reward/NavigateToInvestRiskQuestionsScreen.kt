/*
 * A UI event opening the risk questions, with a combined-questions flag and the rewards data.
 */
package me.greenlight.invest.reward

class NavigateToInvestRiskQuestionsScreen(val isCombinedQuestions: Boolean, val investRewardsData: InvestRewardsData) : InvestRewardChildSelectionUiEvent()
