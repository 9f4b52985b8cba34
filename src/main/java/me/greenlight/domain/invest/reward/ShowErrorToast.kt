/*
 * A UI event that carries an error message string to show as a toast.
 */
package me.greenlight.domain.invest.reward

class ShowErrorToast(val message: String): InvestRewardChildSelectionUiEvent()
