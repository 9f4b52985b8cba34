/*
 * A UI event with reward data and a flag selecting combined questions.
 */
package me.greenlight.domain.invest.reward

class NavigateToInvestRiskQuestionsScreen(
  val isCombinedQuestions: Boolean,
  val investRewardsData: InvestRewardsData
): InvestRewardChildSelectionUiEvent()
