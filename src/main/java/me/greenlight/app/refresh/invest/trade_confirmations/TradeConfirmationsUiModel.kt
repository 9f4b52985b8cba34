/*
 * Holds the trade confirmations screen's loading flag and two BehaviorSubjects, one for
 * confirmation details and one for a document URL, which modelSubjects groups together.
 */
package me.greenlight.app.refresh.invest.trade_confirmations

import io.reactivex.subjects.BehaviorSubject

data class TradeConfirmationsUiModel(
    val loading: Boolean = false,
    val tradeConfirmationsDetails: BehaviorSubject<TradeConfirmationsDataModel.TradeConfirmations> = BehaviorSubject.create(),
    val documentUrl: BehaviorSubject<TradeConfirmationsDataModel.DocumentUrl> = BehaviorSubject.create()
) {

    /**
     * A getter, so each read builds a new list of the same two subjects.
     */
    val modelSubjects: List<BehaviorSubject<out TradeConfirmationsDataModel>> get() = listOf(tradeConfirmationsDetails, documentUrl)

    companion object {
        fun default(): TradeConfirmationsUiModel = TradeConfirmationsUiModel()
    }
}
