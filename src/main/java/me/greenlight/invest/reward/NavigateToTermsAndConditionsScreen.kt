/*
 * A UI event opening the terms and conditions with the rewards data.
 */
package me.greenlight.invest.reward

class NavigateToTermsAndConditionsScreen(val investRewardsData: InvestRewardsData) : InvestRewardChildSelectionUiEvent()
