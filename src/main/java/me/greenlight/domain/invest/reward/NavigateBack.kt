/*
 * A child-selection UI event that carries no data and signals going back.
 */
package me.greenlight.domain.invest.reward

class NavigateBack : InvestRewardChildSelectionUiEvent()
