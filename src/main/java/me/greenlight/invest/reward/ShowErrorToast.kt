/*
 * A UI event carrying the message text for an error toast.
 */
package me.greenlight.invest.reward

class ShowErrorToast(val message: String) : InvestRewardChildSelectionUiEvent()
