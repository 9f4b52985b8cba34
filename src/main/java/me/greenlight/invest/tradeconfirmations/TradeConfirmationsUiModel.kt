/*
 * Holds the trade-confirmations screen state: a loading flag and two BehaviorSubjects that replay
 * their latest details or document URL to new subscribers; data class copy() keeps the same
 * subject instances.
 */
package me.greenlight.invest.tradeconfirmations

import io.reactivex.subjects.BehaviorSubject

data class TradeConfirmationsUiModel(
    val loading: Boolean = false,
    val tradeConfirmationsDetails: BehaviorSubject<TradeConfirmationsDataModel.TradeConfirmations> = BehaviorSubject.create(),
    val documentUrl: BehaviorSubject<TradeConfirmationsDataModel.DocumentUrl> = BehaviorSubject.create()
) {
    companion object {
        fun default() = TradeConfirmationsUiModel()
    }

    /**
     * Builds a new list on each read, details subject first.
     */
    val modelSubjects: List<BehaviorSubject<out TradeConfirmationsDataModel>>
        get() = listOf(tradeConfirmationsDetails, documentUrl)
}
