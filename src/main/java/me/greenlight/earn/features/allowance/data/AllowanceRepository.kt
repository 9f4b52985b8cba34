/*
 * Declares the single allowance operation: sending a payout update for one card and getting back
 * the allowance.
 */
package me.greenlight.earn.features.allowance.data

import io.reactivex.Single
import me.greenlight.platform.core.data.rules.AllowancePayoutUpdateRequest
import me.greenlight.platform.core.data.rules.AllowanceResponse

interface AllowanceRepository {
    /**
     * The returned Single emits the updated AllowanceResponse.
     */
    fun updatePartialAllowanceSetting(cardId:Int, allowancePayoutUpdateRequest: AllowancePayoutUpdateRequest): Single<AllowanceResponse>
}
