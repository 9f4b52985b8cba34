/*
 * A child-selection UI event with no data, requesting back navigation.
 */
package me.greenlight.invest.reward

class NavigateBack : InvestRewardChildSelectionUiEvent()
