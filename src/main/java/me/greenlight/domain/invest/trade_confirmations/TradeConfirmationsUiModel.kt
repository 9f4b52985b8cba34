/*
 * Holds the loading flag plus two BehaviorSubjects, each keeping the latest trade-confirmation
 * list or document URL for late subscribers.
 */
package me.greenlight.domain.invest.trade_confirmations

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
     * Both subjects come back in one list so callers can handle them alike.
     */
    fun getModelSubjects(): List<BehaviorSubject<out TradeConfirmationsDataModel>> {
        return listOf(tradeConfirmationsDetails, documentUrl)
    }
}
