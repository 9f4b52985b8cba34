/*
 * Contract for savings operations: moving funds by transfer or by roundup, and reading or changing
 * a card's roundup setting, with every result delivered as a single-value Rx stream.
 */
package me.greenlight.data.repository

import io.reactivex.Single

import me.greenlight.api.next.data.api.v1.request.MoveFundsTransferRequest
import me.greenlight.api.next.data.api.v1.response.MoveFundsTransferResponse
import me.greenlight.api.next.data.api.v1.response.RoundupSettingsResponse

interface SavingsRepository {
    fun moveFundsTransfer(request: MoveFundsTransferRequest): Single<MoveFundsTransferResponse>
    fun moveFundsRoundup(request: MoveFundsTransferRequest): Single<MoveFundsTransferResponse>
    fun getSavingsRoundupSettings(cardId: Int): Single<RoundupSettingsResponse>
    fun updateSavingsRoundupSettings(cardId: Int, setting: String, ruleId: Int): Single<RoundupSettingsResponse>
}
